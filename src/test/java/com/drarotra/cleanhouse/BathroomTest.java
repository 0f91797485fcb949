/*
 * Robolectric tests that play the bathroom round through GameHost's simulated touches and looper
 * time, then check counters, score text, tool visibility and dialogs. setUp registers the host's
 * media and billing hooks, enters the room from Main and keeps the window's decor view, so lookups
 * search items, buttons and dialog together. The success round has to go in a fixed order: items,
 * then the toilet flush, then four broom sweeps, then sponge wipes, because each tool only appears
 * once the count reaches a given value. The helpers check the result dialog's buttons and choose
 * drag points inside overlapping regions.
 */
package com.drarotra.cleanhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BathroomTest {
    private Bathroom room;
    private View root;

    @Before
    public void setUp() {
        GameHost.install();
        // enterRoom returns the activity that Main started, so the cast only works if the bathroom
        // button started a Bathroom.
        room = (Bathroom) GameHost.enterRoom(R.drawable.btn_bathroom_active);
        // The decor view is the top of the window, so find can reach the dialog and the buttons as
        // well as the room's items.
        root = room.getWindow().getDecorView();
    }

    @Test
    public void roundPlaysToSuccess() {
        // Each picture in items goes to the region at the same index of places, so the two arrays
        // must stay the same length and order.
        int[] items = {R.drawable.facial_bottle2, R.drawable.facial_bottle3, R.drawable.toilet_plunger,
                R.drawable.eyedrop, R.drawable.pill_bottle1, R.drawable.med_bottle1, R.drawable.toothbrush,
                R.drawable.toilet_paper, R.drawable.towel, R.drawable.towel3, R.drawable.towel2,
                R.drawable.bath_brush, R.drawable.bath_sponge, R.drawable.shampoo_bottle, R.drawable.bath_duck,
                R.drawable.soap};
        // Several items share a region: three go to region_Pill, and four (the last three of them
        // bath items) go to region_Duck.
        Region[] places = {room.region_Facial, room.region_Facial, room.region_Plunger, room.region_Pill,
                room.region_Pill, room.region_Pill, room.region_ToothBrush, room.region_Paper, room.region_Towel,
                room.region_Towel2, room.region_Towel3, room.region_Duck, room.region_Duck, room.region_Duck,
                room.region_Duck, room.region_Soap};
        for (int i = 0; i < items.length; i++) {
            // find looks up the picture each time, so the drop always uses the view that is shown
            // at that moment.
            GameHost.drop(GameHost.find(root, items[i]), places[i]);
        }
        // After sixteen drops the count is 16, and the broom is still hidden because it only comes
        // after the flush.
        assertEquals(16, room.closet_cnt);
        assertEquals("16", room.txt_Score.getText().toString());
        assertFalse(room.imgV_Broom.isShown());

        // The flush counts as the 17th point, but only after roughly 900 ms of looper time; once
        // it counts, the broom and dust pan are shown.
        GameHost.find(root, R.drawable.toilet_handle_org).performClick();
        GameHost.idle(Duration.ofMillis(900));
        assertEquals("17", room.txt_Score.getText().toString());
        assertTrue(room.imgV_Broom.isShown());
        assertTrue(room.imgV_Dust_Pan.isShown());
        assertFalse(room.imgV_Sponge_Swipe.isShown());

        // The broom cleans dirts 0, 1, 4 and 5; each 1100 ms wait lets a sweep finish, so the
        // score goes 17 + 4 = 21.
        Region[] dirts = {room.region_Dirt[0], room.region_Dirt[1], room.region_Dirt[4], room.region_Dirt[5]};
        for (int i = 0; i < dirts.length; i++) {
            wipe(room.imgV_Broom, 1100, dirts, i);
        }
        assertEquals("21", room.txt_Score.getText().toString());
        assertFalse(room.imgV_Broom.isShown());
        assertTrue(room.imgV_Sponge_Swipe.isShown());

        // The sponge targets are dirts 2 and 3, the two bubbles and the bathtub, in the order wipe
        // uses to keep drag points out of the regions before them.
        Region[] spots = {room.region_Dirt[2], room.region_Dirt[3], room.region_Bubble[0], room.region_Bubble[1],
                room.region_Bathtub};
        for (int i = 0; i < 4; i++) {
            // The first four wipes take the score to 25, and the result dialog must still be
            // hidden.
            wipe(room.imgV_Sponge_Swipe, 900, spots, i);
        }
        assertEquals("25", room.txt_Score.getText().toString());
        assertEquals(View.INVISIBLE, room.background_Dialog.getVisibility());
        // The bathtub wipe gets 3700 ms, far more than the others; only after it does the score
        // reach 26 and the dialog appear.
        wipe(room.imgV_Sponge_Swipe, 3700, spots, 4);

        assertEquals("26", room.txt_Score.getText().toString());
        assertFalse(room.imgV_Sponge_Swipe.isShown());
        assertEquals(View.VISIBLE, room.background_Dialog.getVisibility());
        // find throws AssertionError when the picture is not shown, so this line works as an
        // assertion.
        GameHost.find(root, R.drawable.complete_img_congrat);
        assertTrue(room.remain_Time > 0);
        // The dialog's text views hold the score and then the remaining time cut down to an int.
        assertEquals(List.of("26", String.valueOf((int) room.remain_Time)), GameHost.texts(room.layout_Dialog));
        assertResultButtons();
    }

    @Test
    public void timeRunsOutAtTick100() {
        // The full bar width is read before any tick has run, so it is the starting width.
        int full = room.imgV_Remaining_Bar.getLayoutParams().width;
        GameHost.idle(Duration.ofMillis(700));
        assertTrue(room.imgV_Remaining_Bar.getLayoutParams().width < full);
        // Each step adds 100 ms until length reaches 100; the 1000-step cap stops the loop after
        // 100 s of looper time.
        for (int i = 0; i < 1000 && room.length < 100; i++) {
            GameHost.idle(Duration.ofMillis(100));
        }
        assertEquals(100, room.length);
        assertTrue(room.imgV_Remaining_Bar.isShown());
        assertEquals(View.INVISIBLE, room.background_Dialog.getVisibility());

        // The fail dialog only appears on the next tick; after it the bar is hidden.
        GameHost.idle(Duration.ofMillis(700));
        assertEquals(View.VISIBLE, room.background_Dialog.getVisibility());
        assertFalse(room.imgV_Remaining_Bar.isShown());
        GameHost.find(root, R.drawable.complete_img_fail);
        // On a timeout both dialog texts read "0".
        assertEquals(List.of("0", "0"), GameHost.texts(room.layout_Dialog));
        GameHost.idle(Duration.ofSeconds(5));
        // After 5 more seconds length is still 101, which shows the timer made one last tick and
        // then stopped.
        assertEquals(101, room.length);
        assertResultButtons();
    }

    @Test
    public void toiletFlushCountsOnce() {
        ImageView handle = GameHost.find(root, R.drawable.toilet_handle_org);
        // Two clicks before the animation ends still add only one point.
        handle.performClick();
        handle.performClick();
        GameHost.idle(Duration.ofMillis(900));
        assertEquals(1, room.total_Item_Ctn);
        // Once the 900 ms pass, the handle shows its original picture again.
        assertEquals(R.drawable.toilet_handle_org, shadowOf(handle.getDrawable()).getCreatedFromResId());

        // A click after the flush has counted changes neither the count nor the score.
        handle.performClick();
        GameHost.idle(Duration.ofMillis(900));
        assertEquals(1, room.total_Item_Ctn);
        assertEquals("1", room.txt_Score.getText().toString());
    }

    @Test
    public void missSnapsItemBackAndPlacedItemCountsOnce() {
        ImageView soap = GameHost.find(root, R.drawable.soap);
        // The layout params are kept so the test can compare the margins after the miss.
        RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) soap.getLayoutParams();
        int left = at.leftMargin;
        int bottom = at.bottomMargin;
        // (790, 10) is expected to fall outside every region, so the soap must return to its old
        // margins and stay shown.
        GameHost.drag(soap, 790, 10);
        assertEquals(0, room.total_Item_Ctn);
        assertEquals(left, at.leftMargin);
        assertEquals(bottom, at.bottomMargin);
        assertTrue(soap.isShown());

        GameHost.drop(soap, room.region_Soap);
        assertEquals(1, room.total_Item_Ctn);
        // A placed item leaves its parent, and the soap_org picture is shown in its place.
        assertNull(soap.getParent());
        GameHost.find(root, R.drawable.soap_org);
    }

    @Test
    public void hintBlinksCleanPicture() {
        // Right after the click the hint has no picture; at 500 ms the clean picture shows, at
        // 1000 ms it is gone, and at 1500 ms it shows again.
        GameHost.find(root, R.drawable.btn_hint).performClick();
        assertNull(room.imgV_Hint.getDrawable());
        GameHost.idle(Duration.ofMillis(500));
        GameHost.find(root, R.drawable.bathroom_clean);
        GameHost.idle(Duration.ofMillis(500));
        assertNull(room.imgV_Hint.getDrawable());
        GameHost.idle(Duration.ofMillis(500));
        GameHost.find(root, R.drawable.bathroom_clean);
        GameHost.idle(Duration.ofSeconds(2));
        // Two seconds later the blinking has stopped with the hint hidden.
        assertNull(room.imgV_Hint.getDrawable());
    }

    @Test
    public void homeGoesToMainAndBackShowsExitDialog() {
        // Back opens the quit dialog; both No and Resume close it again.
        room.onBackPressed();
        assertEquals(View.VISIBLE, room.background_Dialog.getVisibility());
        GameHost.find(root, R.drawable.bg_quit);
        GameHost.find(root, R.drawable.btn_no).performClick();
        assertEquals(View.INVISIBLE, room.background_Dialog.getVisibility());
        room.onBackPressed();
        GameHost.find(root, R.drawable.btn_resume).performClick();
        assertEquals(View.INVISIBLE, room.background_Dialog.getVisibility());

        // Home finishes the room, and the next activity it started is Main.
        GameHost.find(root, R.drawable.btn_home).performClick();
        assertTrue(room.isFinishing());
        assertEquals(Main.class, GameHost.follow(room).get().getClass());
    }

    @Test
    public void musicPlaysWhileRoomHasFocusAndSpeakerIsOn() {
        // Music plays only while the window has focus and btn_spk_flag is true; with the flag
        // cleared, even a focus gain leaves it stopped.
        room.onWindowFocusChanged(true);
        assertTrue(room.back_Mp.isPlaying());
        room.onWindowFocusChanged(false);
        assertFalse(room.back_Mp.isPlaying());
        room.onWindowFocusChanged(true);
        assertTrue(room.back_Mp.isPlaying());
        room.btn_spk_flag = false;
        room.onWindowFocusChanged(true);
        assertFalse(room.back_Mp.isPlaying());
    }

    /** Replay starts a new Bathroom and Menu starts Main; both end this one. */
    private void assertResultButtons() {
        // tap goes through the activity's dispatch, so the dialog button drawn on top receives it.
        // follow takes the next started intent, so the second follow sees the Main that Menu
        // started after Replay's Bathroom.
        GameHost.tap(GameHost.find(root, R.drawable.complete_btn_replay));
        assertTrue(room.isFinishing());
        assertEquals(Bathroom.class, GameHost.follow(room).get().getClass());
        GameHost.tap(GameHost.find(root, R.drawable.complete_btn_menu));
        assertEquals(Main.class, GameHost.follow(room).get().getClass());
    }

    /** Moves the tool to a point of regions[i] that none of the regions checked before it holds. */
    private static void wipe(View tool, long millis, Region[] regions, int i) {
        // The scan runs row by row from the top-left of the bounds and stops at the first point
        // that is inside regions[i] and outside regions[0..i-1]. Because regions overlap, this
        // keeps the drop from landing on a spot an earlier region also covers.
        Rect r = regions[i].getBounds();
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) {
                boolean free = regions[i].contains(x, y);
                // The inner loop stops as soon as one earlier region holds the point.
                for (int j = 0; j < i && free; j++) {
                    free = !regions[j].contains(x, y);
                }
                if (free) {
                    GameHost.drag(tool, x, y);
                    GameHost.idle(Duration.ofMillis(millis));
                    return;
                }
            }
        }
        // Reached when regions[i] is empty, or when every one of its points lies inside an earlier
        // region.
        throw new AssertionError("no free point in region " + i);
    }
}
