package com.tortevo.mobile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import de.greenrobot.event.EventBus;

import org.robolectric.Robolectric;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Test helpers that follow the app from screen to screen as a user sees it.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Starts the screen the activity started last, as Android does, and returns it.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric keeps the app's static state from test to test, unlike a new process: drops the
     * HTTP clients built for an earlier application and the bus listeners of earlier tests' screens.
     */
    public static void freshProcess() throws ReflectiveOperationException {
        Field clients = TortevoOkHttpClientFactory.class.getDeclaredField("clientMap");
        clients.setAccessible(true);
        ((Map<?, ?>) clients.get(null)).clear();
        Field listeners = EventBus.class.getDeclaredField("typesBySubscriber");
        listeners.setAccessible(true);
        for (Object listener : new ArrayList<>(((Map<?, ?>) listeners.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(listener);
        }
    }

    /**
     * Signs the user in on the server through the brand's sign-in and stores the credentials, as
     * the sign-in screen does.
     */
    public static void signIn(String username, String password) throws IOException {
        ApplicationComponent app = TortevoApplication.getComponent();
        TortevoApplication.getInstance().setLastUsedCredentials(TortevoOkHttpClientFactory.login(app.brandConfig(), app.login(),
                app.standardLogin(), new UserCredentials(username, password, null, null)).getCredentials());
    }

    /**
     * Runs the main looper until the condition holds, as background work (OkHttp, Rx io) finishes;
     * fails after ten seconds. It returns as soon as the condition is seen to hold.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The texts shown on the screen, in layout order.
     */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps the view that shows the text, as a finger on it would.
     */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Draws the screen into a PNG file.
     */
    public static void shot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
