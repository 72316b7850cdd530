/*
 * Builds styled alert dialogs through static factories and lets callers chain button, view,
 * modality and dismiss-listener setters on the returned instance before calling show(). Every
 * create overload ends up in createWithStyle with R.style.AlertDialogStyle, so those dialogs share
 * the theme and close on an outside tap. Button labels pass through Html.fromHtml. The call-club
 * setters pick a phone number, either the one passed in or the home club's. With a number they
 * dial it; without one they open an email chooser addressed to the configured support email. The
 * optional Runnable runs first in both cases.
 */
package com.tortevo.mobile.core.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.annimon.stream.function.Function;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import java.util.Date;
import java.util.TimeZone;

/**
 * Alert dialog helper. Supports methods chaining.
 */
public class AlertDialogHelper extends AlertDialog {

    /**
     * Entry point for every create overload below, so changing the default style here changes all
     * of those dialogs.
     */
    public static AlertDialogHelper create(@NonNull Context context) {
        return createWithStyle(context, R.style.AlertDialogStyle);
    }

    public static AlertDialogHelper createWithStyle(@NonNull Context context, @StyleRes int styleId) {
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(context, styleId);
        // An outside tap cancels the dialog by default. Callers that need a blocking dialog must
        // call setModal.
        alertDialogHelper.setCanceledOnTouchOutside(true);
        return alertDialogHelper;
    }

    /**
     * A null title is skipped, which gives a message-only dialog. The (CharSequence) null casts in
     * the overloads below route here for that reason.
     */
    public static AlertDialogHelper create(@NonNull Context context, @Nullable CharSequence title, String message) {
        AlertDialogHelper alertDialogHelper = create(context);
        if (title != null) {
            alertDialogHelper.setTitle(title);
        }
        alertDialogHelper.setMessage(message);
        return alertDialogHelper;
    }

    /**
     * Both arguments are resource ids. The title id goes straight to setTitle(int), while the
     * message is resolved to text first.
     */
    public static AlertDialogHelper create(@NonNull Context context, int title, int message) {
        AlertDialogHelper alertDialogHelper = create(context);
        alertDialogHelper.setTitle(title);
        alertDialogHelper.setMessage(context.getString(message));
        return alertDialogHelper;
    }

    public static AlertDialogHelper create(@NonNull Context context, int title, String message) {
        AlertDialogHelper alertDialogHelper = create(context);
        alertDialogHelper.setTitle(title);
        alertDialogHelper.setMessage(message);
        return alertDialogHelper;
    }

    /**
     * Delegates to the CharSequence overload, so a null String title is skipped there.
     */
    public static AlertDialogHelper create(@NonNull Context context, String title, int message) {
        return create(context, title, context.getString(message));
    }

    public static AlertDialogHelper create(@NonNull Context context, int messageResourceId) {
        return create(context, (CharSequence) null, context.getString(messageResourceId));
    }

    public static AlertDialogHelper create(@NonNull Context context, String message) {
        return create(context, (CharSequence) null, message);
    }

    /**
     * The args fill format placeholders in the message resource, e.g. "%1$d items" with 3 gives "3
     * items". A call with exactly one int after the id binds to the title/message overload
     * instead, because Java prefers the fixed-arity match.
     */
    public static AlertDialogHelper create(@NonNull Context context, int messageResourceId, Object... args) {
        return create(context, (CharSequence) null, context.getString(messageResourceId, args));
    }

    protected AlertDialogHelper(@NonNull Context context) {
        super(context);
    }

    protected AlertDialogHelper(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * The progress dialog cannot be cancelled, so the caller must dismiss it. It does not use
     * AlertDialogStyle.
     */
    @NonNull
    public static ProgressDialog createProgress(@NonNull Context context, int messageResourceId, Object... args) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(messageResourceId, args));
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * The callback receives the dialog before any content is set, so the view it returns can close
     * the dialog itself. The dialog is shown at once and is not returned.
     */
    public static void createAndShowBottomSheet(Context context, Function<BottomSheetDialog, View> config) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(config.apply(dialog));
        dialog.show();
    }

    @NonNull
    public static AlertDialogHelper createErrorDialog(@NonNull Context context, String title, String message) {
        // The title becomes a red-coloured CharSequence, and the error icon is tinted the same
        // colour.
        AlertDialogHelper dialog = create(context, StyledText.colored(title, R.color.red_snackbar_color, context), message);
        dialog.setIcon(DrawableUtils.tinted(R.drawable.ic_error, R.color.red_snackbar_color, context));
        return dialog;
    }

    @NonNull
    public AlertDialogHelper setPositiveButton(int textId, OnClickListener listener) {
        // Because of Html.fromHtml, markup in the label is rendered and characters such as < or &
        // are read as HTML.
        setButton(BUTTON_POSITIVE, Html.fromHtml(getContext().getString(textId)), listener);
        return this;
    }

    @NonNull
    public AlertDialogHelper setPositiveButton(String text, OnClickListener listener) {
        setButton(BUTTON_POSITIVE, Html.fromHtml(text), listener);
        return this;
    }

    /**
     * Case choice: a null phoneNumber falls back to the home-club number. If that is also null,
     * the button shows the contact-club text and opens the email flow. An empty but non-null
     * string still takes the call branch, whose listener then shows a toast instead of dialing.
     */
    @NonNull
    private AlertDialogHelper setPositiveCallClubButton(Runnable actionAfterClick, String phoneNumber) {
        if (phoneNumber == null) {
            phoneNumber = getCompanyPhoneNumber();
        }
        String buttonTitle = phoneNumber != null ?
                getContext().getString(R.string.guest_pass_call_club).toUpperCase() :
                getContext().getString(R.string.guest_pass_dialog_contanct_club).toUpperCase();
        setButton(BUTTON_POSITIVE, Html.fromHtml(buttonTitle),
                phoneNumber != null ?
                        getCallClubClickListener(actionAfterClick, phoneNumber) :
                        getContactClubClickListener(actionAfterClick));
        return this;
    }

    @NonNull
    public AlertDialogHelper setPosiviteCallClubButtonAndCloseActivity(@NonNull final Activity activity) {
        // The null number triggers the home-club lookup, and finish() runs before the dialer or
        // email chooser is started.
        return setPositiveCallClubButton(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, null);
    }

    @NonNull
    public AlertDialogHelper setPosiviteCallClubButtonAndGoToDashboard(@NonNull final Activity activity, String phoneNumber) {
        // The activity must be a BaseActivity, or the cast throws ClassCastException when the
        // button is clicked.
        return setPositiveCallClubButton(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseActivity) activity).startDashboardOrInAppTourIfAppropriate();
                    }
                }, phoneNumber);
    }

    @NonNull
    public AlertDialogHelper setPosiviteCallClubButtonAndGoToDashboard(@NonNull final Activity activity) {
        return setPosiviteCallClubButtonAndGoToDashboard(activity, null);
    }

    @NonNull
    public AlertDialogHelper setPosiviteCallClubButton() {
        // With no action, the listeners skip the Runnable step and only dial or compose the email.
        return setPositiveCallClubButton(null, null);
    }

    @NonNull
    public AlertDialogHelper setPosiviteCallClubButton(String phoneNumber) {
        return setPositiveCallClubButton(null, phoneNumber);
    }

    @NonNull
    public AlertDialogHelper setPosiviteCallClubButtonWithCustomAction(Runnable actionAfterClick) {
        return setPositiveCallClubButton(actionAfterClick, null);
    }

    @NonNull
    public AlertDialogHelper setPosiviteCallClubButtonWithCustomAction(Runnable actionAfterClick, String phoneNumber) {
        return setPositiveCallClubButton(actionAfterClick, phoneNumber);
    }

    @NonNull
    public AlertDialogHelper setNegativeButton(int textId, OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, Html.fromHtml(getContext().getString(textId)), listener);
        return this;
    }

    @NonNull
    public AlertDialogHelper setNeutralButton(int textId, OnClickListener listener) {
        setButton(BUTTON_NEUTRAL, Html.fromHtml(getContext().getString(textId)), listener);
        return this;
    }

    @NonNull
    public AlertDialogHelper setNegativeCancelDismissButton() {
        setNegativeDismissButton(R.string.cancel);
        return this;
    }

    @NonNull
    public AlertDialogHelper setNegativeDismissButton(@StringRes int textId) {
        // The listener dismisses this dialog explicitly rather than relying on the dialog
        // argument.
        setNegativeButton(textId, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        return this;
    }

    @NonNull
    public AlertDialogHelper setCustomView(View view) {
        setView(view);
        return this;
    }

    @NonNull
    public AlertDialogHelper setPositiveOkButton(OnClickListener listener) {
        return setPositiveButton(R.string.ok, listener);
    }

    @NonNull
    public AlertDialogHelper setPositiveOkDismissButton() {
        return setPositiveOkDismissButton(R.string.ok);
    }

    @NonNull
    public AlertDialogHelper setPositiveCloseDismissButton() {
        // Same dismiss behaviour as setPositiveOkDismissButton, but with the close label.
        setPositiveButton(R.string.close, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertDialogHelper.this.dismiss();
            }
        });
        return this;
    }

    @NonNull
    public AlertDialogHelper setPositiveOkDismissButton(int textId) {
        setPositiveButton(textId, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertDialogHelper.this.dismiss();
            }
        });
        return this;
    }

    @NonNull
    public AlertDialogHelper setModal() {
        // After this, the back key and an outside tap no longer cancel the dialog. Only a button
        // or code closes it.
        setCancelable(false);
        return this;
    }

    @NonNull
    public AlertDialogHelper setDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    /* Overloaded functions */
    public static AlertDialogHelper createWarningDialog(@NonNull Context context, int message) {
        return createWarningDialog(context, context.getString(message));
    }

    /**
     * Creates warning dialog with specified string message and Warning as title
     *
     * @param context context
     * @param message message
     * @return warning dialog
     */
    public static AlertDialogHelper createWarningDialog(@NonNull Context context, String message) {
        // The int title selects the overload that sets R.string.warning as the title, and the
        // message stays as given.
        AlertDialogHelper dialog = AlertDialogHelper.create(context, R.string.warning, message);
        dialog.setPositiveOkDismissButton();
        return dialog;
    }

    public static void createAndShowOkDismissDialog(@NonNull Context context, int messageResourceId) {
        createAndShowOkDismissDialog(context, context.getString(messageResourceId));
    }

    public static void createAndShowOkDismissDialog(@NonNull Context context, String message) {
        // The null title gives a message-only dialog with a single OK button that dismisses it.
        AlertDialogHelper.create(context, (CharSequence) null, message).setPositiveOkDismissButton().show();
    }

    public static void createAndShowOkDismissDialog(@NonNull Context context, int titleResId, int messageResId) {
        AlertDialogHelper.create(context, titleResId, messageResId).setPositiveOkDismissButton().show();
    }

    public static void createAndShowOkDismissDialog(@NonNull Context context, int titleResId, String message) {
        AlertDialogHelper.create(context, titleResId, message).setPositiveOkDismissButton().show();
    }

    @NonNull
    public static AlertDialogHelper createCloseDismissDialog(@NonNull Context context, @StringRes int messageResId, Object... args) {
        // The args array is forwarded whole, so it binds to the varargs create and formats the
        // message.
        return create(context, messageResId, args).setPositiveCloseDismissButton();
    }

    @NonNull
    public static AlertDialogHelper createCloseDismissDialog(@NonNull Context context, String title, String message, @StringRes int okButtonTextResId) {
        // The String title goes through the null-skipping overload. Despite the method name, the
        // caller's label is placed on the positive button.
        return create(context, title, message).setPositiveOkDismissButton(okButtonTextResId);
    }

    @NonNull
    public static AlertDialogHelper createCloseDismissDialog(@NonNull Context context, String message) {
        return create(context, (CharSequence) null, message).setPositiveCloseDismissButton();
    }

    @NonNull
    public static AlertDialogHelper createCloseDismissDialogWithTitle(@NonNull Context context,
                                                                      @StringRes int titleResId,
                                                                      @StringRes int messageResId,
                                                                      Object... args) {
        // The title is set afterwards because createCloseDismissDialog always builds a
        // message-only dialog.
        final AlertDialogHelper dialogHelper = createCloseDismissDialog(context, messageResId, args);
        dialogHelper.setTitle(titleResId);
        return dialogHelper;
    }

    public static void createShowCloseDismissDialog(@NonNull Context context, @StringRes int messageResId,
                                                    Object... args) {
        createCloseDismissDialog(context, messageResId, args).show();
    }

    public static void createShowCloseDismissModalDialog(@NonNull Context context, @StringRes int messageResId,
                                                         Object... args) {
        // Modal, so the Close button is the only way for the user to dismiss it.
        createCloseDismissDialog(context, messageResId, args).setModal().show();
    }

    public static AlertDialogHelper createNoConnectionDialog(@NonNull final Context context) {
        AlertDialogHelper dialogHelper = AlertDialogHelper.create(
                context,
                R.string.error_no_network_dialog_title,
                R.string.error_no_network
        );
        // A null listener still gives a working Cancel button, because AlertDialog dismisses
        // itself after a button click.
        dialogHelper.setNegativeButton(R.string.cancel, null);
        dialogHelper.setPositiveButton(R.string.error_no_network_dialog_settings_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system Wi-Fi settings screen.
                context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
        return dialogHelper;
    }

    @Nullable
    private String getCompanyPhoneNumber() {
        // May return null, which sends setPositiveCallClubButton to the email branch.
        return CompanyUtils.getHomeClubPhoneNumber(getContext());
    }

    @NonNull
    public static AlertDialogHelper createGeneralErrorDialog(@NonNull Context context) {
        String supportEmail = TortevoApplication.getComponent().configDAO().getSupportEmail();
        // The configured support email fills the placeholder in the generic error message.
        String dialogMessage = context.getString(R.string.error_generic_dialog, supportEmail);
        return create(context, null, dialogMessage).setPositiveOkDismissButton();
    }

    public static void showGeneralErrorDialog(@NonNull Context context) {
        createGeneralErrorDialog(context).show();
    }

    @Nullable
    private DialogInterface.OnClickListener getContactClubClickListener(@Nullable final Runnable actionAfterClick) {
        return new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Credentials may be null. The club name and customer id then stay empty strings
                // in the email subject and body.
                UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
                String clubName = "";
                // The timestamp is the current time, formatted in UTC with date and time, so it
                // reads the same whatever the device time zone.
                String currentDateStringUTC = DateTimeUtils.formatDateV2(new Date(), TimeZone.getTimeZone("UTC"), DateTimeUtils.FormattingType.DATE_WITH_TIME);
                String customerId = "";

                if (credentials != null) {
                    clubName = credentials.getClubChainName();
                    customerId = credentials.getUuid();
                }
                // The follow-up action runs before the email intent is built, so finishing or
                // navigating happens first.
                if (actionAfterClick != null) {
                    actionAfterClick.run();
                }
                Intent intent = AppUtils.sendEmail(getContext(), new ConfigDAO(TortevoApplication.getInstance()).getSupportEmail(),
                        getContext().getString(R.string.guest_pass_contact_club_email_title, clubName),
                        getContext().getString(R.string.guest_pass_contact_club_email_body, clubName, currentDateStringUTC, customerId));

                // sendEmail returns null (after showing a toast) when no mail app resolves the
                // intent, so the chooser is only started when a client exists.
                if (intent != null) {
                    getContext().startActivity(Intent.createChooser(intent, getContext().getString(R.string.email_chooser)));
                }
            }
        };
    }

    @Nullable
    private DialogInterface.OnClickListener getCallClubClickListener(@Nullable final Runnable actionAfterClick, final String phoneNumber) {
        return new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The action runs even when the number turns out to be empty.
                if (actionAfterClick != null) {
                    actionAfterClick.run();
                }
                // This catches an empty number that passed the null check in
                // setPositiveCallClubButton.
                if (!android.text.TextUtils.isEmpty(phoneNumber)) {
                    AppUtils.openDialApp(getContext(), phoneNumber);
                } else {
                    Toast.makeText(getContext(), R.string.join_now_upgrade_empty_phone_msg, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    @NonNull
    public static AlertDialog.Builder createBuilder(@NonNull Context context) {
        // Gives callers a plain AlertDialog.Builder with the same style. Unlike the create
        // factories, it does not set cancel-on-outside-touch.
        return new AlertDialog.Builder(context, R.style.AlertDialogStyle);
    }

}
