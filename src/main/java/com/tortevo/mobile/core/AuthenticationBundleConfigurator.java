/*
 * Wraps an Android Bundle with typed, chainable setters and matching getters for the extras passed
 * into the authentication and registration screens. Each setter writes one key into the single
 * wrapped bundle and returns the same configurator, so calls can be chained, and each getter reads
 * its key back. getBundle hands out that same bundle, so values set after it is obtained still
 * land in it. Start with from() on an incoming bundle to read extras, or with newIntance() to
 * build an empty one.
 */
package com.tortevo.mobile.core;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.register.NavigationScenario;

@SuppressWarnings({"pmd:UnusedPrivateField", "AccessStaticViaInstance"})
public class AuthenticationBundleConfigurator {

    // Key strings: a getter only finds a value if it reads the exact key its setter wrote, so both
    // sides must change together.
    @VisibleForTesting
    public static final String EXTRA_FEATURE_NAME = "EXTRA_FEATURE_NAME";
    private static final String EXTRA_LAST_USED_XID = "EXTRA_LAST_USED_XID";
    @VisibleForTesting
    public static final String EXTRA_PREFILLED_TEXT = "EXTRA_PREFILLED_TEXT";
    public static final String EXTRA_PREFILLED_PASSWORD = "EXTRA_PREFILLED_PASSWORD";
    private static final String EXTRA_NFC_MESSAGE = "EXTRA_NFC_MESSAGE";
    @VisibleForTesting
    public static final String EXTRA_IS_FROM_LOCKED_FEATURE = "EXTRA_IS_FROM_LOCKED_FEATURE";
    private static final String EXTRA_MUST_PICK_HOME_CLUB = "EXTRA_MUST_PICK_HOME_CLUB";
    private static final String EXTRA_FROM_LOOKUP_BY_EMAIL = "EXTRA_FROM_LOOKUP_BY_EMAIL";
    private static final String EXTRA_NAVIGATION_SCENARIO = "EXTRA_NAVIGATION_SCENARIO";
    @VisibleForTesting
    public static final String EXTRA_HEADER_TEXT = "EXTRA_HEADER_TEXT";
    @VisibleForTesting
    public static final String EXTRA_FIRST_NAME = "EXTRA_FIRST_NAME";
    @VisibleForTesting
    public static final String EXTRA_LAST_NAME = "EXTRA_LAST_NAME";


    // Backing store shared by every accessor; it is never null because from() substitutes an empty
    // bundle.
    Bundle bundle;

    private AuthenticationBundleConfigurator(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    // Wraps the given bundle itself rather than a copy, so setters change the caller's bundle;
    // null yields a fresh empty one.
    public static AuthenticationBundleConfigurator from(@Nullable Bundle bundle) {
        return new AuthenticationBundleConfigurator((bundle != null) ? bundle : new Bundle());
    }

    public static AuthenticationBundleConfigurator newIntance() {
        return from(null);
    }

    public AuthenticationBundleConfigurator setFeatureName(@Nullable String featureName) {
        bundle.putString(EXTRA_FEATURE_NAME, featureName);
        return this;
    }

    // Like the other String getters, this returns null when the key was never set or was set to
    // null.
    @Nullable
    public String getFeatureName() {
        return bundle.getString(EXTRA_FEATURE_NAME);
    }

    public AuthenticationBundleConfigurator setLastUsedXid(@Nullable String lastUsedXid) {
        bundle.putString(EXTRA_LAST_USED_XID, lastUsedXid);
        return this;
    }

    @Nullable
    public String getLastUsedXid() {
        return bundle.getString(EXTRA_LAST_USED_XID);
    }

    public AuthenticationBundleConfigurator setPrefilledLogin(@Nullable String prefilledText) {
        bundle.putString(EXTRA_PREFILLED_TEXT, prefilledText);
        return this;
    }

    @Nullable
    public String getPrefilledLogin() {
        return bundle.getString(EXTRA_PREFILLED_TEXT);
    }

    public AuthenticationBundleConfigurator setPrefilledPassword(@Nullable String prefilledText) {
        bundle.putString(EXTRA_PREFILLED_PASSWORD, prefilledText);
        return this;
    }

    @Nullable
    public String getPrefilledPassword() {
        return bundle.getString(EXTRA_PREFILLED_PASSWORD);
    }

    public AuthenticationBundleConfigurator setNfcMessage(@Nullable String nfcMessage) {
        bundle.putString(EXTRA_NFC_MESSAGE, nfcMessage);
        return this;
    }

    @Nullable
    public String getNfcMessage() {
        return bundle.getString(EXTRA_NFC_MESSAGE);
    }

    public AuthenticationBundleConfigurator setIsFromLockedFeature(boolean isFromLockedFeature) {
        bundle.putBoolean(EXTRA_IS_FROM_LOCKED_FEATURE, isFromLockedFeature);
        return this;
    }

    // Boolean getters default to false when the key is absent, so an unconfigured bundle reads as
    // not coming from a locked feature.
    public boolean isFromLockedFeature() {
        return bundle.getBoolean(EXTRA_IS_FROM_LOCKED_FEATURE, false);
    }

    public AuthenticationBundleConfigurator setMustPickHomeClub(boolean mustPickHomeClub) {
        bundle.putBoolean(EXTRA_MUST_PICK_HOME_CLUB, mustPickHomeClub);
        return this;
    }

    public boolean mustPickHomeClub() {
        return bundle.getBoolean(EXTRA_MUST_PICK_HOME_CLUB, false);
    }

    public AuthenticationBundleConfigurator setIsFromLookupByEmail(boolean isFromLookupByEmail) {
        bundle.putBoolean(EXTRA_FROM_LOOKUP_BY_EMAIL, isFromLookupByEmail);
        return this;
    }

    public boolean isFromLookupByEmail() {
        return bundle.getBoolean(EXTRA_FROM_LOOKUP_BY_EMAIL, false);
    }

    // Stores the enum's ordinal, not its name; a null scenario writes nothing and leaves any
    // earlier value in place.
    public AuthenticationBundleConfigurator setNavigationScenario(@Nullable NavigationScenario scenario) {
        if (scenario != null) bundle.putInt(EXTRA_NAVIGATION_SCENARIO, scenario.ordinal());
        return this;
    }

    public NavigationScenario getNavigationScenarion() {
        // Falls back to SCENARIO_NOT_SPECIFIED when no scenario was stored. The stored int is used
        // as an index into values(), so reordering the enum changes what existing bundles decode
        // to: a stored 2 means whichever constant is third when the bundle is read.
        return NavigationScenario.values()[bundle.getInt(EXTRA_NAVIGATION_SCENARIO, NavigationScenario.SCENARIO_NOT_SPECIFIED.ordinal())];
    }

    public AuthenticationBundleConfigurator setFlowType(int flowType) {
        // Written under a literal key that has no matching constant or getter in this class, so
        // any reader must use the same string.
        bundle.putInt("EXTRA_FLOW_TYPE", flowType);
        return this;
    }

    public AuthenticationBundleConfigurator setHeaderText(String headerText) {
        bundle.putString(EXTRA_HEADER_TEXT, headerText);
        return this;
    }

    @Nullable
    public String getHeaderText() {
        return bundle.getString(EXTRA_HEADER_TEXT);
    }

    public AuthenticationBundleConfigurator setFirstName(String firstName) {
        bundle.putString(EXTRA_FIRST_NAME, firstName);
        return this;
    }

    @Nullable
    public String getFirstName() {
        return bundle.getString(EXTRA_FIRST_NAME);
    }

    public AuthenticationBundleConfigurator setLastName(String lastName) {
        bundle.putString(EXTRA_LAST_NAME, lastName);
        return this;
    }

    @Nullable
    public String getLastName() {
        return bundle.getString(EXTRA_LAST_NAME);
    }

    @NonNull
    public Bundle getBundle() {
        return bundle;
    }
}
