package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.NoInternetException;

import javax.inject.Provider;

import rx.Observable;

/**
 * The Class NetworkUtils.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Checks if is connected to network.
     *
     * @param context
     *            the context
     * @return true, if connected to network
     */
    @Deprecated
    public static boolean isConnectedToNetwork(@NonNull Context context) {
        // The context argument is unused; network state comes from the application component.
        return isConnectedToNetwork(TortevoApplication.getComponent().networkInfo());
    }

    /**
     * If is connected to network.
     *
     * @param networkInfo See {@link android.net.ConnectivityManager#getActiveNetworkInfo()}
     * @return true, if connected to network, false otherwise.
     */
    public static boolean isConnectedToNetwork(@Nullable NetworkInfo networkInfo) {
        // A null NetworkInfo means there is no active network, so this reports not connected.
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }

        return false;
    }

    /**
     * Check connectivity status.
     *
     * @param context
     *            the context
     * @return true, if connected
     */
    public static boolean checkConnectivityStatus(final Context context) {
        boolean isConnected = isConnectedToNetwork(context);
        if (!isConnected) {
            showConnectionLostAlert(context);
        }
        return isConnected;
    }

    /**
     * Show connection lost alert.
     *
     * @param context
     *            the context
     */
    public static void showConnectionLostAlert(final Context context) {
        AlertDialogHelper dialogHelper = AlertDialogHelper.create(context);
        dialogHelper.setMessage(context.getString(R.string.title_connection_lost));
        dialogHelper.setCancelable(false);
        // Retry runs the check again. Because the dialog cannot be cancelled, a new alert appears
        // each time until a connection exists.
        dialogHelper.setPositiveButton(R.string.title_retry, (dialog, which) -> {
            dialog.dismiss();
            // try again
            checkConnectivityStatus(context);
        });
        dialogHelper.show();

    }

    /**
     * Helper that returns rejected observable when no Internet connection.
     *
     * Use with {@link android.net.ConnectivityManager} or some other connectivity service.
     *
     * @param networkInfoProvider See {@link android.net.ConnectivityManager#getActiveNetworkInfo()}
     * @return Observable.
     */
    @NonNull
    public static <T> Observable<T> ifOnline(Provider<NetworkInfo> networkInfoProvider) {
        // Emits no item when online: the filter drops true and the stream completes empty. When
        // offline it fails with NoInternetException. The check is deferred, so it runs again on
        // each subscription.
        return Observable.fromCallable(() -> isConnectedToNetwork(networkInfoProvider.get()))
                .filter(isConnected -> !isConnected)
                .flatMap(isConnected -> Observable.error(new NoInternetException()));
    }

    /**
     * Helper that wraps source observable to return rejected observable when no Internet connection.
     *
     * Use with {@link android.net.ConnectivityManager} or some other connectivity service.
     *
     * @param observable Source observable.
     * @param networkInfoProvider See {@link android.net.ConnectivityManager#getActiveNetworkInfo()}
     * @return Observable.
     */
    @NonNull
    public static <T> Observable<T> ifOnline(Observable<T> observable, Provider<NetworkInfo> networkInfoProvider) {
        // concat subscribes to the source only after the check completes. When offline, the source
        // is never subscribed.
        return Observable.concat(ifOnline(networkInfoProvider), observable);
    }

}
