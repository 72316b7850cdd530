package com.tortevo.mobile.rate_club_visit;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.Screens;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prompt as the dashboard opens it, its ratings and closing, and the opt-out dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RateClubVisitActivityTest {

    private ApplicationComponentImpl app;

    @Before
    public void storeFeature() throws Exception {
        app = (ApplicationComponentImpl) TortevoApplication.getComponent();
        app.userFeatureConfigsProvider.get().set(app.objectMapper().readValue("{\"config\":{\"features\":[{\"id\":\"rateClubVisit\","
                + "\"introTitle\":\"How was the gym today?\",\"introSubtitle\":\"Tell your club\",\"optOutEnabled\":true}]}}", UserFeatureConfigs.class));
    }

    private RateClubVisitActivity prompt(boolean fromDashboard) {
        Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(app.application, "rateClubVisit");
        if (fromDashboard) {
            intent.putExtra(RateClubVisitActivity.EXTRA_SHOULD_SHOW_OPT_OUT, true);
        }
        return Robolectric.buildActivity(RateClubVisitActivity.class, intent).setup().get();
    }

    private static void rate(RateClubVisitActivity activity, int rate) {
        ((ViewGroup) activity.findViewById(R.id.rate_club_visit_rates)).getChildAt(rate - 1).performClick();
    }

    @Test
    public void ratingsLeadToTheFeedbackOrTheReasonsScreen() {
        RateClubVisitActivity activity = prompt(true);
        assertTrue(Screens.texts(activity).containsAll(asList("How was the gym today?", "Tell your club")));
        assertTrue(app.rateClubVisitDialogConfigProvider.get().get().lastShownTime() > 0);

        rate(activity, 5);
        assertTrue(activity.isFinishing());
        RateClubVisitFeedbackActivity feedback = Screens.next(activity);
        assertEquals(5, ((ClubVisitFeedback) feedback.getIntent().getParcelableExtra(RateClubVisitFeedbackActivity.EXTRA_FEEDBACK)).rate());
        assertTrue(Screens.texts(feedback).contains("Thank you for your feedback!"));

        activity = prompt(true);
        rate(activity, 2);
        RateClubVisitReasonsActivity reasons = Screens.next(activity);
        assertEquals(2, ((ClubVisitFeedback) reasons.getIntent().getParcelableExtra(RateClubVisitReasonsActivity.EXTRA_FEEDBACK)).rate());
    }

    @Test
    public void theSecondClosingFromTheDashboardOpensTheOptOutDialog() {
        RateClubVisitActivity activity = prompt(true);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Opened from the reminder, the prompt neither counts the closing nor offers opting out.
        activity = prompt(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(1, (int) app.rateClubVisitUserCancelTimesProvider.get().get());

        activity = prompt(true);
        activity.onBackPressed();
        assertTrue(Screens.next(activity) instanceof RateClubVisitOptOutActivity);
        assertEquals(0, (int) app.rateClubVisitUserCancelTimesProvider.get().get());
    }

    @Test
    public void lessFeedbackTriplesTheFrequencyAndSaysSo() {
        RateClubVisitOptOutActivity dialog = Robolectric.buildActivity(RateClubVisitOptOutActivity.class,
                RateClubVisitOptOutActivity.createIntent(app.application)).setup().get();
        ArrayList<View> buttons = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(buttons, "Ask me less often", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();

        assertEquals(3, (int) app.rateClubVisitAppearingFrequencyProvider.get().get());
        assertEquals(dialog.getString(R.string.rate_club_visit_less_feedback_message), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
    }
}
