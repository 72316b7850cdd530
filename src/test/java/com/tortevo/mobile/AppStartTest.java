package com.tortevo.mobile;

import android.app.Activity;

import com.tortevo.mobile.start.ui.LaunchActivity;
import com.tortevo.mobile.start.ui.StartActivity;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The app's start, as the launcher starts it: with the stub server running, the launch screen
 * leads a new user to the welcome screen. Prints the screen's texts and draws it into
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Activity screen = Screens.next(launch);

        List<String> texts = Screens.texts(screen);
        System.out.println(screen.getClass().getSimpleName() + ": " + texts);
        Screens.shot(screen, "target/start.png");

        assertTrue(screen instanceof StartActivity);
        assertTrue(texts.containsAll(java.util.Arrays.asList("Tortevo", "Sign in", "Join")));
    }
}
