/*
 * Exercises the profile screen's avatar preference through its real list row and dialogs under
 * Robolectric. Each test sets up the profile activity, taps the first list row and reads whichever
 * dialog Robolectric recorded last. Avatar buttons are found by their tag, which is the avatar id
 * or the photo URL. A choice is checked in the default shared preferences, in the row's data
 * binding, or by the colour a loaded image shows. The feature list kept in app preferences decides
 * whether a tap opens the picker directly or a bottom sheet first.
 */
package com.tortevo.mobile.core.ui.preference;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.tortevo.mobile.Screens;
import com.tortevo.mobile.core.model.Gender;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.databinding.MyProfileAvatarBinding;
import com.tortevo.mobile.settings.ui.BasePreferencesActivity;
import com.tortevo.mobile.social.ui.FacebookHelper;
import com.tortevo.mobile.social.ui.FacebookLinkingActivity;
import com.tortevo.mobile.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The avatar row of the profile settings screen: the picker, its gender filter and Facebook photo,
 * and the bottom sheet offered when Facebook linking is open.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarPreferenceTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own controller and
     * activity built for the profile type.
     */
    private final ActivityController<BasePreferencesActivity> profile = Robolectric.buildActivity(BasePreferencesActivity.class,
            BasePreferencesActivity.createIntent(RuntimeEnvironment.getApplication(), BasePreferencesActivity.Type.Profile));

    @Test
    public void pickedAvatarIsStoredAndShownOnTheRow() {
        BasePreferencesActivity activity = profile.setup().get();
        // Runs the work that setup posted to the main looper, so the list has its rows before the
        // first one is tapped.
        idleMainLooper();
        tapRow();
        dialog().getWindow().getDecorView().findViewWithTag("7").performClick();
        idleMainLooper();

        assertEquals("7", PreferenceManager.getDefaultSharedPreferences(activity).getString("avatar", null));
        // The row's image is the first child of the preference's widget frame, and its data
        // binding holds the view model that builds the avatar URL from the stored id.
        View image = ((ViewGroup) list().getChildAt(0).findViewById(android.R.id.widget_frame)).getChildAt(0);
        MyProfileAvatarBinding binding = DataBindingUtil.getBinding(image);
        assertEquals("http://localhost:8089/avatars/7.png", binding.getViewModel().avatarUrl());
    }

    /**
     * Native graphics give decoded bitmaps real pixels, which the colour checks need; the stub
     * server serves the images.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarsFourAndThirteenLookDifferentInThePickerAndOnTheRow() throws Exception {
        StubServer server = new StubServer().start();
        try {
            profile.setup();
            idleMainLooper();
            tapRow();
            ImageView four = dialog().getWindow().getDecorView().findViewWithTag("4");
            ImageView thirteen = dialog().getWindow().getDecorView().findViewWithTag("13");
            // Images load asynchronously, so the test waits until both show a bitmap before
            // comparing them, because 0 means not loaded yet.
            Screens.await(() -> centre(four) != 0 && centre(thirteen) != 0);
            assertNotEquals(centre(four), centre(thirteen));

            four.performClick();
            idleMainLooper();
            // The row is compared with the picker's own image of the same avatar, so the test
            // needs no known colour.
            Screens.await(() -> centre(rowImage()) == centre(four));
            tapRow();
            dialog().getWindow().getDecorView().findViewWithTag("13").performClick();
            idleMainLooper();
            Screens.await(() -> centre(rowImage()) == centre(thirteen));
        } finally {
            server.stop();
        }
    }

    /**
     * The colour at the middle of the image the view shows once loaded; 0 before.
     */
    private static int centre(ImageView view) {
        Drawable image = view.getDrawable();
        // Any other drawable, or none, gives 0, so a loaded image whose middle pixel is fully
        // transparent black also reads as not loaded.
        return image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap().getPixel(24, 24) : 0;
    }

    /**
     * It is looked up on each call, so every await sees whatever view the row shows at that
     * moment.
     */
    private ImageView rowImage() {
        return (ImageView) ((ViewGroup) list().getChildAt(0).findViewById(android.R.id.widget_frame)).getChildAt(0);
    }

    @Test
    public void pickerShowsTheGendersAvatarsAndTheLinkedFacebookPhotoFirst() {
        profile.setup();
        idleMainLooper();
        // The preference comes from the fragment placed in the content view, so the test can set
        // its gender filter and Facebook photo directly.
        AvatarPreference avatar = (AvatarPreference) ((PreferenceFragment) profile.get().getFragmentManager()
                .findFragmentById(android.R.id.content)).findPreference("avatar");
        tapRow();
        assertEquals(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
                "15", "16", "17", "18", "19"), shownAvatars());
        closeDialog();

        avatar.setGenderFilter(Gender.MALE);
        tapRow();
        // With no filter all twenty ids, 0 to 19, are shown; the male filter keeps 5 to 9 and 15
        // to 19, and the female one further down keeps 0 to 4 and 10 to 14.
        assertEquals(Arrays.asList("5", "6", "7", "8", "9", "15", "16", "17", "18", "19"), shownAvatars());
        closeDialog();

        avatar.setGenderFilter(Gender.FEMALE);
        // Facebook is marked linked in the profile preferences before the photo URL is set; the
        // photo then leads the list, and its URL is what gets stored when it is picked.
        PreferenceUtils.getProfilePreferences(profile.get()).edit().putBoolean(FacebookHelper.KEY_FACEBOOK_LINKED, true).apply();
        avatar.setFacebookPhotoUrl("http://localhost:8089/fb.png");
        tapRow();
        assertEquals(Arrays.asList("http://localhost:8089/fb.png", "0", "1", "2", "3", "4", "10", "11", "12", "13", "14"), shownAvatars());
        dialog().getWindow().getDecorView().findViewWithTag("http://localhost:8089/fb.png").performClick();
        idleMainLooper();
        assertEquals("http://localhost:8089/fb.png", PreferenceManager.getDefaultSharedPreferences(profile.get()).getString("avatar", null));
    }

    @Test
    public void bottomSheetOffersAvatarAndFacebookOnlyWithFacebookLinkingAlone() {
        // Only the Facebook linking feature is on, so the row opens a bottom sheet instead of the
        // picker.
        features("{\"id\":\"facebookLinking\"}");
        profile.setup();
        idleMainLooper();

        tapRow();
        assertTrue(dialog() instanceof BottomSheetDialog);
        assertEquals(Arrays.asList("Choose Avatar", "Connect Facebook"), sheetTexts());
        tapText("Choose Avatar");
        assertFalse(dialog() instanceof BottomSheetDialog);
        assertTrue(dialog().isShowing());
        closeDialog();

        tapRow();
        tapText("Connect Facebook");
        FacebookLinkingActivity linking = Screens.next(profile.get());
        assertTrue(Screens.texts(linking).get(0).startsWith("Stand-in for Facebook sign-in"));
        clickButton(linking, "Connect Facebook");
        assertTrue(linking.isFinishing());
        // The profile is paused and resumed before the sheet is checked again, and the sheet then
        // offers Disconnect instead of Connect.
        profile.pause().resume();
        idleMainLooper();

        tapRow();
        assertEquals(Arrays.asList("Choose Avatar", "Disconnect Facebook"), sheetTexts());
        tapText("Choose Avatar");
        assertEquals("http://localhost:8089/facebook/picture.png", shownAvatars().get(0));
        closeDialog();
        tapRow();
        tapText("Disconnect Facebook");
        clickButton(Screens.next(profile.get()), "Disconnect Facebook");
        assertFalse(PreferenceUtils.getProfilePreferences(profile.get()).getBoolean(FacebookHelper.KEY_FACEBOOK_LINKED, true));

        // Once account linking is also on, the row opens the picker directly, and after the
        // disconnect no Facebook photo leads it.
        features("{\"id\":\"facebookLinking\"},{\"id\":\"accountLinking\"}");
        tapRow();
        assertFalse(dialog() instanceof BottomSheetDialog);
        assertEquals("0", shownAvatars().get(0));
    }

    /**
     * Replaces the whole stored feature config; for example one object gives
     * {"config":{"features":[{"id":"facebookLinking"}]}}. commit writes it at once, so the next
     * tap already reads it.
     */
    private void features(String features) {
        PreferenceUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user feature configs", "{\"config\":{\"features\":[" + features + "]}}").commit();
    }

    private ListView list() {
        return (ListView) profile.get().findViewById(android.R.id.list);
    }

    private void tapRow() {
        ListView list = list();
        // The click goes through the ListView, so the list's item-click handling runs and opens
        // the preference's dialog.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        idleMainLooper();
    }

    private static void closeDialog() {
        dialog().dismiss();
        idleMainLooper();
    }

    /**
     * ShadowDialog gives the latest dialog only, so after the sheet leads to the picker this
     * returns the picker.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The tags of the picker's visible buttons, in order.
     */
    private static List<String> shownAvatars() {
        // All avatar buttons share one parent, found through the button tagged 0. Hidden buttons
        // stay in that parent, which is why they are filtered by visibility, and tag 0 is found
        // even when the filter hides it.
        ViewGroup strip = (ViewGroup) dialog().getWindow().getDecorView().findViewWithTag("0").getParent();
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (strip.getChildAt(i).getVisibility() == View.VISIBLE) {
                tags.add((String) strip.getChildAt(i).getTag());
            }
        }
        return tags;
    }

    private static List<String> sheetTexts() {
        List<String> texts = new ArrayList<>();
        collectTexts(dialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A non-empty TextView is collected and not searched further, while empty ones add
        // nothing, so the texts come in layout order.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void tapText(String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        idleMainLooper();
    }

    private static void clickButton(android.app.Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Unlike tapText, the matched view itself is clicked, as it is for a button.
        found.get(0).performClick();
        idleMainLooper();
    }
}
