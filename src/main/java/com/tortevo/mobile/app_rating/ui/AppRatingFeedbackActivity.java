/*
 * Wires the feedback form to its presenter and a posting use case. onCreate subscribes three
 * presenter callbacks to the use case: posting started, finished with success, and finished with
 * error. The send button then runs the use case. The presenter holds this activity as its view and
 * can call the three view methods below. The subscription lasts from onCreate to onDestroy.
 */
package com.tortevo.mobile.app_rating.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackModule;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingScreenPresenter;
import com.tortevo.mobile.app_rating.ui.view.IAppRatingScreenView;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.DialogProgressingView;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.SubscriptionUtils;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.Observers;
import com.tortevo.mobile.inject.components.ActivityComponent;

import javax.inject.Inject;

/**
 * The feedback form for a user who does not like the app. Sending posts the text to the server
 * with progress shown, then thanks the user and closes; after a failure the form stays.
 */
public class AppRatingFeedbackActivity extends ActivityBase implements IAppRatingScreenView {

    @Inject
    public AppRatingScreenPresenter presenter;
    @Inject
    public ExecutableObservableUseCase<String, Void> postFeedbackUseCase;

    private Progressing progress;
    private Subscription subscription;

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, AppRatingFeedbackActivity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "App Rating Feedback";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // Builds the feedback subcomponent on the activity graph and fills the @Inject fields,
        // presenter and postFeedbackUseCase among them.
        component.addAppRatingFeedbackComponent(new AppRatingFeedbackModule()).inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_rating_feedback);
        // The progress dialog belongs to this activity and exists before the presenter can call
        // showProgress.
        progress = new DialogProgressingView(this);
        // Set before subscribing, so the presenter already has its view when any callback arrives.
        presenter.setView(this);
        // Subscribed before the click listener is set, so no run can start without an observer.
        // The presenter gets only a start signal and a success flag, never the response or the
        // exception.
        subscription = SubscriptionUtils.subscribe(postFeedbackUseCase, Observers.observer(presenter::handleFeedbackPostingStarted,
                data -> presenter.handleFeedbackPostingFinished(true), error -> presenter.handleFeedbackPostingFinished(false)));
        TextView feedback = findViewById(R.id.app_rating_feedback_text);
        // The text is read at tap time, not in onCreate. Each tap runs the use case again with the
        // current text, even if it is empty.
        findViewById(R.id.app_rating_feedback_send).setOnClickListener(v ->
                SubscriptionUtils.execute(postFeedbackUseCase, feedback.getText().toString()));
    }

    @Override
    protected void onDestroy() {
        // Ends the subscription made in onCreate, so it relies on onCreate having run.
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        progress.showProgress();
    }

    @Override
    public void hideProgress() {
        progress.hideProgress();
    }

    @Override
    public void showFeedbackUploadedMessage() {
        Toaster.show(R.string.app_rating_feedback_uploaded);
        // Toaster.show takes no context from this activity, so finishing straight away does not
        // cut the message off.
        finish();
    }
}
