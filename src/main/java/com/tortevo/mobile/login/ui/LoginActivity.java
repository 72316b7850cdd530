/*
 * Sign-in screen. onCreate fills the two fields from the intent, and a tap runs the network
 * sign-in on an io thread, with the outcome delivered on the main thread. The button is disabled
 * while a call runs, and both the result and the error path enable it again. The static
 * showSignInResult and showSignInError accept any BaseActivity rather than only this one.
 */
package com.tortevo.mobile.login.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.GlobalEventUIHandler;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.di.LoginModule;

import java.io.IOException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sign-in with login and password, prefilled from AuthenticationBundleConfigurator's extras. A
 * signed-in user goes into the app; a refusal shows the server's reason.
 */
public class LoginActivity extends BaseActivity {

    private EditText login;
    private EditText password;
    /**
     * Only the latest sign-in call is kept, so onDestroy can cancel it; it stays null until the
     * first tap.
     */
    private Subscription signIn;

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        // Fixed analytics screen name for this activity.
        return "Sign In";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // A new LoginModule is created for each injection; the activity's own fields are filled in
        // onCreate.
        component.addLoginComponent(new LoginModule()).inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The prefilled login and password come from the intent extras through
        // AuthenticationBundleConfigurator.
        AuthenticationBundleConfigurator extras = AuthenticationBundleConfigurator.from(getIntent().getExtras());
        login = findViewById(R.id.login_username);
        password = findViewById(R.id.login_password);
        login.setText(extras.getPrefilledLogin());
        password.setText(extras.getPrefilledPassword());
        // Each tap starts a new call; the button's disabled state keeps taps from overlapping.
        findViewById(R.id.login_sign_in).setOnClickListener(v -> signIn());
    }

    @Override
    protected void onDestroy() {
        // Null when the user never tapped sign-in, so there is nothing to cancel.
        if (signIn != null) {
            // Unsubscribing stops delivery, so neither callback touches views after the activity
            // is destroyed.
            signIn.unsubscribe();
        }
        super.onDestroy();
    }

    private void signIn() {
        // Disabled until a result or an error arrives, so a second request cannot start while one
        // is running.
        findViewById(R.id.login_sign_in).setEnabled(false);
        ApplicationComponent app = TortevoApplication.getComponent();
        // A new credentials object with only login and password; uuid and club chain stay null
        // until the server fills them.
        UserCredentials credentials = new UserCredentials(login.getText().toString(), password.getText().toString(), null, null);
        // fromCallable defers the blocking call to the io scheduler, and any exception it throws
        // is routed to onSignInError. Both clients and the brand config go to
        // TortevoOkHttpClientFactory.login.
        signIn = Observable.fromCallable(() -> TortevoOkHttpClientFactory.login(app.brandConfig(), app.login(), app.standardLogin(), credentials))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSignInResult, this::onSignInError);
    }

    private void onSignInResult(LoginActionResult result) {
        // Enabled again before the outcome is shown, so the user can retry after a refusal.
        findViewById(R.id.login_sign_in).setEnabled(true);
        showSignInResult(this, result);
    }

    private void onSignInError(Throwable error) {
        // Enabled again on failure as well, so a thrown exception never leaves the button stuck.
        findViewById(R.id.login_sign_in).setEnabled(true);
        showSignInError(this, error);
    }

    /**
     * A signed-in user's credentials are stored and the user goes into the app; a refusal shows
     * the server's reason on the screen that signed in.
     */
    public static void showSignInResult(@NonNull BaseActivity screen, @NonNull LoginActionResult result) {
        // isSuccess means credentials are non-null, so the next line never stores null.
        if (result.isSuccess()) {
            TortevoApplication.getInstance().setLastUsedCredentials(result.getCredentials());
            // Leaving this screen is left to BaseActivity, which decides between the dashboard and
            // the in-app tour.
            screen.startDashboardOrInAppTourIfAppropriate();
        } else if (result.getErrorMessage() != null) {
            // The server's own text is shown under the wrong-credentials title.
            AlertDialogHelper.createAndShowOkDismissDialog(screen, R.string.title_wrong_credentials_standard_dialog, result.getErrorMessage());
        } else {
            // Reached when a refusal carried no message.
            AlertDialogHelper.createAndShowOkDismissDialog(screen, R.string.error_generic);
        }
    }

    public static void showSignInError(@NonNull BaseActivity screen, @NonNull Throwable error) {
        // An IOException maps to NETWORK_ERROR, and this includes a Jackson parse failure from
        // LoginClient. Anything else, such as a NullPointerException, maps to GENERAL_ERROR.
        new GlobalEventUIHandler(screen).handleNetworkAndGeneralErrors(error instanceof IOException
                ? TaskExecutionResult.NETWORK_ERROR : TaskExecutionResult.GENERAL_ERROR);
    }
}
