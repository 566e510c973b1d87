package fast.live.myapplication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the API server stand-in once on a free port and points the app's settings at it before
 * the Application is created; helpers to start screens, let requests come back and read the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so one server and one pair of system properties serve every test class in the JVM;
     * the null check below keeps it that way.
     */
    protected static ApiServer server;
    /** The screens started by launch, in order; each is paused, stopped and destroyed after the test. */
    protected final List<ActivityController<?>> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            // Port 0 lets the system pick a free port, and baseUrl reports the chosen one.
            server = ApiServer.start(0);
            System.setProperty("cricket.api.url", server.baseUrl());
            // Push messages go to the same server, so fcmMessages() can see what the app sent.
            System.setProperty("cricket.fcm.url", server.baseUrl());
        }
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // setup() runs create, start and resume before the screen is recorded.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller;
    }

    @After
    public void stopScreens() {
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
    }

    /** Runs the main looper until the condition holds (the HTTP exchange runs on OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 100 rounds of 50 ms, so about 5 seconds before the assertion fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Visible texts under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Skips GONE and INVISIBLE views together with all their children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields extend TextView, so their texts are collected too.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
