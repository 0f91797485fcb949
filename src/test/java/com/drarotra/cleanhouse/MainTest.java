/*
 * Tests the title activity: first-start database setup, room buttons, the more-apps dialog fed by
 * a local app-list service, the privacy page, the exit dialog and the full-version dialog. one()
 * reads single values straight from the app's database file, so the checks cover what Main stored,
 * not just its fields. serveAppList writes the JSON to a temp file, starts a script process
 * serving it on port 80 and waits until that port accepts connections. It must run before launch,
 * since the dialog appears only after the list is fetched. appList holds the process so
 * stopAppList can end it after each test.
 */
package com.drarotra.cleanhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainTest {
    /**
     * Stays null unless a test started the app-list service.
     */
    private Process appList;

    @Before
    public void setUp() {
        GameHost.install();
    }

    @After
    public void stopAppList() throws InterruptedException {
        if (appList != null) {
            appList.destroy();
            // Waits for the process to exit so the port is free before the next test serves
            // another list.
            appList.waitFor();
        }
    }

    /**
     * The first activity launched is expected to be Main; the cast fails the test otherwise.
     */
    private static Main launch() {
        return (Main) GameHost.launch().get();
    }

    /**
     * Opens the database read-only and returns the first column of the first row, or null when the
     * query returns no rows; try-with-resources closes cursor and database.
     */
    private static String one(String sql) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("FINGER.db");
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void firstStartSetsUpTheDatabaseAndShowsTheTitleScreen() {
        Main main = launch();
        // One second of idling lets startup work finish before the database is read.
        GameHost.idle(Duration.ofSeconds(1));

        assertEquals("1", one("select flag from SPEAKER_FLAG where filename = 'SPEAKER_FLAG'"));
        assertEquals("0", one("select flag from PURCHASE_FULL where purchase_full = 'PURCHASE_FULL'"));
        assertEquals("0", one("select flag from STATUS where status = 'STATUS'"));
        // A fresh start stores exactly one country-code row.
        assertEquals("1", one("select count(*) from COUNTRY_CODE"));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.loading).getVisibility());
        View screen = main.getWindow().getDecorView();
        for (int button : new int[] {R.drawable.btn_room_active, R.drawable.btn_kitchen_active,
                R.drawable.btn_livingroom_active, R.drawable.btn_bathroom_active, R.drawable.btn_full_version}) {
            GameHost.find(screen, button);
        }
    }

    @Test
    public void eachRoomButtonFinishesMainAndStartsItsRoom() {
        int[] buttons = {R.drawable.btn_room_active, R.drawable.btn_kitchen_active,
                R.drawable.btn_livingroom_active, R.drawable.btn_bathroom_active};
        Class<?>[] rooms = {Bedroom.class, Kitchen.class, Livingroom.class, Bathroom.class};
        // Launches a new Main each time because clicking a room button finishes the previous one.
        for (int i = 0; i < buttons.length; i++) {
            Main main = launch();
            GameHost.find(main.getWindow().getDecorView(), buttons[i]).performClick();
            assertTrue(main.isFinishing());
            assertEquals(rooms[i], GameHost.follow(main).get().getClass());
        }
    }

    private void serveAppList(String appsJson) throws Exception {
        File apps = File.createTempFile("apps", ".json");
        apps.deleteOnExit();
        try (PrintWriter out = new PrintWriter(apps, StandardCharsets.UTF_8)) {
            out.print(appsJson);
        }
        appList = new ProcessBuilder("python3", "stubs/app-list/server.py", "80", apps.getPath())
                .inheritIO().start();
        // Tries up to 101 connections 100 ms apart, about ten seconds, and rethrows the last
        // failure.
        for (int tries = 0; ; tries++) {
            // The socket only probes that the server listens and is closed at once.
            try (Socket socket = new Socket("127.0.0.1", 80)) {
                return;
            } catch (IOException notYet) {
                if (tries == 100) {
                    throw notYet;
                }
                Thread.sleep(100);
            }
        }
    }

    /**
     * Builds one list entry; icon gives both the store id and the icon file name, and no value is
     * escaped, so arguments must hold no quotes.
     */
    private static String app(String name, String shortName, String icon) {
        return "{\"app_name\": \"" + name + "\", \"url_playstore\": \"market://details?id=com.example." + icon
                + "\", \"app_name_short\": \"" + shortName + "\", \"icon\": \"" + icon + ".png\"}";
    }

    /** Idles until the more-apps dialog shows; it comes after the app list is fetched. */
    private static void awaitMoreApps(Main main) throws InterruptedException {
        // Up to 200 rounds, each sleeping 50 ms of real time for the fetch and advancing the
        // looper 50 ms.
        for (int i = 0; i < 200 && main.background_Custom_Dialog.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            GameHost.idle(Duration.ofMillis(50));
        }
        assertEquals(View.VISIBLE, main.background_Custom_Dialog.getVisibility());
    }

    @Test
    public void moreAppsFetchesTheListOnceADayAndShowsTheLastApp() throws Exception {
        serveAppList("[" + app("Clean House2", "House 2", "house2") + ", " + app("Tidy Garden", "Garden", "garden")
                + ", " + app("Wash the Car", "Car Wash", "car") + ", " + app("Bake a Cake", "Cake", "cake")
                + ", " + app("Pet Salon", "Pets", "pets") + "]");
        Main main = launch();
        awaitMoreApps(main);

        // Of five served apps three are stored, starting with the third, so the last three are
        // kept; the dialog shows the last one, Pet Salon.
        assertEquals("3", one("select count(*) from ICON_LIST"));
        assertEquals("Wash the Car", one("select app_name from ICON_LIST order by _id limit 1"));
        assertTrue(((TextView) main.findViewById(R.id.txt_Dialog)).getText().toString().startsWith("Pet Salon"));
        // The stored icon is drawn 96 pixels wide.
        assertEquals(96, ((ImageView) main.findViewById(R.id.imgV_Dialog)).getDrawable().getIntrinsicWidth());
        main.findViewById(R.id.button1).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.example.pets", store.getDataString());
        assertEquals(View.INVISIBLE, main.background_Custom_Dialog.getVisibility());

        // Later the same day the stored list shows, with the service gone.
        stopAppList();
        // Cleared so stopAppList does not destroy the process again after the test.
        appList = null;
        main = launch();
        GameHost.idle(Duration.ofSeconds(1));
        // With no service running, the dialog still shows within a second from the stored list.
        assertEquals(View.VISIBLE, main.background_Custom_Dialog.getVisibility());
        assertTrue(((TextView) main.findViewById(R.id.txt_Dialog)).getText().toString().startsWith("Pet Salon"));
        main.findViewById(R.id.button2).performClick();
        assertEquals(View.INVISIBLE, main.background_Custom_Dialog.getVisibility());
        // The second button only hides the dialog and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void moreAppsShowsTheBuiltInEntryWithFewerThanThreeApps() throws Exception {
        serveAppList("[" + app("Tidy Garden", "Garden", "garden") + ", " + app("Pet Salon", "Pets", "pets") + "]");
        Main main = launch();
        awaitMoreApps(main);

        // With only two apps both are stored, but the dialog falls back to its built-in entry.
        assertEquals("2", one("select count(*) from ICON_LIST"));
        assertTrue(((TextView) main.findViewById(R.id.txt_Dialog)).getText().toString().startsWith("Clean Model Salon"));
        ((Button) main.findViewById(R.id.button1)).performClick();
        assertEquals("market://details?id=com.drarotra.cleanmodelsalon",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyTextShowsThePrivacyPageUntilClosed() {
        Main main = launch();
        main.findViewById(R.id.textView).performClick();

        View page = main.findViewById(R.id.background_WebView);
        assertEquals(View.VISIBLE, page.getVisibility());
        // The WebView must have been asked to load the privacy page address.
        assertEquals("http://apps.example/privacy.php", shadowOf((android.webkit.WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());
        main.findViewById(R.id.imgV_Close).performClick();
        assertEquals(View.INVISIBLE, page.getVisibility());
    }

    @Test
    public void backShowsTheExitDialog() {
        Main main = launch();
        View screen = main.getWindow().getDecorView();
        String[] links = {"market://details?id=com.drarotra.cleanhouse", "market://details?id=com.drarotra.weddingsalon",
                "market://details?id=com.drarotra.dew"};
        int[] linkButtons = {R.drawable.btn_rate_us, R.drawable.icon_wedding, R.drawable.icon_manicure};
        for (int hide : new int[] {R.drawable.btn_no, R.drawable.btn_resume}) {
            main.onBackPressed();
            assertEquals(View.VISIBLE, main.background_Dialog.getVisibility());
            GameHost.find(screen, R.drawable.bg_quit);
            // Each link button starts an ACTION_VIEW with its store link while the quit dialog
            // stays open; the last button then closes it.
            for (int i = 0; i < links.length; i++) {
                GameHost.find(screen, linkButtons[i]).performClick();
                Intent view = shadowOf(main).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals(links[i], view.getDataString());
            }
            GameHost.find(screen, hide).performClick();
            assertEquals(View.INVISIBLE, main.background_Dialog.getVisibility());
        }
    }

    @Test
    public void fullVersionButtonShowsTheFullVersionDialog() {
        Main main = launch();
        View screen = main.getWindow().getDecorView();
        GameHost.find(screen, R.drawable.btn_full_version).performClick();

        // The full-version dialog holds its background and purchased image and closes with the
        // close button.
        assertEquals(View.VISIBLE, main.layout_InApp_Purchase_Dialog.getVisibility());
        GameHost.find(screen, R.drawable.bg_full_version);
        GameHost.find(screen, R.drawable.btn_purchased);
        GameHost.find(screen, R.drawable.btn_close).performClick();
        assertEquals(View.INVISIBLE, main.layout_InApp_Purchase_Dialog.getVisibility());
    }
}
