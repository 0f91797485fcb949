/*
 * Calls GameHost's install, launch and idle in that order, then draws the launched activity's
 * whole window into a bitmap and saves it as a PNG; Robolectric's NATIVE graphics mode is what
 * makes that drawing produce real pixels.
 */
package com.drarotra.cleanhouse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the manifest's launcher activity under Robolectric,
 * lets its start-up work settle (the more-apps dialog comes then), and leaves a screenshot of its window in target/title-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws IOException {
        GameHost.install();
        Activity launched = GameHost.launch().get();
        GameHost.idle(Duration.ofSeconds(6));
        View window = launched.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and a width or height of 0 makes
        // createBitmap throw IllegalArgumentException.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The path is relative to the working directory, so a missing target folder makes this
        // throw FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/title-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launched.getClass().getName() + "; screenshot in target/title-screen.png");
    }
}
