package com.tortevo.mobile.core;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

/**
 * A piece of behaviour shared by activities, driven by the activity's lifecycle.
 */
public interface IController {

    void onCreate(@NonNull FragmentActivity activity);

    void onAvailableForInteraction(@NonNull FragmentActivity activity);

    void onUnavailableForInteraction(@NonNull FragmentActivity activity);

    void onDestroy(@NonNull FragmentActivity activity);
}
