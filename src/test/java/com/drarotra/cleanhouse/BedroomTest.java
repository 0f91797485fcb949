/*
 * Robolectric tests of the bedroom round, run by entering it from Main and driving it with
 * GameHost's drags, taps and looper idling. The tests check the item count, the score, when broom,
 * dust pan and sponge show up, the closet door hover, the hint blink, the quit and result dialogs,
 * and the music focus rules. putAllItemsAway must run before any broom cleaning, because the broom
 * only shows up after all 24 items. clean moves a tool onto one dirt region and waits out its
 * animation.
 */
package com.drarotra.cleanhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BedroomTest {
    private Bedroom room;

    @Before
    public void setUp() {
        GameHost.install();
        // The room button's picture picks the room; the cast fails if Main starts anything other
        // than a Bedroom.
        room = (Bedroom) GameHost.enterRoom(R.drawable.btn_room_active);
    }

    @Test
    public void roundPlaysToSuccess() {
        // All 24 items are put away; only then is the broom visible while the sponge stays hidden.
        putAllItemsAway();
        assertEquals(24, room.total_Item_Ctn);
        assertEquals("24", room.txt_Score.getText().toString());
        assertEquals(View.VISIBLE, room.imgV_Broom.getVisibility());
        assertEquals(View.INVISIBLE, room.imgV_Sponge_Swipe.getVisibility());

        // Broom dirts 0, 1, 4 and 5 add four points, giving 28; the broom then goes away and the
        // sponge comes.
        for (int d : new int[] {0, 1, 4, 5}) {
            clean(room.imgV_Broom, d);
        }
        assertEquals(28, room.total_Item_Ctn);
        assertEquals(View.INVISIBLE, room.imgV_Broom.getVisibility());
        assertEquals(View.VISIBLE, room.imgV_Sponge_Swipe.getVisibility());

        // The dialog must stay hidden after the first sponge wipe and appear only after the
        // second, at 30.
        clean(room.imgV_Sponge_Swipe, 2);
        assertEquals(View.INVISIBLE, room.background_Dialog.getVisibility());
        clean(room.imgV_Sponge_Swipe, 3);

        assertEquals(30, room.total_Item_Ctn);
        assertEquals(View.VISIBLE, room.background_Dialog.getVisibility());
        GameHost.find(room.layout_Dialog, R.drawable.complete_img_congrat);
        // The dialog's text views read the score and then the remaining time as an int.
        assertEquals(List.of("30", String.valueOf((int) room.remain_Time)), GameHost.texts(room.layout_Dialog));
        assertTrue((int) room.remain_Time > 0);

        // Replay finishes this room, and the new Bedroom it starts begins again at a count of 0.
        GameHost.tap(GameHost.find(room.layout_Dialog, R.drawable.complete_btn_replay));
        assertTrue(room.isFinishing());
        Bedroom again = (Bedroom) GameHost.follow(room).get();
        assertEquals(0, again.total_Item_Ctn);
    }

    @Test
    public void timeOutShowsFailDialogAtTick100() {
        // Ticks are counted, not milliseconds: under Robolectric each tick lands 15 ms late.
        for (int step = 0; room.length < 100 && step < 110; step++) {
            // Each 700 ms step is meant to be about one tick; the dialog must stay hidden through
            // tick 99, and the loop stops after 110 steps at most.
            GameHost.idle(Duration.ofMillis(700));
            assertEquals(View.INVISIBLE, room.background_Dialog.getVisibility());
        }
        assertEquals(100, room.length);
        // By tick 100 the remaining bar has shrunk below 20 px.
        assertTrue(room.imgV_Remaining_Bar.getLayoutParams().width < 20);
        // One more tick shows the fail dialog, hides the bar and sets timer_Flag to 1.
        GameHost.idle(Duration.ofMillis(800));
        assertEquals(View.VISIBLE, room.background_Dialog.getVisibility());
        GameHost.find(room.layout_Dialog, R.drawable.complete_img_fail);
        assertEquals(View.INVISIBLE, room.imgV_Remaining_Bar.getVisibility());
        assertEquals(1, room.timer_Flag);
        int ticks = room.length;
        // length stays the same for 5 more seconds, which shows the ticks have stopped.
        GameHost.idle(Duration.ofSeconds(5));
        assertEquals(ticks, room.length);

        // Menu on the fail dialog finishes the room and starts Main.
        GameHost.tap(GameHost.find(room.layout_Dialog, R.drawable.complete_btn_menu));
        assertTrue(room.isFinishing());
        assertTrue(GameHost.follow(room).get() instanceof Main);
    }

    @Test
    public void missSnapsBackAndItemCountsOnce() {
        ImageView bag = GameHost.find(room.layout_Character, R.drawable.bag_floor);
        // (700, 50) is expected to miss every region, so the bag must stay on the floor.
        GameHost.drag(bag, 700, 50);
        assertEquals(0, room.total_Item_Ctn);
        assertEquals(bag, GameHost.find(room.layout_Character, R.drawable.bag_floor));
        // The bag returns to a left margin of 5% of the 800-px screen width (40 px) and a bottom
        // margin of 15% of room.height.
        assertEquals((int) (800 * 0.05), ((ViewGroup.MarginLayoutParams) bag.getLayoutParams()).leftMargin);
        assertEquals((int) (room.height * 0.15), ((ViewGroup.MarginLayoutParams) bag.getLayoutParams()).bottomMargin);

        // A drop on region_Bag counts once, updates the score text, takes the floor bag out of its
        // parent and shows the bag picture.
        GameHost.drop(bag, room.region_Bag);
        assertEquals(1, room.total_Item_Ctn);
        assertEquals("1", room.txt_Score.getText().toString());
        assertNull(bag.getParent());
        GameHost.find(room.layout_Character, R.drawable.bag);
    }

    @Test
    public void closetDoorOpensWhileItemHovers() {
        ImageView hat = GameHost.find(room.layout_Character, R.drawable.hat1_floor);
        Rect closet = room.region_Closet.getBounds();
        // Only DOWN and MOVE events are sent, so the hat stays held: hovering over the closet's
        // centre opens the door, and moving back to (600, 50) closes it.
        GameHost.touch(hat, MotionEvent.ACTION_DOWN, 600, 50);
        GameHost.touch(hat, MotionEvent.ACTION_MOVE, closet.centerX(), closet.centerY());
        assertEquals(View.VISIBLE, room.imgV_Door_Opened.getVisibility());
        GameHost.touch(hat, MotionEvent.ACTION_MOVE, 600, 50);
        assertEquals(View.INVISIBLE, room.imgV_Door_Opened.getVisibility());
    }

    @Test
    public void toolsComeOnlyAtTheirCounts() {
        // Neither tool is shown before the items are put away.
        assertEquals(View.INVISIBLE, room.imgV_Broom.getVisibility());
        assertEquals(View.INVISIBLE, room.imgV_Dust_Pan.getVisibility());
        putAllItemsAway();
        assertEquals(View.VISIBLE, room.imgV_Dust_Pan.getVisibility());
        // Cleaning dirt 0 twice adds only one point, giving 25, and leaves broom_cnt at 1; the
        // broom stays enabled between the two sweeps.
        clean(room.imgV_Broom, 0);
        assertTrue(room.imgV_Broom.isEnabled());
        clean(room.imgV_Broom, 0);
        assertEquals(25, room.total_Item_Ctn);
        assertEquals(1, room.broom_cnt);
        for (int d : new int[] {1, 4}) {
            clean(room.imgV_Broom, d);
        }
        // Three broom dirts are not enough; the sponge only appears after the fourth, dirt 5.
        assertEquals(View.INVISIBLE, room.imgV_Sponge_Swipe.getVisibility());
        clean(room.imgV_Broom, 5);
        assertEquals(View.VISIBLE, room.imgV_Sponge_Swipe.getVisibility());
        // One sponge wipe sets sponge_cnt to 1, and the sponge stays visible for the remaining
        // dirt.
        clean(room.imgV_Sponge_Swipe, 2);
        assertEquals(1, room.sponge_cnt);
        assertEquals(View.VISIBLE, room.imgV_Sponge_Swipe.getVisibility());
    }

    @Test
    public void hintBlinksCleanPicture() {
        ImageView hint = GameHost.find(room.layout_Buttons, R.drawable.btn_hint);
        assertNull(room.imgV_Hint.getDrawable());
        // The blink alternates every 500 ms between the bedroom_clean picture and no picture.
        hint.performClick();
        GameHost.idle(Duration.ofMillis(500));
        GameHost.find(room.layout_Buttons, R.drawable.bedroom_clean);
        GameHost.idle(Duration.ofMillis(500));
        assertNull(room.imgV_Hint.getDrawable());
        GameHost.idle(Duration.ofMillis(500));
        GameHost.find(room.layout_Buttons, R.drawable.bedroom_clean);
        GameHost.idle(Duration.ofSeconds(3));
        // After 4.5 s of looper time in total, hint_cnt is expected to be 5 and the hint picture
        // gone.
        assertEquals(5, room.hint_cnt);
        assertNull(room.imgV_Hint.getDrawable());
    }

    @Test
    public void homeGoesToMain() {
        GameHost.find(room.layout_Buttons, R.drawable.btn_home).performClick();
        assertTrue(room.isFinishing());
        assertTrue(GameHost.follow(room).get() instanceof Main);
    }

    @Test
    public void backShowsExitDialogWhoseNoAndResumeHideIt() {
        // The same check runs once with No and once with Resume; neither may finish the room.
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
    public void musicPlaysWhileRoomHasFocusAndSpeakerIsOn() {
        // The music is already playing after launch, before any focus call; losing focus stops it,
        // and with btn_spk_flag false a focus gain does not start it.
        assertTrue(room.back_Mp.isPlaying());
        room.onWindowFocusChanged(false);
        assertFalse(room.back_Mp.isPlaying());
        room.onWindowFocusChanged(true);
        assertTrue(room.back_Mp.isPlaying());
        room.btn_spk_flag = false;
        room.onWindowFocusChanged(true);
        assertFalse(room.back_Mp.isPlaying());
    }

    private void putAllItemsAway() {
        // Each pair is a floor picture and its target region; several items share a region, such
        // as the six toys that go to region_Drawer.
        Object[][] items = {
            {R.drawable.bag_floor, room.region_Bag}, {R.drawable.bag2, room.region_Bag},
            {R.drawable.hat1_floor, room.region_Hat}, {R.drawable.hat2_floor, room.region_Hat},
            {R.drawable.hat3_floor, room.region_Hat}, {R.drawable.box_floor, room.region_Box},
            {R.drawable.dress1_floor, room.region_Dress}, {R.drawable.dress2_floor, room.region_Dress},
            {R.drawable.slipper_floor, room.region_Slipper}, {R.drawable.girl_shoe, room.region_Slipper},
            {R.drawable.rubiks_cube, room.region_Drawer}, {R.drawable.lego, room.region_Drawer},
            {R.drawable.xylophone, room.region_Drawer}, {R.drawable.watercolor, room.region_Drawer},
            {R.drawable.watercolor_brush, room.region_Drawer}, {R.drawable.crayon, room.region_Drawer},
            {R.drawable.paper, room.region_Drawer1}, {R.drawable.pencil_room, room.region_Drawer1},
            {R.drawable.coushion1_floor, room.region_Cousion}, {R.drawable.coushion2_floor, room.region_Cousion},
            {R.drawable.books_floor, room.region_Book}, {R.drawable.night_stand_floor, room.region_Night_Stand},
            {R.drawable.pink_clock, room.region_Night_Stand}, {R.drawable.duck_room, room.region_Duck},
        };
        int count = 0;
        for (Object[] item : items) {
            // Checked before every drop, which proves the broom stays invisible until the 24th
            // item is in place.
            assertEquals(View.INVISIBLE, room.imgV_Broom.getVisibility());
            GameHost.drop(GameHost.find(room.layout_Character, (Integer) item[0]), (Region) item[1]);
            // The message carries the item's index, so a failed drop names which item did not
            // count.
            assertEquals("item " + count, ++count, room.total_Item_Ctn);
        }
    }

    /** Moves the broom or sponge over dirt d and lets its animation run out. */
    private void clean(ImageView tool, int d) {
        // The drop aims at the centre of the dirt's bounds, and the 2 s idle is longer than either
        // tool's animation.
        GameHost.drop(tool, room.region_Dirt[d]);
        GameHost.idle(Duration.ofSeconds(2));
    }
}
