package com.tortevo.mobile.core.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.widget.Toast;

import com.google.common.base.Joiner;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.model.UserCredentials;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Toolkit.
 */
public class AppUtils {
    /**
     * Start phone call to the specified phone number.
     *
     * @param context     the context
     * @param phoneNumber the phone number
     * @return true if the call activity was started
     */
    public static boolean phoneCall(Context context, String phoneNumber) {
        // ACTION_CALL needs the CALL_PHONE permission. This method catches only
        // ActivityNotFoundException.
        return startCallOrDialActivity(context, phoneNumber, Intent.ACTION_CALL);
    }

    /**
     * Open Dial app with the specified phone number.
     *
     * @param context     the context
     * @param phoneNumber the phone number
     * @return true if the dial activity was started
     */
    public static boolean openDialApp(Context context, String phoneNumber) {
        return startCallOrDialActivity(context, phoneNumber, Intent.ACTION_DIAL);
    }

    private static boolean startCallOrDialActivity(Context context, String phoneNumber, String intentAction){
        boolean result = false;

        // A null or empty number shows a toast and returns false; no intent is started.
        if (android.text.TextUtils.isEmpty(phoneNumber)) {
            Toaster.show(R.string.contacts_no_data);
        } else {
            try {
                Intent phoneIntent = new Intent(intentAction);
                phoneIntent.setData(Uri.parse("tel:" + phoneNumber));
                context.startActivity(phoneIntent);
                result = true;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.error_phone_calls_not_supported, Toast.LENGTH_LONG).show();
            }
        }

        return result;
    }


    /**
     * Send email intent.
     *
     * @param context the context
     * @param email   the email
     * @param subject the subject
     * @param body    the body
     * @return the intent, or null if no mail client is available
     */
    public static Intent sendEmail(Context context, String email, String subject, String body) {
        return sendEmail(context, new String[] {email}, subject, body);
    }

    /**
     * Send email intent.
     *
     * @param context the context
     * @param emails  the emails
     * @param subject the subject
     * @param body    the body
     * @return the intent, or null if no mail client is available
     */
    public static Intent sendEmail(Context context, String[] emails, String subject, String body) {
        String emailsStr = "";
        if (emails != null) {
            emailsStr = Joiner.on(",").skipNulls().join(emails);
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailsStr, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);


        // Returns null when no activity resolves, so callers must null-check the result.
        if (!isIntentSafe(context, intent)) {
            Toast.makeText(context, R.string.error_no_mail_client, Toast.LENGTH_LONG).show();
            intent = null;
        }

        return intent;
    }

    public static Intent sendEmailBcc(Context context, String[] emails, String subject, String body) {
        // Recipients go only into EXTRA_BCC; the mailto address part stays empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_BCC, emails);


        if (!isIntentSafe(context, intent)) {
            Toast.makeText(context, R.string.error_no_mail_client, Toast.LENGTH_LONG).show();
            intent = null;
        }

        return intent;
    }


    /**
     * Open web browser.
     *
     * @param context the context
     * @param url     the url
     * @return the boolean
     */
    public static boolean openInBrowser(Context context, String url) {
        boolean result = false;

        // An empty or null url does nothing and returns false.
        if (!android.text.TextUtils.isEmpty(url)) {
            Intent intent = openLink(url);
            try {
                context.startActivity(intent);
                result = true;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.error_browser_not_found, Toast.LENGTH_LONG).show();
            }
        }

        return result;
    }

    /**
     * Direct to map.
     *
     * @param latitude  the latitude
     * @param longitude the longitude
     */
    public static void directToMap(Context context, double latitude, double longitude) {
        Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?" + "daddr=" + latitude + "," + longitude));
        context.startActivity(Intent.createChooser(mapIntent, context.getString(R.string.direct_chooser)));
    }

    /**
     * Check if package with the specified name exists
     * @param context app context
     * @param targetPackage name of an application package
     * @return true if specified package found, false otherwise
     */
    public static boolean isPackageExisted(Context context, String targetPackage) {
        boolean isExisted = true;
        try {
            context.getPackageManager().getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            isExisted = false;
        }
        return isExisted;
    }

    /** Obtain application name by its package.
     * @param context app context
     * @param targetPackage name of an application package
     * @return application's name or null if application was not found
     */
    public static String getTargetPackageAppName(Context context, String targetPackage) {
        String appName = null;
        try {
            final PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(targetPackage, PackageManager.GET_META_DATA);
            appName = pm.getApplicationLabel(ai).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // ignore;
        }
        return appName;
    }

    /** Obtain this application's name from its label resource.
     * @param context app context
     * @return application's readable name
     */
    @Deprecated
    public static String getApplicationName(Context context) {
        // labelRes is 0 when the manifest label is a literal string, and getString(0) then throws.
        int stringId = context.getApplicationInfo().labelRes;
        return context.getString(stringId);
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities in CATEGORY_DEFAULT. isIntentSafe passes flags
        // 0 and so may count more.
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static Intent openPlayStore(Context context, String appPackageName) {
        return openPlayStore(context, appPackageName, true);
    }

    public static Intent openPlayStore(Context context, String appPackageName, boolean openInBrowser) {
        // MarketIntent requires GooglePlay installed
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        // The market intent is returned as is when openInBrowser is false, even if nothing handles
        // it.
        if (!isIntentAvailable(context, intent) && openInBrowser) {
            intent = AppUtils.openLink("https://play.google.com/store/apps/details?id=" + appPackageName);
        }
        return intent;
    }

    public static Intent openLink(String url) {
        String finalURL = android.text.TextUtils.isEmpty(url) ? url : (url.contains("://") ? url : "http://" + url);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(finalURL));
        return intent;
    }

    public static Intent openLink(URL url) {
        return openLink(url.toString());
    }

    public static Intent sendSms(String[] phones, String body) {
        // Null numbers are skipped and the rest are joined with ';', e.g. {"1", null, "2"} gives
        // "1;2".
        return sendSms(Joiner.on(";").skipNulls().join(phones), body);
    }

    public static Intent sendSms(String phone, String body) {
        Uri smsToUri = Uri.parse("smsto:" + phone);
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        // "sms_body" is the extra that messaging apps read as prefilled text.
        intent.putExtra("sms_body", body);
        return intent;
    }

    private static boolean isIntentSafe(Context context, Intent intent){
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
        return infos.size() > 0;
    }

    public static List<String> userEmailAccounts(@NonNull Context context) {
        // Only accounts of type com.google are listed.
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        List<String> list = new ArrayList<>(accounts.length);
        for (Account account : accounts) {
            list.add(account.name);
        }
        return list;
    }

    public static float convertDp2Px(float dpValue, Context context) {

        // Converts dp to px with the display density, e.g. 16dp at density 2.0 gives 32px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @NonNull
    public static UserCredentials getUserCredentialsOrEmpty() {
        UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        // Never returns null: when none are stored, a fresh empty UserCredentials is returned each
        // call.
        return (credentials == null) ? new UserCredentials() : credentials;
    }

}
