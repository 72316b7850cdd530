/*
 * Turns app-wide events and task results into user-visible reactions for the Activity given to the
 * constructor, using toasts, snackbars, dialogs and screen changes. Authentication failures open a
 * new task rooted at either the start screen or a prefilled login screen. Both go through
 * startAsRootActivity, which also finishes the held activity. The error handlers check
 * connectivity to choose between a toast and an offline snackbar. Up navigation either rebuilds
 * the parent back stack or clears back to an existing parent.
 */
package com.tortevo.mobile.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.FeatureNavigationUtils;
import com.tortevo.mobile.core.task.event.LinkedServiceExpiredEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ListUtils;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.SnackbarHelper;
import com.tortevo.mobile.force_update.ForceUpdateActivity;
import com.tortevo.mobile.legacy.task.TasksService;
import com.tortevo.mobile.start.ui.StartActivity;

@Deprecated
public class GlobalEventUIHandler {
    /**
     * Every handler uses this activity as context and as the screen to finish or navigate from, so
     * one instance serves a single activity.
     */
    private final Activity activity;

    public GlobalEventUIHandler(Activity activity) {
        this.activity = activity;
    }

    public void handleNotAuthenticated(UnAuthorizedEvent event) {
        // The toast and state reset run only on the first unauthorized event while still signed
        // in; a later event skips them but still redirects.
        if(TortevoApplication.getInstance().isAuthenticated()){
            if(!event.isUserSignOutAction()){
                Toast.makeText(activity, R.string.error_not_authorized, Toast.LENGTH_SHORT).show();
            }
            TortevoApplication.getInstance().setNotAuthenticated();
        }

        // A deliberate sign-out goes to the start screen only when static config enables it; every
        // other case, including a sign-out with the flag off, lands on login.
        if (event.isUserSignOutAction() && TortevoApplication.getComponent().staticConfig().isRedirectToWelcomeAfterSignOut()) {
            startAsRootActivity(StartActivity.createIntent(activity, false));
        } else {
            // The login form is prefilled with the last used username and password so the user can
            // re-authenticate without retyping.
            UserCredentials userCredentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
            Bundle bundle = AuthenticationBundleConfigurator.newIntance()
                    .setPrefilledLogin(userCredentials.getUsername())
                    .setPrefilledPassword(userCredentials.getPassword())
                    .getBundle();

            Intent loginIntent = AuthenticationIntentUtils.createLoginIntent(activity);
            loginIntent.putExtras(bundle);

            startAsRootActivity(loginIntent);
        }
    }

    public void handleAccountVerified() {
        Toast.makeText(activity, R.string.account_verified, Toast.LENGTH_LONG).show();
    }

    public void handleServiceExpired(LinkedServiceExpiredEvent event) {
        AlertDialogHelper.create(activity, R.string.provider_expired_dlg_title,
                Html.fromHtml(activity.getString(R.string.provider_expired_dlg_text, ListUtils.join(event.getExpiredServicesNames(), "<br/>"))).toString())
                .setPositiveButton(R.string.provider_expired_dlg_btn_link, (dialog, which) -> FeatureNavigationUtils.goToAccountLinkingOrFacebookLinking(activity, TortevoApplication.getComponent().featureRepository()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setModal()
                .show();
    }

    /**
     * Delegates with a last execution time of 0.
     */
    public void handleNetworkAndGeneralErrors(TaskExecutionResult executionResult) {
        handleNetworkAndGeneralErrors(executionResult, 0);
    }

    /**
     * Only NETWORK_ERROR and GENERAL_ERROR produce feedback; any other result is ignored. A
     * network error while connected means the request itself failed, so it shows a toast;
     * otherwise it shows the offline snackbar.
     */
    public void handleNetworkAndGeneralErrors(TaskExecutionResult executionResult, long lastExecutionTime) {
        if (executionResult == TaskExecutionResult.NETWORK_ERROR) {
            if (NetworkUtils.isConnectedToNetwork(activity)) {
                Toaster.show(R.string.request_failed, Toast.LENGTH_LONG);
            } else {
                showOfflineNotification();
            }
        } else if (executionResult == TaskExecutionResult.GENERAL_ERROR) {
            Toaster.show(R.string.error_generic, Toast.LENGTH_LONG);
        }
    }

    /**
     * The snackbar anchors to the window's content root, so it needs the activity's content view
     * to exist already.
     */
    public void showOfflineNotification() {
        SnackbarHelper.showErrorSnackbar(activity.findViewById(android.R.id.content), R.string.alert_no_connection);
    }

    public void startAsRootActivity(Intent intent) {
        // CLEAR_TASK only takes effect together with NEW_TASK; together they drop every activity
        // in the current task so the target becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Finishing the caller makes sure it is gone even if the flags leave it alive.
        activity.finish();
    }

    @Deprecated
    public void handleNetworkAndGeneralErrors(int resultCode) {
        handleNetworkAndGeneralErrors(resultCode, 0);
    }

    @Deprecated
    public void handleNetworkAndGeneralErrors(int resultCode, long lastExecutionTime) {
        // This legacy variant classifies raw result codes through TasksService and shows toasts
        // with the activity as context, whereas the enum variant shows them through Toaster.
        if (TasksService.isNetworkError(resultCode)) {
            if (NetworkUtils.isConnectedToNetwork(activity)) {
                Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_LONG).show();
            } else {
                showOfflineNotification();
            }
        } else if (TasksService.isGeneralError(resultCode)) {
            Toast.makeText(activity, R.string.error_generic, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts the update screen without finishing the current activity, so it stays underneath.
     */
    public void handleDeprecatedAppVersion() {
        activity.startActivity(ForceUpdateActivity.createIntent(activity));
    }

    /**
     * NavUtils.getParentActivityIntent returns null when no parent is declared, so callers should
     * check hasParentActivity first.
     */
    public void moveUpToParentActivity() {
        Intent upIntent = NavUtils.getParentActivityIntent(activity);
        // When the parent belongs to another task, for example after a deep link, a synthetic back
        // stack is built and started instead of just returning.
        if (NavUtils.shouldUpRecreateTask(activity, upIntent)) {
            TaskStackBuilder.create(activity).addNextIntentWithParentStack(upIntent).startActivities();
        } else {
            navigateUpTo(activity, upIntent);
        }
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an existing parent instance instead of creating a
     * new one, and the given activity is then finished.
     */
    public void navigateUpTo(Activity activity, Intent upIntent) {
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(upIntent);
        activity.finish();
    }

    /**
     * True only when the manifest or the activity declares a parent.
     */
    public boolean hasParentActivity() {
        return NavUtils.getParentActivityIntent(activity) != null;
    }
}
