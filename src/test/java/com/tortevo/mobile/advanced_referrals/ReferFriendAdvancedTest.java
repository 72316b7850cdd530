/*
 * Robolectric tests of the referral screen against a stub server. setUp starts the server with one
 * user and stores that user's credentials. It also grants the contacts permission, registers a
 * fake contacts provider and stores the feature config. Each test then opens the screen through
 * the feature's intent and waits for the contacts to load. Taps go through tap, which finds
 * exactly matching visible text, climbs to the clickable row and drains the main looper. Checks
 * read the server's recorded referrals and social posts, the latest toast, the clipboard and the
 * contacts adapter.
 */
package com.tortevo.mobile.advanced_referrals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.model.ContactChild;
import com.tortevo.mobile.advanced_referrals.share_link.navigation.ShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedActivity;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.READ_CONTACTS;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The referral screen as the dashboard tile opens it: referring device contacts and contacts typed
 * in, and sharing the referral link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ReferFriendAdvancedTest {

    /**
     * The only user: the stub server keys its users, referrals and social posts by this address.
     */
    private static final String USER = "ann@example.com";

    private StubServer server;
    private ApplicationComponentImpl app;

    /**
     * The device's contacts: Ann Smith with two numbers and an email, Bob Jones with a number and
     * an email.
     */
    public static class DeviceContactsProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The columns come from the caller's projection, so each six-value row assumes the
            // screen asks for six columns in this order. MatrixCursor.addRow rejects a row of any
            // other length.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Every query returns the same rows, whatever its URI, selection or sort order.
            cursor.addRow(new Object[]{1L, StructuredName.CONTENT_ITEM_TYPE, "Ann Smith", "Ann", "Smith", "Ann Smith"});
            // Bob's number sits between rows for Ann, so the screen cannot rely on one contact's
            // rows being adjacent.
            cursor.addRow(new Object[]{2L, Phone.CONTENT_ITEM_TYPE, "555-0301", 2, null, "Bob Jones"});
            cursor.addRow(new Object[]{1L, Phone.CONTENT_ITEM_TYPE, "555-0101", 2, null, "Ann Smith"});
            cursor.addRow(new Object[]{1L, Phone.CONTENT_ITEM_TYPE, "555-0102", 1, null, "Ann Smith"});
            cursor.addRow(new Object[]{1L, Email.CONTENT_ITEM_TYPE, "ann.smith@example.com", 1, null, "Ann Smith"});
            cursor.addRow(new Object[]{2L, Email.CONTENT_ITEM_TYPE, "bob@example.com", 1, null, "Bob Jones"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing and return null or zero.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        server.addUser(USER, "secret");
        // Sets the stored credentials directly to the user and password just added to the server,
        // without going through the sign-in screen.
        TortevoApplication.getInstance().setLastUsedCredentials(new UserCredentials(USER, "secret", null, null));
        app = (ApplicationComponentImpl) TortevoApplication.getComponent();
        // Granting READ_CONTACTS on the shadow application lets the screen read contacts without a
        // permission prompt.
        shadowOf(app.application).grantPermissions(READ_CONTACTS);
        // Registers the fake provider under the contacts authority, so the app's contacts queries
        // reach DeviceContactsProvider.query.
        Robolectric.buildContentProvider(DeviceContactsProvider.class).create(ContactsContract.AUTHORITY);
        // Stores a default config with sendAllContacts off. A test that needs it on stores the
        // config again before opening the screen.
        storeFeature(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void refersTwoNumbersOfOneContactAndAnEmailOfAnother() {
        ReferFriendAdvancedTabbedActivity activity = open();
        // Tapping a name shows that contact's numbers and emails so they can be tapped.
        tap(activity, "Ann Smith");
        tap(activity, "555-0101");
        tap(activity, "555-0102");
        // Ann is tapped again before Bob. The later assertions show that her two selected numbers
        // survive this.
        tap(activity, "Ann Smith");
        tap(activity, "Bob Jones");
        tap(activity, "bob@example.com");
        tap(activity, "Send Invitations");
        // Two waits, because both the request and the toast come back from background work: first
        // until the server has recorded the referral, then until the success toast shows.
        Screens.await(() -> !server.referrals.of(USER).isEmpty());
        Screens.await(() -> activity.getString(R.string.referral_sent).equals(ShadowToast.getTextOfLatestToast()));

        JsonNode referrals = server.referrals.of(USER).get(0).path("referrals");
        assertEquals(2, referrals.size());
        // The order of the two referrals is not assumed. Ann is picked by first name, and Bob is
        // whichever entry is left.
        JsonNode ann = referrals.get(0).path("firstName").asText().equals("Ann") ? referrals.get(0) : referrals.get(1);
        JsonNode bob = ann == referrals.get(0) ? referrals.get(1) : referrals.get(0);
        assertEquals("Smith", ann.path("lastName").asText());
        assertEquals("[{\"value\":\"555-0101\"},{\"value\":\"555-0102\"}]", ann.path("phoneNumbers").toString());
        // Only tapped values are sent, so Ann's email and Bob's number stay out.
        assertEquals("[]", ann.path("emails").toString());
        // Bob has no name row in the provider, so his whole display name is the expected
        // firstName.
        assertEquals("Bob Jones", bob.path("firstName").asText());
        assertEquals("[{\"value\":\"bob@example.com\"}]", bob.path("emails").toString());
        assertEquals("[]", bob.path("phoneNumbers").toString());
    }

    @Test
    public void copyLinkPutsTheLinkOnTheClipboardAndSaysSo() {
        ReferFriendAdvancedTabbedActivity activity = open();
        // Waits until the referral config provider holds a value before checking the share
        // options.
        Screens.await(() -> app.referFriendConfigProvider.get().get() != null);
        assertFalse(Screens.texts(activity).contains("Send with Messenger"));

        tap(activity, "Copy Link");

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link is the stub server's local address plus join and the user's uuid from
        // the server's user record.
        assertEquals("http://localhost:8089/join/" + server.users.get(USER).uuid, link);
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTogglesTheSelectionAndAContactTypedInGoesWithItsLastSelection() {
        ReferFriendAdvancedTabbedActivity activity = open();
        ContactsRecyclerAdapter adapter = adapter(activity);
        ContactChild number = ContactChild.create("Ann", "Smith", UserContact.create("555-0101"));
        // Gets Ann's parent row from the adapter with a child built from her name and number,
        // before anything is tapped.
        Contact ann = (Contact) adapter.getChildParentItem(number);
        tap(activity, "Ann Smith");
        tap(activity, "555-0101");
        // Selecting one number marks both the number and its parent contact as added, and it
        // enables Send.
        assertTrue(adapter.isEmailOrPhoneAlreadyAdded(number));
        assertTrue(adapter.areAnyContactChildrenAdded(ann));
        assertTrue(activity.findViewById(R.id.referral_send).isEnabled());
        // A second tap on the same number deselects it. With nothing selected, Send is disabled
        // again.
        tap(activity, "555-0101");
        assertFalse(adapter.isEmailOrPhoneAlreadyAdded(number));
        assertFalse(adapter.areAnyContactChildrenAdded(ann));
        assertFalse(activity.findViewById(R.id.referral_send).isEnabled());

        ((EditText) activity.findViewById(R.id.referral_manual_contact)).setText("zoe@example.com");
        tap(activity, "Add");
        // A typed-in contact has no name, so it is matched with Contact.NOT_PROVIDED as both first
        // and last name.
        ContactChild typedIn = ContactChild.create(Contact.NOT_PROVIDED, Contact.NOT_PROVIDED, UserContact.create("zoe@example.com"));
        assertTrue(adapter.isEmailOrPhoneAlreadyAdded(typedIn));
        assertTrue(activity.findViewById(R.id.referral_send).isEnabled());
        // Tapping the typed-in entry deselects it and removes it from the screen, which leaves no
        // selected contacts.
        tap(activity, "zoe@example.com");
        assertFalse(Screens.texts(activity).contains("zoe@example.com"));
        assertTrue(adapter.getSelectedContacts().isEmpty());
    }

    @Test
    public void sendingAllOfAContactsDataPutsTheSelectedFirst() throws Exception {
        // Turns sendAllContacts on before the screen opens, overwriting the config that setUp
        // stored.
        storeFeature(true);
        ReferFriendAdvancedTabbedActivity activity = open();
        ContactsRecyclerAdapter adapter = adapter(activity);
        tap(activity, "Ann Smith");
        tap(activity, "555-0102");
        tap(activity, "ann.smith@example.com");
        // The untapped number's checkmark is reached through its row. It shows as checked but
        // faded, marking data that goes along without being selected.
        CheckBox other = (CheckBox) ((View) find(activity, "555-0101").getParent()).findViewById(R.id.contact_checkmark);
        assertTrue(other.isChecked());
        assertTrue(other.getAlpha() < 1f);

        List<ReferredFriendAdvanced> all = adapter.getAllDataFromSelectedContacts();
        assertEquals(1, all.size());
        // All data puts the tapped 555-0102 first and the untapped 555-0101 after it, although the
        // provider lists 555-0101 first. The selected list holds only the tapped number.
        assertEquals(asList("555-0102", "555-0101"), values(all.get(0).phoneNumbers()));
        assertEquals(asList("ann.smith@example.com"), values(all.get(0).emails()));
        assertEquals(asList("555-0102"), values(adapter.getSelectedContacts().get(0).phoneNumbers()));
    }

    @Test
    public void twitterShareSucceedsOnOkOrOnTheBrowsersCancel() throws Exception {
        ReferFriendAdvancedTabbedActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        // Without the Twitter app installed, sharing starts a browser VIEW intent for a result.
        tap(activity, "Share on Twitter");
        Intent browser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // A cancel from the browser still counts as a share: the thanks toast shows and the server
        // records one social post.
        shadow.receiveResult(browser, Activity.RESULT_CANCELED, null);
        idleMainLooper();
        assertEquals("Thanks for sharing!", ShadowToast.getTextOfLatestToast());
        Screens.await(() -> server.referrals.socialPostsOf(USER) == 1);

        PackageInfo twitter = new PackageInfo();
        twitter.packageName = ShareLinkNavigation.TWITTER_PACKAGE;
        twitter.applicationInfo = new ApplicationInfo();
        twitter.applicationInfo.packageName = twitter.packageName;
        // Installing a package under Twitter's package name makes the next share target that app.
        shadowOf(activity.getPackageManager()).installPackage(twitter);
        tap(activity, "Share on Twitter");
        Intent viaApp = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ShareLinkNavigation.TWITTER_PACKAGE, viaApp.getPackage());
        // From the app, cancel means failure and shows the error toast. The post count reaches two
        // only after the later RESULT_OK share.
        shadow.receiveResult(viaApp, Activity.RESULT_CANCELED, null);
        idleMainLooper();
        assertEquals("The link could not be shared.", ShadowToast.getTextOfLatestToast());
        tap(activity, "Share on Twitter");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        idleMainLooper();
        assertEquals("Thanks for sharing!", ShadowToast.getTextOfLatestToast());
        Screens.await(() -> server.referrals.socialPostsOf(USER) == 2);
    }

    private void storeFeature(boolean sendAllContacts) throws Exception {
        // Parses the feature JSON through the app's own ObjectMapper and stores it in the user
        // feature config provider.
        app.userFeatureConfigsProvider.get().set(app.objectMapper().readValue("{\"config\":{\"features\":[{\"id\":\"referAFriendAdvanced\","
                + "\"sendAllContacts\":" + sendAllContacts + "}]}}", UserFeatureConfigs.class));
    }

    private ReferFriendAdvancedTabbedActivity open() {
        // Opens the screen with the intent the feature id resolves to, the way the dashboard does.
        // It waits until Bob Jones shows, which means the contacts have loaded.
        Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(app.application, "referAFriendAdvanced");
        ReferFriendAdvancedTabbedActivity activity = Robolectric.buildActivity(ReferFriendAdvancedTabbedActivity.class, intent).setup().get();
        Screens.await(() -> Screens.texts(activity).contains("Bob Jones"));
        return activity;
    }

    private static ContactsRecyclerAdapter adapter(Activity activity) {
        return (ContactsRecyclerAdapter) ((RecyclerView) activity.findViewById(R.id.referral_contacts)).getAdapter();
    }

    private static TextView find(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches ignoring case and by containment, so the loop below checks for
        // an exact, visible match and takes the first one it finds.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        // Fails the test instead of returning null when no visible view shows exactly this text.
        throw new AssertionError("not on screen: " + text);
    }

    /**
     * Taps the view showing the text, or the row it is in.
     */
    private static void tap(Activity activity, String text) {
        View view = find(activity, text);
        // Climbs from the text view to the nearest ancestor with a click listener, such as the row
        // holding it.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Drains the main looper so that work posted by the click finishes before the test checks
        // the screen.
        idleMainLooper();
    }

    private static List<String> values(List<UserContact> contacts) {
        List<String> values = new ArrayList<>();
        for (UserContact contact : contacts) {
            values.add(contact.value());
        }
        return values;
    }
}
