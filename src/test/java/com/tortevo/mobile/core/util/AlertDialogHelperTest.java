/*
 * Signs in against a local stub server with a chosen club phone and checks the button of the
 * web-login-URL error dialog. The button dials the phone, shows a toast when the phone is empty,
 * or starts an e-mail chooser when the phone is null. It also checks that NetworkingErrorView's
 * general error takes the support address from brand configs, and that the connection error leads
 * to Wi-Fi settings. Each test starts a fresh StartActivity, and a server is started only where a
 * test needs one.
 */
package com.tortevo.mobile.core.util;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.start.ui.StartActivity;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The club can be called or written to from a dialog, with the phone the server gave at sign-in;
 * network and general errors are shown in dialogs, the latter with the support e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogHelperTest {

    /**
     * Only tests that use the server set it, so stop() checks for null.
     */
    private StubServer server;
    private TortevoApplication app;
    private StartActivity activity;

    @Before
    public void start() {
        app = TortevoApplication.getInstance();
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private UserCredentials signIn(String homeClubPhone) throws Exception {
        // The club phone is set on the stub user before sign-in, because the app takes it from the
        // sign-in response along with the credentials stored below.
        server.addUser("ann@example.com", "secret").homeClubPhone = homeClubPhone;
        UserCredentials credentials = TortevoApplication.getComponent().login().loginAndCheckMigration("ann@example.com", "secret", null, false, false).getCredentials();
        app.setLastUsedCredentials(credentials);
        return credentials;
    }

    private Button callClubButton() {
        // The dialog is shown before its button is read, because an AlertDialog creates its
        // buttons only when shown.
        AlertDialogHelper dialog = StandardAlertDialogs.webLoginurlReceiveError(activity);
        dialog.show();
        return dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void theClubIsCalledWhenItHasAPhoneElseWrittenTo() throws Exception {
        server = new StubServer().start();
        signIn("+15550100");
        Button button = callClubButton();
        assertEquals("CALL CLUB", button.getText().toString());
        button.performClick();
        idleMainLooper();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());

        signIn("");
        callClubButton().performClick();
        idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.join_now_upgrade_empty_phone_msg), ShadowToast.getTextOfLatestToast());

        UserCredentials credentials = signIn(null);
        // A mail activity handling SENDTO with the mailto scheme is registered with the package
        // manager, so the e-mail intent resolves to something.
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        packages.addActivityIfNotPresent(mail);
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addDataScheme("mailto");
        packages.addIntentFilterForActivity(mail, sendTo);
        TimeZone zone = TimeZone.getDefault();
        // A UTC+14 default zone puts the local clock far from UTC, so the expected timestamp is
        // formatted in UTC to match the body.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The time is taken before and after the click, and either minute is accepted in case
            // the minute turns over in between.
            String before = utc.format(new Date());
            button = callClubButton();
            assertEquals("CONTACT CLUB", button.getText().toString());
            button.performClick();
            idleMainLooper();
            String after = utc.format(new Date());

            // The started intent is a chooser, and the mail intent itself is its EXTRA_INTENT.
            Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("support@tortevo.example", email.getData().getSchemeSpecificPart());
            assertEquals(activity.getString(R.string.guest_pass_contact_club_email_title, "Tortevo Fitness"), email.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(asList(activity.getString(R.string.guest_pass_contact_club_email_body, "Tortevo Fitness", before, credentials.getUuid()),
                    activity.getString(R.string.guest_pass_contact_club_email_body, "Tortevo Fitness", after, credentials.getUuid()))
                    .contains(email.getStringExtra(Intent.EXTRA_TEXT)));
        } finally {
            // The default zone is restored even when an assertion fails, because later tests in
            // the same JVM would see it.
            TimeZone.setDefault(zone);
        }
        // A null address gives a mailto intent with an empty address.
        assertEquals("", AppUtils.sendEmail(activity, (String) null, "subject", "body").getData().getSchemeSpecificPart());
    }

    @Test
    public void errorsAreShownInDialogs() throws Exception {
        NetworkingErrorView errors = new NetworkingErrorView(activity);
        errors.showGeneralError();
        assertEquals(activity.getString(R.string.error_generic_dialog, "support@tortevo.example"), message());
        // Brand configs that carry a support e-mail replace the default address in the general
        // error text.
        TortevoApplication.getComponent().brandFeatureConfigsPreference().set(TortevoApplication.getComponent().objectMapper()
                .readValue("{\"supportEmail\":\"help@club.example\"}", BrandFeatureConfigs.class));
        errors.showGeneralError();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_generic_dialog, "help@club.example"), message());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertFalse(dialog.isShowing());

        // A null retry callback is passed, since only the positive button is used, and it opens
        // Wi-Fi settings.
        errors.showConnectionError(null);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
