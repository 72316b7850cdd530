/*
 * Subscribes its one observer to the send use case while the view is available and unsubscribes it
 * when not, so progress and results reach only a live view. sendSelected builds a new feedback
 * from the stored rate and the typed text and executes the use case. The observer shows progress
 * on start, navigates to the thanks screen on data and hides progress on finish. Errors are left
 * to BaseErrorObserver.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.usecases.SubscriptionUtils;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeedbackNavigation;
import com.tortevo.mobile.rate_club_visit.view.IRateClubVisitFeedbackView;

/**
 * Sends the rating the screen was given with what the user wrote, then goes to the thanks screen.
 * A failed send is shown on the view, which keeps the text for another try.
 */
public class RateClubVisitFeedbackPresenter extends BasePresenter<IRateClubVisitFeedbackView> implements IRateClubVisitFeedbackActionListener {

    @NonNull
    private final ClubVisitFeedback feedback;
    @NonNull
    private final IRateClubVisitFeedbackNavigation navigation;
    @NonNull
    private final ExecutableObservableUseCase<ClubVisitFeedback, Void> sendFeedbackUseCase;

    /**
     * One observer instance is reused for every subscription and subscribed again each time the
     * view becomes available.
     */
    private final UseCaseSubscriber<Void> sendFeedbackObserver = new BaseErrorObserver<Void>(this, null) {
        @Override
        public void onStarted() {
            // getView is called without a null check; the observer is subscribed only while the
            // view is available.
            getView().showProgress();
        }

        @Override
        public void onData(Void data) {
            navigation.goToThanksScreen();
        }

        @Override
        public void onFinished() {
            getView().hideProgress();
        }
    };

    public RateClubVisitFeedbackPresenter(@NonNull ClubVisitFeedback feedback,
                                          @NonNull IRateClubVisitFeedbackNavigation navigation,
                                          @NonNull ExecutableObservableUseCase<ClubVisitFeedback, Void> sendFeedbackUseCase) {
        this.feedback = feedback;
        this.navigation = navigation;
        this.sendFeedbackUseCase = sendFeedbackUseCase;
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        SubscriptionUtils.subscribe(sendFeedbackUseCase, sendFeedbackObserver);
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        // Unsubscribing here stops the observer from calling getView on a view that is no longer
        // available.
        sendFeedbackObserver.unsubscribe();
    }

    @Override
    public void sendSelected(@NonNull String text) {
        // Only the rate comes from the stored feedback, whose text is replaced by the typed one,
        // so a retry sends the latest text.
        SubscriptionUtils.execute(sendFeedbackUseCase, ClubVisitFeedback.builder().rate(feedback.rate()).text(text).build());
    }
}
