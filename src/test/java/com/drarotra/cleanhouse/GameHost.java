/*
 * Test-side setup and input helpers shared by the room tests. install must run before any activity
 * starts: it gives Robolectric's media player a duration for every raw sound and answers the
 * billing bind intent with UnpaidBillingService. launch, follow and enterRoom start activities
 * from intents and run the main looper up to now. find, drag, drop, tap and touch locate pictures
 * and send synthetic touches, and idle moves the main looper's clock forward so posted timers and
 * animations run.
 */
package com.drarotra.cleanhouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vending.billing.UnpaidBillingService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of a run under Robolectric: media info for the raw sounds, the billing
 * stand-in behind the Play Store's bind intent, and the launcher that starts an activity the way
 * the system does.
 */
final class GameHost {
    private GameHost() {
    }

    static void install() {
        Application app = RuntimeEnvironment.getApplication();
        // Every public field of R.raw is a sound resource id, so every sound the app can load gets
        // a media entry.
        for (Field raw : R.raw.class.getFields()) {
            try {
                // The looping music gets a long track: Robolectric queues each loop's end twice,
                // so a short looping track floods the main looper.
                int length = raw.getInt(null) == R.raw.candy_valley_short ? 600_000 : 500;
                ShadowMediaPlayer.addMediaInfo(
                        DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw.getInt(null)),
                        new ShadowMediaPlayer.MediaInfo(length, 0));
            } catch (IllegalAccessException e) {
                // Only a failed reflective read of a public static field would reach this point;
                // it is turned into a test failure.
                throw new AssertionError(e);
            }
        }
        // The intent's action and package are matched by Robolectric's bind-service shadow, so an
        // app bind with this action and package connects to UnpaidBillingService.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bind.setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "InAppBillingService"), new UnpaidBillingService(app));
    }

    /** Starts the manifest's launcher activity. */
    static ActivityController<? extends Activity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the package manager's launch intent, so whichever activity the manifest marks as
        // launcher is started.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that the given one asked for last. */
    static ActivityController<? extends Activity> follow(Activity from) {
        // Robolectric records intents started from an activity; each call takes the next one
        // recorded.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return start(next);
    }

    private static ActivityController<? extends Activity> start(Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible, and
        // idling with zero time then runs anything posted for the current moment.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type(intent), intent).setup();
        idle(Duration.ZERO);
        return controller;
    }

    /** The activity class that the intent names. */
    static Class<? extends Activity> type(Intent intent) {
        try {
            // The class is loaded from the component's class name and must be an Activity
            // subclass; otherwise the cast or the lookup fails.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches Main, taps the room button that shows the given drawable and starts that room. */
    static Activity enterRoom(int roomButton) {
        // Clicking the room button makes Main start the room, and follow starts that intent.
        Activity main = launch().get();
        find(main.getWindow().getDecorView(), roomButton).performClick();
        return follow(main).get();
    }

    /** The shown image view, anywhere under root, whose picture is the given drawable. */
    static ImageView find(View root, int drawable) {
        // A view matches only if it is shown and its current drawable was created from that
        // resource id, so hidden or blank views are skipped.
        if (root instanceof ImageView && root.isShown() && ((ImageView) root).getDrawable() != null
                && shadowOf(((ImageView) root).getDrawable()).getCreatedFromResId() == drawable) {
            return (ImageView) root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched from last to first, so when several views show the same
            // picture, the one drawn on top wins; a failing branch throws and the search moves on
            // to the next child.
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                try {
                    return find(((ViewGroup) root).getChildAt(i), drawable);
                } catch (AssertionError notThere) {
                    // look on
                }
            }
        }
        throw new AssertionError("no view shows drawable " + drawable);
    }

    /** The texts of the text views right under group, in order. */
    static List<String> texts(ViewGroup group) {
        // Only direct children are read, in child order; nested text views are not included.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) group.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    static void idle(Duration time) {
        // Moves the main looper's clock forward by the given time and runs every task that falls
        // due; with zero time only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Drags a view with one finger from where it is pressed to the screen point (x, y). */
    static void drag(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The press goes one pixel inside the view's top-left corner on screen. The events go
        // straight to the view, so the view's own touch listener handles the whole drag.
        touch(view, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        // The zero idle runs whatever the release posted before the caller checks the result.
        idle(Duration.ZERO);
    }

    /** Drags a view with one finger to the centre of a screen region: the drop point the rooms test. */
    static void drop(View view, Region region) {
        Rect box = region.getBounds();
        // Example: bounds (100,200)-(300,400) give a drop point of (200, 300).
        drag(view, box.centerX(), box.centerY());
    }

    /** Taps the screen through the view's activity at the view's centre: what is drawn over it takes the tap. */
    static void tap(View view) {
        int[] at = new int[2];
        // Window coordinates are used because the event enters through the activity, which passes
        // it down from the top of the window.
        view.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2, 0);
            ((Activity) view.getContext()).dispatchTouchEvent(event);
            // Each event is recycled once dispatched, since obtain draws it from a shared pool.
            event.recycle();
        }
        idle(Duration.ZERO);
    }

    /**
     * Sends a single event straight to the view, with down time and event time both 0; the x and y
     * are used exactly as given.
     */
    static void touch(View view, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
