/*
 * Robolectric tests of the kitchen round. Each test enters the kitchen from Main itself rather
 * than in setUp, so one test can change the speaker setting first. Local helpers wrap GameHost:
 * drop moves a floor picture to a region, clean waits for a count and checks it came no earlier
 * than the animation, and idleUntil runs the looper in steps until a condition holds. The tests
 * cover the full round, the timeout, the result and quit dialogs, item drags and door sounds, the
 * hint and music.
 */
package com.drarotra.cleanhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Region;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class KitchenTest {
    private Kitchen kitchen;

    @Before
    public void setUp() {
        GameHost.install();
    }

    @Test
    public void roundPlaysToSuccess() {
        enter();
        // The status from dbManager is 0 before play and 2 after the success dialog, so a win
        // changes what is stored.
        assertEquals(0, kitchen.dbManager.getStatus());
        placeFloorItems();
        assertEquals(22, kitchen.total_Item_Ctn);
        assertEquals("22", kitchen.txt_Score.getText().toString());

        Region[] dirts = {kitchen.region_Dirt[0], kitchen.region_Dirt[1], kitchen.region_Dirt[4], kitchen.region_Dirt[5]};
        for (int i = 0; i < dirts.length; i++) {
            assertFalse(kitchen.imgV_Sponge_Swipe.isShown()); // the sponge comes only after 4 sweeps
            clean(R.drawable.broom, dirts[i], 23 + i, 1000); // counts when ani_left (1 s) ends
            if (i == 0) {
                drop(R.drawable.broom, dirts[0]); // the same dirt again counts no more
                // After 1100 ms, long enough for a second sweep, the count is still 23.
                GameHost.idle(Duration.ofMillis(1100));
                assertEquals(23, kitchen.total_Item_Ctn);
            }
        }
        assertFalse(kitchen.imgV_Broom.isShown());
        clean(R.drawable.sponge_cleaning, kitchen.region_Dirt[2], 27, 800); // counts when the fade ends
        clean(R.drawable.sponge_cleaning, kitchen.region_Dirt[3], 28, 800);

        // The success dialog shows once the 28th point is reached.
        assertTrue(kitchen.background_Dialog.isShown());
        GameHost.find(kitchen.layout_Dialog, R.drawable.complete_img_congrat);
        // The dialog texts are the score and the remaining time as an int.
        assertEquals(List.of("28", String.valueOf((int) kitchen.remain_Time)), GameHost.texts(kitchen.layout_Dialog));
        assertEquals(2, kitchen.dbManager.getStatus());
    }

    @Test
    public void roundTimesOutAtTick100() {
        enter();
        int fullBar = kitchen.imgV_Remaining_Bar.getLayoutParams().width;
        // 750 ms is enough for at least one tick to shorten the bar.
        GameHost.idle(Duration.ofMillis(750));
        assertTrue(kitchen.imgV_Remaining_Bar.getLayoutParams().width < fullBar);

        idleUntil(() -> kitchen.length == 100, 50); // ticks 1 to 99
        assertFalse(kitchen.background_Dialog.isShown());
        idleUntil(() -> kitchen.length == 101, 50); // tick 100
        assertTrue(kitchen.background_Dialog.isShown());
        GameHost.find(kitchen.layout_Dialog, R.drawable.complete_img_fail);
        assertFalse(kitchen.imgV_Remaining_Bar.isShown());
        // After 5 more seconds length is still 101.
        GameHost.idle(Duration.ofSeconds(5));
        assertEquals(101, kitchen.length); // the timer has stopped
    }

    @Test
    public void resultDialogReplayStartsKitchenAndMenuStartsMain() {
        enter();
        // Waiting in 250 ms steps lets the round time out, so the result dialog shown is the fail
        // one.
        idleUntil(() -> kitchen.background_Dialog.isShown(), 250);
        GameHost.tap(GameHost.find(kitchen.layout_Dialog, R.drawable.complete_btn_replay));
        assertTrue(kitchen.isFinishing());
        Kitchen again = (Kitchen) GameHost.follow(kitchen).get();
        assertEquals(0, again.total_Item_Ctn);
        assertFalse(again.background_Dialog.isShown());

        // The old kitchen is finishing but its views still exist, so Menu can be tapped on its
        // dialog; nextStarted then returns the Main intent that follows the earlier Replay intent.
        GameHost.tap(GameHost.find(kitchen.layout_Dialog, R.drawable.complete_btn_menu));
        assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void missSnapsBackHoverOpensDoorAndPlacedItemLeavesFloor() {
        enter();
        ImageView milk = GameHost.find(kitchen.layout_Character, R.drawable.milk);
        RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) milk.getLayoutParams();
        int left = at.leftMargin;
        int bottom = at.bottomMargin;
        Rect door = kitchen.region_FreezerDoor_Bottom.getBounds();
        Rect milkSpot = kitchen.region_Milk.getBounds();

        // The y value turns the bottom margin into a distance from the top: height - bottom - 1 is
        // one pixel above the milk's lower edge, and left + 1 is one pixel in from its left edge.
        GameHost.touch(milk, MotionEvent.ACTION_DOWN, left + 1, kitchen.height - bottom - 1);
        // Just below the top of the bottom freezer door, outside region_Milk, so the release there
        // counts as a miss.
        GameHost.touch(milk, MotionEvent.ACTION_MOVE, door.centerX(), door.top + 2);
        assertFalse(kitchen.region_Milk.contains(door.centerX(), door.top + 2));
        assertFalse(shown(kitchen.layout_Character, R.drawable.freezer_bottom_door));
        GameHost.touch(milk, MotionEvent.ACTION_UP, door.centerX(), door.top + 2); // a miss
        // The bottom-door picture is absent while the milk is held there and present once it is
        // released there.
        assertTrue(shown(kitchen.layout_Character, R.drawable.freezer_bottom_door));
        assertEquals(left, at.leftMargin);
        assertEquals(bottom, at.bottomMargin);
        assertEquals(0, kitchen.total_Item_Ctn);

        // A drag to the centre of region_Milk counts, updates the score and takes the milk off the
        // floor.
        GameHost.drag(milk, milkSpot.centerX(), milkSpot.centerY());
        assertEquals(1, kitchen.total_Item_Ctn);
        assertEquals("1", kitchen.txt_Score.getText().toString());
        assertNull(milk.getParent()); // no longer on the floor to be dropped again
    }

    @Test
    public void doorSoundsReleaseThePlayerTheyReplace() {
        enter();
        ImageView bowl = GameHost.find(kitchen.layout_Character, R.drawable.bowl);
        RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) bowl.getLayoutParams();
        int floorX = at.leftMargin + 1;
        int floorY = kitchen.height - at.bottomMargin - 1;
        Rect shelf = kitchen.region_Bowl.getBounds();
        // The press starts one pixel inside the bowl's lower-left corner, worked out from its
        // margins the same way as in the milk test.
        GameHost.touch(bowl, MotionEvent.ACTION_DOWN, floorX, floorY);
        GameHost.touch(bowl, MotionEvent.ACTION_MOVE, shelf.centerX(), shelf.centerY());
        // effect_Mp holds the door-opening sound's player while the bowl is over the shelf.
        MediaPlayer opening = kitchen.effect_Mp;
        GameHost.touch(bowl, MotionEvent.ACTION_MOVE, floorX, floorY); // the door closes at once
        // Moving back to the floor plays the closing sound, and the opening player must have
        // reached END, meaning it was released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(opening).getState());
        MediaPlayer closing = kitchen.effect_Mp;
        GameHost.idle(Duration.ofSeconds(1));
        // A second hover after 1 s must also release the closing player it replaces.
        GameHost.touch(bowl, MotionEvent.ACTION_MOVE, shelf.centerX(), shelf.centerY());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(closing).getState());
    }

    @Test
    public void hintBlinksCleanPicture() {
        enter();
        GameHost.find(kitchen.layout_Buttons, R.drawable.btn_hint).performClick();
        // Each 500 ms step flips the hint between the kitchen_clean picture and no picture.
        GameHost.idle(Duration.ofMillis(500));
        GameHost.find(kitchen.layout_Buttons, R.drawable.kitchen_clean);
        GameHost.idle(Duration.ofMillis(500));
        assertNull(kitchen.imgV_Hint.getDrawable());
        GameHost.idle(Duration.ofMillis(500));
        GameHost.find(kitchen.layout_Buttons, R.drawable.kitchen_clean);
        GameHost.idle(Duration.ofSeconds(5));
        assertNull(kitchen.imgV_Hint.getDrawable()); // the blinking ends hidden
    }

    @Test
    public void homeGoesToMain() {
        enter();
        GameHost.find(kitchen.layout_Buttons, R.drawable.btn_home).performClick();
        assertTrue(kitchen.isFinishing());
        assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backShowsExitDialogThatNoAndResumeHide() {
        enter();
        kitchen.onBackPressed();
        assertTrue(kitchen.background_Dialog.isShown());
        GameHost.find(kitchen.layout_Dialog, R.drawable.btn_no).performClick();
        assertFalse(kitchen.background_Dialog.isShown());

        kitchen.onBackPressed();
        assertTrue(kitchen.background_Dialog.isShown());
        GameHost.find(kitchen.layout_Dialog, R.drawable.btn_resume).performClick();
        assertFalse(kitchen.background_Dialog.isShown());
        assertFalse(kitchen.isFinishing());
    }

    @Test
    public void musicPlaysWhileFocusedAndSpeakerOn() {
        enter();
        // Music plays right after entering; it stops when focus is lost and starts again when
        // focus returns.
        assertTrue(kitchen.back_Mp.isPlaying());
        kitchen.onWindowFocusChanged(false);
        assertFalse(kitchen.back_Mp.isPlaying());
        kitchen.onWindowFocusChanged(true);
        assertTrue(kitchen.back_Mp.isPlaying());

        // A new Main is launched so the speaker flag can be set to 0 before a second kitchen
        // starts and reads it.
        Activity main = GameHost.launch().get();
        ContentValues off = new ContentValues();
        off.put("flag", 0);
        // The update has no where clause, so it sets flag to 0 in every row of SPEAKER_FLAG in
        // FINGER.db.
        new DBManager(main, "FINGER.db", null, 1).getWritableDatabase().update("SPEAKER_FLAG", off, null, null);
        GameHost.find(main.getWindow().getDecorView(), R.drawable.btn_kitchen_active).performClick();
        Kitchen muted = (Kitchen) GameHost.follow(main).get();
        // Even with focus, the kitchen started after the update keeps its music stopped.
        muted.onWindowFocusChanged(true);
        assertFalse(muted.back_Mp.isPlaying());
    }

    private void enter() {
        kitchen = (Kitchen) GameHost.enterRoom(R.drawable.btn_kitchen_active);
    }

    private void placeFloorItems() {
        Kitchen k = kitchen;
        // knife1, spoon and fork each appear twice, and find picks the copy still on the floor,
        // since a placed item leaves it; laddle and spatula both go to region_Laddle.
        int[] items = {R.drawable.bowl, R.drawable.cup1, R.drawable.cup2, R.drawable.cup3, R.drawable.jar1,
            R.drawable.jar2, R.drawable.laddle, R.drawable.spatula, R.drawable.frying_pan, R.drawable.kettle,
            R.drawable.sponge, R.drawable.knife1, R.drawable.knife1, R.drawable.spoon, R.drawable.spoon,
            R.drawable.fork, R.drawable.fork, R.drawable.strawberry, R.drawable.milk, R.drawable.apple,
            R.drawable.icecream, R.drawable.freezer_box};
        Region[] places = {k.region_Bowl, k.region_Cup_White, k.region_Cup_Blue, k.region_Cup_Yellow,
            k.region_Jar_Gray, k.region_Jar_Purple, k.region_Laddle, k.region_Laddle, k.region_Pan,
            k.region_Kettle, k.region_Sponge, k.region_Knife, k.region_Knife, k.region_Drawer1,
            k.region_Drawer1, k.region_Drawer2, k.region_Drawer2, k.region_Strawberry, k.region_Milk,
            k.region_Apple, k.region_Icecream, k.region_FreezerBox};
        for (int i = 0; i < items.length; i++) {
            assertFalse(k.imgV_Broom.isShown()); // the broom comes only at 22
            drop(items[i], places[i]);
            // Each drop must add exactly one point, so the count after item i is i + 1.
            assertEquals(i + 1, k.total_Item_Ctn);
        }
        // The broom and dust pan are shown only once all 22 items are placed.
        assertTrue(k.imgV_Broom.isShown());
        assertTrue(k.imgV_Dust_Pan.isShown());
    }

    /** Drags the shown view with the given picture to the centre of the region. */
    private void drop(int drawable, Region region) {
        GameHost.drop(GameHost.find(kitchen.layout_Character, drawable), region);
    }

    /** Wipes or sweeps a dirt and waits for the count; it must not come before the animation's end. */
    private void clean(int tool, Region dirt, int count, long animationMs) {
        // uptimeMillis comes from the looper clock that idle moves forward, so the difference
        // counts simulated time. Example: if the broom's count arrived at 500 ms, the check
        // against 1000 ms would fail.
        long start = SystemClock.uptimeMillis();
        drop(tool, dirt);
        // Polling in 5 ms steps means the count is seen within 5 ms of when it lands.
        idleUntil(() -> kitchen.total_Item_Ctn == count, 5);
        assertTrue(SystemClock.uptimeMillis() - start >= animationMs);
    }

    private static void idleUntil(BooleanSupplier done, int stepMs) {
        // Stops as soon as the condition holds, or after 100 000 ms of looper time at most; the
        // final assertion fails if it never held.
        for (int ms = 0; ms < 100_000 && !done.getAsBoolean(); ms += stepMs) {
            GameHost.idle(Duration.ofMillis(stepMs));
        }
        assertTrue(done.getAsBoolean());
    }

    private Intent nextStarted() {
        // Takes the next intent the kitchen started, or null if none remains.
        return shadowOf(kitchen).getNextStartedActivity();
    }

    private static boolean shown(View root, int drawable) {
        // Turns find's AssertionError into false, so a test can check that a picture is absent.
        try {
            GameHost.find(root, drawable);
            return true;
        } catch (AssertionError notShown) {
            return false;
        }
    }
}
