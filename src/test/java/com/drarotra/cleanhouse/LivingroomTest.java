/*
 * Drives the living-room game activity through whole rounds and checks score, visibility and
 * stored status along the way. The rounds cover arranging items by taps and drags into regions,
 * cleaning dirt spots with the broom and sponge, the 800 ms countdown, and the result, quit and
 * hint dialogs. setUp installs GameHost and enters the room through its main-screen button, so
 * each test gets a fresh Livingroom. The helpers arrangeAllBut, drop, clean and tickUntil wrap
 * GameHost gestures and clock idling. clean and tickUntil also assert that the room's counters
 * moved, so a failure points at the step that broke.
 */
package com.drarotra.cleanhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LivingroomTest {
    /**
     * The room under test; the replay test reassigns it to the newly started activity so the
     * helpers act on that one.
     */
    private Livingroom room;

    @Before
    public void setUp() {
        GameHost.install();
        // enterRoom returns the activity the living-room button starts; the cast fails the test if
        // another room opens.
        room = (Livingroom) GameHost.enterRoom(R.drawable.btn_livingroom_active);
    }

    @Test
    public void roundPlaysToSuccess() {
        // Three taps plus 20 drops make 23 items, so leaving one out yields 22 and the file drop
        // below brings the score to 23.
        arrangeAllBut(1);
        // The broom stays hidden until every arrangement item has counted.
        assertEquals(View.INVISIBLE, room.imgV_Broom.getVisibility());
        drop(R.drawable.file, room.region_Drawer);
        assertEquals("23", room.txt_Score.getText().toString());
        assertEquals(View.VISIBLE, room.imgV_Broom.getVisibility());
        assertEquals(View.VISIBLE, room.imgV_Dust_Pan.getVisibility());

        // Broom spots are 0, 1, 4, 5, 6 and 7; spot 7 is done last so the sponge can be checked to
        // appear only after the sixth sweep (23 + 6 = 29).
        for (int dirt : new int[] {0, 1, 4, 5, 6}) {
            clean(room.imgV_Broom, dirt, 1000);
        }
        assertEquals(View.INVISIBLE, room.imgV_Sponge_Swipe.getVisibility());
        clean(room.imgV_Broom, 7, 1000);
        assertEquals("29", room.txt_Score.getText().toString());
        assertEquals(View.INVISIBLE, room.imgV_Broom.getVisibility());
        assertEquals(View.VISIBLE, room.imgV_Sponge_Swipe.getVisibility());

        // Sponge spots 2 and 3 take 800 ms each; after the first one the result dialog must still
        // be hidden.
        clean(room.imgV_Sponge_Swipe, 2, 800);
        assertEquals(View.INVISIBLE, room.background_Dialog.getVisibility());
        clean(room.imgV_Sponge_Swipe, 3, 800);

        // 23 arranged + 6 swept + 2 wiped = 31.
        assertEquals("31", room.txt_Score.getText().toString());
        assertEquals(View.VISIBLE, room.background_Dialog.getVisibility());
        GameHost.find(room.layout_Dialog, R.drawable.complete_img_congrat);
        // A round played without waiting leaves well over 60 of the remaining time, and the dialog
        // shows the score then the remaining time cut to an int.
        assertTrue(room.remain_Time > 60);
        assertEquals(List.of("31", String.valueOf((int) room.remain_Time)), GameHost.texts(room.layout_Dialog));
        // A won round stores status 1; the timed-out round below stores 0.
        assertEquals(1, room.dbManager.getStatus());
    }

    @Test
    public void roundTimesOutAtTick100() {
        // Full bar width is recorded before any tick so the shrink can be compared.
        int fullBar = room.imgV_Remaining_Bar.getLayoutParams().width;
        tickUntil(100);
        assertTrue(room.imgV_Remaining_Bar.getLayoutParams().width < fullBar);
        assertEquals(View.INVISIBLE, room.background_Dialog.getVisibility());

        // Tick 101 is the first one past the limit: the fail dialog shows, the bar hides, and both
        // dialog texts read 0.
        tickUntil(101);
        assertEquals(View.VISIBLE, room.background_Dialog.getVisibility());
        assertEquals(View.INVISIBLE, room.imgV_Remaining_Bar.getVisibility());
        GameHost.find(room.layout_Dialog, R.drawable.complete_img_fail);
        assertEquals(List.of("0", "0"), GameHost.texts(room.layout_Dialog));
        assertEquals(0, room.dbManager.getStatus());
        // Five more seconds of idling must leave length at 101, proving the timer stops once the
        // round fails.
        GameHost.idle(Duration.ofSeconds(5));
        assertEquals(101, room.length);
    }

    @Test
    public void missedDropSnapsBackAndEachItemCountsOnce() {
        ImageView cushion = GameHost.find(root(), R.drawable.cushion);
        // Copies the start margins because the drag may change the view's own params object in
        // place.
        RelativeLayout.LayoutParams start = new RelativeLayout.LayoutParams(
                (RelativeLayout.LayoutParams) cushion.getLayoutParams());
        // The point 790,20 lies outside every drop region used here, so the cushion snaps back and
        // nothing counts.
        GameHost.drag(cushion, 790, 20);
        RelativeLayout.LayoutParams after = (RelativeLayout.LayoutParams) cushion.getLayoutParams();
        assertEquals(start.leftMargin, after.leftMargin);
        assertEquals(start.bottomMargin, after.bottomMargin);
        assertEquals(0, room.total_Item_Ctn);

        drop(R.drawable.cushion, room.region_Cousion);
        // A hit removes the item from the layout, so a later find for the same drawable returns
        // another view.
        assertNull(cushion.getParent());
        ImageView picture = GameHost.find(root(), R.drawable.picture);
        picture.performClick();
        // A second tap on the picture must not count again: cushion + picture gives score 2.
        picture.performClick();
        assertEquals("2", room.txt_Score.getText().toString());
        assertEquals(2, room.arrange_cnt);
    }

    @Test
    public void drawerShowsWhileItemHoversAndClosesOnDrop() {
        ImageView news = GameHost.find(root(), R.drawable.newspaper);
        Rect drawer = room.region_Drawer.getBounds();
        // The touch starts one pixel inside the item so it lands on the view, then moves to the
        // drawer's centre.
        GameHost.touch(news, MotionEvent.ACTION_DOWN, news.getLeft() + 1, news.getTop() + 1);
        GameHost.touch(news, MotionEvent.ACTION_MOVE, drawer.centerX(), drawer.centerY());
        // The first drawer image shows only while an item hovers over the drawer region and hides
        // again on release.
        assertEquals(View.VISIBLE, room.imgV_Drawer[0].getVisibility());
        GameHost.touch(news, MotionEvent.ACTION_UP, drawer.centerX(), drawer.centerY());
        assertEquals(View.INVISIBLE, room.imgV_Drawer[0].getVisibility());
        assertEquals(1, room.total_Item_Ctn);
    }

    @Test
    public void sweptDirtCountsOnce() {
        // With nothing left out all 23 items count and the broom appears; spot 0 then raises the
        // score to 24.
        arrangeAllBut(0);
        clean(room.imgV_Broom, 0, 1000);
        Rect dirt = room.region_Dirt[0].getBounds();
        // Sweeping the same spot again and idling past its 1000 ms animation must change neither
        // the count nor the score and must leave the broom enabled.
        GameHost.drag(room.imgV_Broom, dirt.centerX(), dirt.centerY());
        GameHost.idle(Duration.ofMillis(1100));
        assertEquals(1, room.broom_cnt);
        assertEquals("24", room.txt_Score.getText().toString());
        assertTrue(room.imgV_Broom.isEnabled());

        // Holds the first sweep's player; once the next sweep starts it must be in END state,
        // meaning it was released.
        MediaPlayer sweep = room.effect_Mp;
        clean(room.imgV_Broom, 1, 1000);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sweep).getState());
    }

    @Test
    public void resultDialogReplayStartsNewRoomAndMenuStartsMain() {
        // The fail dialog appears at tick 101, and its replay button finishes this room and starts
        // a fresh Livingroom.
        tickUntil(101);
        GameHost.tap(GameHost.find(room.layout_Dialog, R.drawable.complete_btn_replay));
        assertTrue(room.isFinishing());
        Activity next = GameHost.follow(room).get();
        assertTrue(next instanceof Livingroom);
        assertTrue(next != room);

        // The new room becomes the one under test so tickUntil and the dialog lookup act on it.
        room = (Livingroom) next;
        tickUntil(101);
        GameHost.tap(GameHost.find(room.layout_Dialog, R.drawable.complete_btn_menu));
        assertTrue(room.isFinishing());
        assertTrue(GameHost.follow(room).get() instanceof Main);
    }

    @Test
    public void hintBlinksCleanRoomThenHides() {
        // After the hint press the hint image is blank, shows the clean-room picture 500 ms later,
        // and blanks again; this repeats twice before it stays blank.
        GameHost.find(root(), R.drawable.btn_hint).performClick();
        for (int blink = 0; blink < 2; blink++) {
            assertNull(room.imgV_Hint.getDrawable());
            GameHost.idle(Duration.ofMillis(500));
            GameHost.find(root(), R.drawable.livingroom_clean);
            GameHost.idle(Duration.ofMillis(500));
        }
        GameHost.idle(Duration.ofSeconds(3));
        assertNull(room.imgV_Hint.getDrawable());
    }

    @Test
    public void homeGoesToMain() {
        GameHost.find(root(), R.drawable.btn_home).performClick();
        assertTrue(room.isFinishing());
        assertTrue(GameHost.follow(room).get() instanceof Main);
    }

    @Test
    public void backShowsExitDialogWhichNoAndResumeHide() {
        // Both the no and resume buttons must hide the quit dialog without finishing the room.
        for (int button : new int[] {R.drawable.btn_no, R.drawable.btn_resume}) {
            room.onBackPressed();
            assertEquals(View.VISIBLE, room.background_Dialog.getVisibility());
            GameHost.find(room.layout_Dialog, R.drawable.bg_quit);
            GameHost.find(room.layout_Dialog, button).performClick();
            assertEquals(View.INVISIBLE, room.background_Dialog.getVisibility());
            assertFalse(room.isFinishing());
        }
    }

    @Test
    public void musicPlaysOnlyWithFocusAndSpeakerOn() {
        room.onWindowFocusChanged(true);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(room.back_Mp).getState());
        room.onWindowFocusChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(room.back_Mp).getState());
        room.onWindowFocusChanged(true);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(room.back_Mp).getState());
        // With the speaker flag off, even a focus gain leaves the music paused.
        room.btn_spk_flag = false;
        room.onWindowFocusChanged(true);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(room.back_Mp).getState());
    }

    /**
     * The decor view covers the whole window, so lookups also reach views inside the dialogs.
     */
    private View root() {
        return room.getWindow().getDecorView();
    }

    /** Taps the three tap items and drops the 20 floor items, leaving the last `left` drawer items. */
    private void arrangeAllBut(int left) {
        for (int tap : new int[] {R.drawable.picture, R.drawable.clock, R.drawable.phone}) {
            GameHost.find(root(), tap).performClick();
        }
        drop(R.drawable.cushion, room.region_Cousion);
        drop(R.drawable.books_livingroom, room.region_Book);
        drop(R.drawable.globe, room.region_Globe);
        drop(R.drawable.lamp_livingroom, room.region_Lamp);
        // bottle2 appears twice because there are two such views; each drop removes one, so the
        // second find returns the other.
        for (int bottle : new int[] {R.drawable.bottle1, R.drawable.bottle2, R.drawable.bottle2, R.drawable.vase}) {
            drop(bottle, room.region_Bottle);
        }
        drop(R.drawable.cup, room.region_Cup);
        drop(R.drawable.apple_livingroom, room.region_Apple_Spoon);
        drop(R.drawable.spoon_livingroom, room.region_Apple_Spoon);
        drop(R.drawable.fireplace_tool1, room.region_Fire_Tool);
        drop(R.drawable.fireplace_tool2, room.region_Fire_Tool);
        drop(R.drawable.log, room.region_Log);
        int[] drawer = {R.drawable.newspaper, R.drawable.glasses, R.drawable.magnifying_glass,
                R.drawable.envelope, R.drawable.pencil_livingroom, R.drawable.file};
        // left counts from the end of the drawer list, so 1 leaves the file and 0 drops all six.
        for (int i = 0; i < drawer.length - left; i++) {
            drop(drawer[i], room.region_Drawer);
        }
    }

    private void drop(int item, Region target) {
        GameHost.drop(GameHost.find(root(), item), target);
    }

    /**
     * Moves a tool onto dirt spot `dirt`. The spot counts only when its `millis` animation ends:
     * idling runs the animation's frames (15 ms of clock each) to its end.
     */
    private void clean(View tool, int dirt, int millis) {
        int before = room.total_Item_Ctn;
        Rect box = room.region_Dirt[dirt].getBounds();
        GameHost.touch(tool, MotionEvent.ACTION_DOWN, tool.getLeft() + 1, tool.getTop() + 1);
        GameHost.touch(tool, MotionEvent.ACTION_MOVE, box.centerX(), box.centerY());
        GameHost.touch(tool, MotionEvent.ACTION_UP, box.centerX(), box.centerY());
        // The count must not change on release, only when the animation finishes.
        assertEquals(before, room.total_Item_Ctn);
        long start = SystemClock.uptimeMillis();
        GameHost.idle(Duration.ZERO);
        assertEquals(before + 1, room.total_Item_Ctn);
        // The clock must have moved at least the animation's length, proving the count waited for
        // the whole animation.
        assertTrue(SystemClock.uptimeMillis() - start >= millis);
    }

    /** Lets the 800 ms timer tick until the next bar step is `length`. */
    private void tickUntil(int length) {
        // Capped at 120 ticks (96 s of clock) so a stalled timer fails at the assert instead of
        // looping forever.
        for (int i = 0; i < 120 && room.length < length; i++) {
            GameHost.idle(Duration.ofMillis(800));
        }
        assertEquals(length, room.length);
    }
}
