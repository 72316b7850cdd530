/*
 * Picks the sign-up path by checking brand configuration flags in a fixed order: web sign-in, then
 * standard sign-in, then Abc sign-in, and otherwise a fallback. On the web path the method acts at
 * once, opening the sign-up URL in a browser or showing an error dialog, and returns null. Every
 * other path returns an Intent for a guest-pass or registration activity. The email-lookup variant
 * reuses that choice and adds login extras only when an Intent comes back.
 */
package com.tortevo.mobile.register.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.StandardAlertDialogs;
import com.tortevo.mobile.dynamic_features.model.SignInWebConfig;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpActivity;
import com.tortevo.mobile.register.NavigationScenario;
import com.tortevo.mobile.register.RegisterActivityMVP;

public class RegisterFlowFactory {

    public static Intent createRegisterIntent(Context context){
        // Stays null on the web sign-in path, so callers must check it before starting an
        // activity.
        Intent intent = null;
        if (TortevoApplication.getComponent().brandConfig().isWebSignInEnabled()) {
            final SignInWebConfig signInWeb = TortevoApplication.getComponent().signInWeb();
            final String url = signInWeb.signUpUrl();
            if (!TextUtils.isEmpty(url)) {
                TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.WEB_SIGN_IN_BROWSER_OPENED.newEvent());
                AppUtils.openInBrowser(context, url);
            } else {
                // The context is cast to BaseActivity here, so passing any other Context while web
                // sign-in is on and the URL is empty throws ClassCastException.
                StandardAlertDialogs.webLoginurlReceiveError((BaseActivity) context).show();
            }
        } else if (TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()) {
            if (TortevoApplication.getComponent().brandConfig().isSignUpGuestPassEnabled()) {
                intent = GuestPassSignUpActivity.createIntent(context);
            } else {
                Bundle bundle = AuthenticationBundleConfigurator
                        .newIntance()
                        .setNavigationScenario(NavigationScenario.SCENARIO_FROM_WELCOME_SCREEN)
                        .getBundle();
                // Only this branch also attaches the welcome-screen navigation scenario bundle;
                // the Abc and fallback branches add no extras.
                intent = RegisterActivityMVP.createIntent(context, 0);
                intent.putExtras(bundle);
            }
        } else if (TortevoApplication.getComponent().brandConfig().isSignInAbcEnabled()) {
            intent = RegisterActivityMVP.createIntent(context, 2);
        } else {
            intent = RegisterActivityMVP.createIntent(context, 1);
        }
        return  intent;
    }

    public static Intent createRegisterFromLookupByEmailIntent(Context context, String enteredEmail){
        Intent intent =  createRegisterIntent(context);
        // A null Intent means the browser or the error dialog was already handled, so no extras
        // are added and null is returned.
        if (null != intent) {
            Bundle bundle = AuthenticationBundleConfigurator.newIntance().setPrefilledLogin(enteredEmail)
                    .setIsFromLookupByEmail(true)
                    .getBundle();
            // These extras merge into any already on the Intent, such as the navigation scenario
            // set by the standard branch.
            intent.putExtras(bundle);
        }
        return intent;
    }
}
