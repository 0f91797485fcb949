/*
 * For each of the four rooms, checks that leaving by the home button and destroying the room stops
 * its timer. It also checks that after Main's stored settings are cleared, the room's background
 * music is not playing once the room is created. field() reads the rooms' private fields by
 * reflection because the tests hold each room only as an Activity.
 */
package com.drarotra.cleanhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** What each room starts, and that it ends with the room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RoomLifecycleTest {
    /**
     * Same order as the room buttons on Main.
     */
    private static final int[] ROOM_BUTTONS = {R.drawable.btn_room_active, R.drawable.btn_kitchen_active,
        R.drawable.btn_livingroom_active, R.drawable.btn_bathroom_active};

    @Before
    public void setUp() {
        GameHost.install();
    }

    @Test
    public void leavingARoomByHomeEndsItsTimer() {
        for (int button : ROOM_BUTTONS) {
            Activity main = GameHost.launch().get();
            GameHost.find(main.getWindow().getDecorView(), button).performClick();
            ActivityController<? extends Activity> controller = GameHost.follow(main);
            Activity room = controller.get();
            GameHost.find(room.getWindow().getDecorView(), R.drawable.btn_home).performClick();
            assertTrue(room.isFinishing());
            // Drives the finished room through pause, stop and destroy before the clock is
            // advanced.
            controller.pause().stop().destroy();
            int length = (Integer) field(room, "length");
            GameHost.idle(Duration.ofSeconds(90));
            // Ninety seconds later length and the dialog are unchanged, so nothing ticks after the
            // room ends.
            assertEquals(room.getClass().getSimpleName(), length, field(room, "length"));
            assertEquals(View.INVISIBLE, ((View) field(room, "background_Dialog")).getVisibility());
        }
    }

    @Test
    public void speakerOffKeepsTheMusicOffFromTheStart() {
        for (int button : ROOM_BUTTONS) {
            Main main = (Main) GameHost.launch().get();
            // removeAll empties the stored settings before the room starts; the test expects the
            // room then to keep the music off.
            main.dbManager.removeAll();
            GameHost.find(main.getWindow().getDecorView(), button).performClick();
            Intent start = shadowOf(main).getNextStartedActivity();
            // The room is only created, from the intent Main started, so the music is checked
            // before any resume or focus change.
            Activity room = Robolectric.buildActivity(GameHost.type(start), start).create().get();
            assertFalse(room.getClass().getSimpleName(), ((MediaPlayer) field(room, "back_Mp")).isPlaying());
        }
    }

    private static Object field(Activity room, String name) {
        try {
            // getDeclaredField searches only the room's own class, not its superclasses; any
            // reflective failure becomes an AssertionError.
            java.lang.reflect.Field field = room.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(room);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
