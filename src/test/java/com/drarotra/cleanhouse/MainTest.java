package com.drarotra.cleanhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainTest {
    @Before
    public void setUp() {
        GameHost.install();
    }

    @Test
    public void startShowsTitleScreen() {
        Main main = (Main) GameHost.launch().get();
        GameHost.idle(java.time.Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.loading).getVisibility());
        assertTrue(main.background.getChildCount() > 10);
    }
}
