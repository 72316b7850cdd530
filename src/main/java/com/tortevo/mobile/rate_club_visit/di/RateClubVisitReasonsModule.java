package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeedbackNavigation;

import dagger.Module;

/**
 * The reasons screen sends its feedback as the feedback screen does.
 */
@Module
public class RateClubVisitReasonsModule extends RateClubVisitFeedbackModule {

    public RateClubVisitReasonsModule(@NonNull IRateClubVisitFeedbackNavigation navigation, @NonNull ClubVisitFeedback feedback) {
        super(navigation, feedback);
    }
}
