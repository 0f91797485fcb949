/*
 * Tests the full-version purchase flow across the four room activities. It covers the cart dialog,
 * the price button's request through the billing service, handling of purchase results in
 * onActivityResult, and that opening and closing the dialog leaves one countdown timer. Request
 * code 1001 links the purchase request with the results the tests feed back. pressPrice prepares a
 * room for the paid-result tests, which then call onActivityResult directly with RESULT_OK.
 */
package com.drarotra.cleanhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.vending.billing.UnpaidBillingService;

import java.time.Duration;
import java.util.function.IntSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PurchaseTest {
    @Before
    public void setUp() {
        GameHost.install();
    }

    @Test
    public void priceButtonBuysThroughTheBillingServiceWhichAnswersUnpaid() {
        Bedroom room = (Bedroom) GameHost.enterRoom(R.drawable.btn_room_active);
        View screen = room.getWindow().getDecorView();
        GameHost.find(screen, R.drawable.btn_cart).performClick();
        assertEquals(View.VISIBLE, room.layout_InApp_Purchase_Dialog.getVisibility());
        // timer_Flag is 1 while the purchase dialog is open and drops back to 0 when it closes.
        assertEquals(1, room.timer_Flag);
        GameHost.find(screen, R.drawable.btn_close).performClick();
        assertEquals(View.INVISIBLE, room.layout_InApp_Purchase_Dialog.getVisibility());
        assertEquals(0, room.timer_Flag);

        GameHost.find(screen, R.drawable.btn_cart).performClick();
        GameHost.find(screen, R.drawable.btn_price_ad).performClick();
        // The price press records an IntentSender request with code 1001; sending it starts an
        // activity carrying the purchase action and the full_version product id.
        ShadowActivity.IntentSenderRequest buy = shadowOf(room).getLastIntentSenderRequest();
        assertNotNull(buy);
        assertEquals(1001, buy.requestCode);
        buy.send();
        Intent purchase = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnpaidBillingService.ACTION_PURCHASE, purchase.getAction());
        assertEquals("full_version", purchase.getStringExtra("productId"));

        // A cancelled result leaves the full-version flag at 0 in both the field and the database.
        room.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertEquals(0, room.purchased_full);
        assertEquals(0, room.dbManager.getPurchaseFullFlag());
    }

    @Test
    public void verifyingRoomsRefuseASuccessWithoutAValidSignature() {
        // A success claim whose signature is not valid; both rooms must leave the flag at 0.
        Intent claim = new Intent()
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"full_version\",\"packageName\":\"com.drarotra.cleanhouse\",\"purchaseState\":0}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
        Livingroom livingroom = (Livingroom) GameHost.enterRoom(R.drawable.btn_livingroom_active);
        livingroom.onActivityResult(1001, Activity.RESULT_OK, claim);
        assertEquals(0, livingroom.purchased_full);
        assertEquals(0, livingroom.dbManager.getPurchaseFullFlag());

        Bathroom bathroom = (Bathroom) GameHost.enterRoom(R.drawable.btn_bathroom_active);
        bathroom.onActivityResult(1001, Activity.RESULT_OK, claim);
        assertEquals(0, bathroom.purchased_full);
        assertEquals(0, bathroom.dbManager.getPurchaseFullFlag());
    }

    @Test
    public void closingThePurchaseDialogAtOnceKeepsOneTimer() {
        Bedroom bedroom = (Bedroom) GameHost.enterRoom(R.drawable.btn_room_active);
        // Tick intervals are 700, 750, 800 and 650 ms for the four rooms.
        assertOneTimerAfterQuickClose(bedroom, () -> bedroom.length, 700);
        Kitchen kitchen = (Kitchen) GameHost.enterRoom(R.drawable.btn_kitchen_active);
        assertOneTimerAfterQuickClose(kitchen, () -> kitchen.length, 750);
        Livingroom livingroom = (Livingroom) GameHost.enterRoom(R.drawable.btn_livingroom_active);
        assertOneTimerAfterQuickClose(livingroom, () -> livingroom.length, 800);
        Bathroom bathroom = (Bathroom) GameHost.enterRoom(R.drawable.btn_bathroom_active);
        assertOneTimerAfterQuickClose(bathroom, () -> bathroom.length, 650);
    }

    /** Cart, then close within the tick: one tick an interval, and the fail dialog at tick 100 with no tick after. */
    private static void assertOneTimerAfterQuickClose(Activity room, IntSupplier length, long tickMillis) {
        View screen = room.getWindow().getDecorView();
        GameHost.find(screen, R.drawable.btn_cart).performClick();
        GameHost.find(screen, R.drawable.btn_close).performClick();
        int before = length.getAsInt();
        GameHost.idle(Duration.ofMillis(tickMillis * 10));
        // At most 11 ticks in ten intervals; a second timer left running would give about 20.
        assertTrue(length.getAsInt() - before <= 11);
        GameHost.idle(Duration.ofMillis(tickMillis * 100));
        GameHost.find(screen, R.drawable.complete_img_fail);
        // After 100 more intervals the fail dialog shows and length stops at 101, so no timer
        // keeps ticking.
        assertEquals(101, length.getAsInt());
    }

    /** Presses the price button; the test then answers the purchase as paid, as only a test may. */
    private static void pressPrice(Activity room) {
        View screen = room.getWindow().getDecorView();
        GameHost.idle(Duration.ofSeconds(7));
        GameHost.find(screen, R.drawable.btn_cart).performClick();
        GameHost.find(screen, R.drawable.btn_price_ad).performClick();
        // Idles two seconds after the price press before the test delivers the result.
        GameHost.idle(Duration.ofSeconds(2));
    }

    @Test
    public void aPaidPurchaseRebuildsTheBedroomAsTheFullVersion() {
        Bedroom bedroom = (Bedroom) GameHost.enterRoom(R.drawable.btn_room_active);
        pressPrice(bedroom);
        // A RESULT_OK with no data counts as paid in the Bedroom, unlike the verifying rooms
        // above.
        bedroom.onActivityResult(1001, Activity.RESULT_OK, null);
        GameHost.idle(Duration.ZERO);
        assertEquals(1, bedroom.purchased_full);
        // The rebuilt room uses the full 480-pixel background, resets the score to 0 and restarts
        // the bar at 2, which reaches 3 after one 700 ms tick.
        assertEquals(480, bedroom.layout_Background.getLayoutParams().height);
        assertEquals("0", bedroom.txt_Score.getText().toString());
        assertEquals(2, bedroom.length);
        GameHost.idle(Duration.ofMillis(700));
        assertEquals(3, bedroom.length);
    }

    @Test
    public void aPaidPurchaseRebuildsTheKitchenAsTheFullVersion() {
        Kitchen kitchen = (Kitchen) GameHost.enterRoom(R.drawable.btn_kitchen_active);
        pressPrice(kitchen);
        kitchen.onActivityResult(1001, Activity.RESULT_OK, null);
        GameHost.idle(Duration.ZERO);
        assertEquals(1, kitchen.purchased_full);
        assertEquals(480, kitchen.layout_Background.getLayoutParams().height);
        assertEquals("0", kitchen.txt_Score.getText().toString());
        assertEquals(2, kitchen.length);
    }
}
