/*
 * Hosts sign-up. onCreate picks the layout and title from the type extra, and for the standard
 * type only it binds the e-mail field, the password field and the join button. A tap on join runs
 * registration and, on success, the follow-up sign-in together on an IO thread. It then delivers
 * the resulting LoginActionResult, or any thrown error, on the main thread, where LoginActivity's
 * shared handlers show it. The pending work is held in one Subscription, which onDestroy cancels.
 */
package com.tortevo.mobile.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.register.di.RegisterModule;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sign-up; the registration type (0 standard, 1 club, 2 ABC) names the flow it shows. The standard
 * sign-up takes an e-mail, prefilled from AuthenticationBundleConfigurator's extras, and a password,
 * creates the account and signs the new member in as the sign-in screen does; a refusal shows the
 * server's reason.
 */
public class RegisterActivityMVP extends BaseActivity {

    public static final String EXTRA_REGISTRATION_TYPE = "EXTRA_REGISTRATION_TYPE";

    private EditText email;
    private EditText password;
    /**
     * The latest join request. It is null until the first tap and replaced on each tap.
     */
    private Subscription join;

    @NonNull
    public static Intent createIntent(@NonNull Context context, int registrationType) {
        return new Intent(context, RegisterActivityMVP.class).putExtra(EXTRA_REGISTRATION_TYPE, registrationType);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Join";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        component.addRegisterComponent(new RegisterModule()).inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which is the standard flow.
        int type = getIntent().getIntExtra(EXTRA_REGISTRATION_TYPE, 0);
        // Only type 0 gets the form; every other type gets the title-only layout. Both layouts
        // must contain title_text, which is filled with entry [type] of register_types. For
        // example, type 2 shows the array's third entry.
        setContentView(type == 0 ? R.layout.activity_register : R.layout.view_title);
        ((TextView) findViewById(R.id.title_text)).setText(getResources().getStringArray(R.array.register_types)[type]);
        // The form views exist only in the standard layout. For other types the fields stay null
        // and join cannot be reached.
        if (type == 0) {
            email = findViewById(R.id.register_email);
            password = findViewById(R.id.register_password);
            // Prefills the field from the launching intent's extras, so a login passed in by the
            // caller appears there.
            email.setText(AuthenticationBundleConfigurator.from(getIntent().getExtras()).getPrefilledLogin());
            findViewById(R.id.register_join).setOnClickListener(v -> join());
        }
    }

    @Override
    protected void onDestroy() {
        // This is null when join never ran. Unsubscribing stops a result from arriving after the
        // activity is gone.
        if (join != null) {
            join.unsubscribe();
        }
        super.onDestroy();
    }

    private void join() {
        // Disabled while a request runs so a second tap cannot start a parallel sign-up. Both
        // result handlers enable it again.
        findViewById(R.id.register_join).setEnabled(false);
        ApplicationComponent app = TortevoApplication.getComponent();
        // The field texts are read here on the main thread, because views must not be touched from
        // the IO thread the callable runs on.
        String newEmail = email.getText().toString();
        String newPassword = password.getText().toString();
        join = Observable.fromCallable(() -> {
                    // Blocking network call, moved onto Schedulers.io by the subscribeOn below.
                    LoginActionResult joined = app.standardRegister().register(newEmail, newPassword);
                    // On success the sign-in's result replaces the registration's, so the handler
                    // sees whether a session was made.
                    return joined.isSuccess()
                            ? TortevoOkHttpClientFactory.login(app.brandConfig(), app.login(), app.standardLogin(), joined.getCredentials())
                            : joined;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onJoinResult, this::onJoinError);
    }

    /**
     * Arrives on the main thread through observeOn. Success and refusal both come here, since
     * neither one throws.
     */
    private void onJoinResult(LoginActionResult result) {
        findViewById(R.id.register_join).setEnabled(true);
        LoginActivity.showSignInResult(this, result);
    }

    /**
     * An exception thrown by either call, such as an IOException from the network, comes here
     * instead of onJoinResult.
     */
    private void onJoinError(Throwable error) {
        findViewById(R.id.register_join).setEnabled(true);
        LoginActivity.showSignInError(this, error);
    }
}
