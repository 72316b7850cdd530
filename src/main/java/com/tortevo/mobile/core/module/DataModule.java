/*
 * Wires the app's stored settings into the dependency graph. One shared ObjectMapper, set up for
 * lenient JSON reading, feeds the ObjectMapperAdapter instances, and each provider pairs a
 * SharedPreferences file, a key and an adapter into a Preference. Application-scoped providers
 * build their Preference once. Unscoped ones run on every injection, so keys built from the
 * current UserCredentials follow whoever is signed in at that moment. Several entries append the
 * user's uuid to a key prefix so that each account keeps its own record.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.clubapp_transition.BarcodePreservationConfig;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.IntegerMapperAdapter;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dynamic_features.json.ConfigDeserializer;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.Config;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import java.util.Collections;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

	/**
	 * Keys for the rate-club-visit counters, used in the app preference file with no per-user
	 * suffix, so these counters are shared across accounts.
	 */
	private static final String RATE_CLUB_VISIT_FREQUENCY_APPEARING = "RATE_CLUB_VISIT_FREQUENCY_APPEARING";
	private static final String RATE_CLUB_VISIT_SKIPPED_TIMES = "RATE_CLUB_VISIT_SKIPPED_TIMES";
	private static final String RATE_CLUB_VISIT_USER_CANCEL_TIMES = "RATE_CLUB_VISIT_USER_CANCEL_TIMES";
	/**
	 * Referral configuration lives in the home club preference file, while the feature config keys
	 * below live in the app preference file; these three are used as-is.
	 */
	private String PREF_KEY_REFERRAL_CONFIGURATION = "referral configuration";
	private String PREF_KEY_BRAND_FEATURE_CONFIGS = "brand feature configs";
	private String PREF_KEY_USER_FEATURE_CONFIGS = "user feature configs";
	/**
	 * Prefix keys ending in an underscore get the user's uuid appended by their providers; without
	 * credentials only the bare prefix remains.
	 */
	private String PREF_KEY_LAST_CHECKIN_TIME_CONFIGS = "PREF_KEY_LAST_CHECKIN_TIME_CONFIGS_";
	private String PREF_KEY_LAST_CHECKIN_DISPLAY_INFO = "PREF_KEY_LAST_CHECKIN_DISPLAY_INFO_";
	private String PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG = "PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG_";

	/**
	 * Application scope gives every adapter and provider in this module the same configured
	 * mapper.
	 */
	@Provides
	@ApplicationScope
	ObjectMapper provideObjectMapper() {
		ObjectMapper objectMapper = new ObjectMapper();
		// Ignoring unknown properties lets stored JSON carry fields the model classes lack without
		// failing the read, and the registered module sends Config values through
		// ConfigDeserializer.
		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		SimpleModule configModule = new SimpleModule("ConfigDeserializer", new Version(1, 0, 0, null));
		configModule.addDeserializer(Config.class, new ConfigDeserializer());
		objectMapper.registerModule(configModule);
		return objectMapper;
	}

	/**
	 * Exposed as its own binding so referralStorage receives the adapter through injection.
	 */
	@Provides
	@ApplicationScope
	Preference.Adapter<ReferFriendConfig> referFriendConfigConverter(ObjectMapper mapper) {
		return new ObjectMapperAdapter<>(mapper, ReferFriendConfig.class);
	}

	@Provides
	@ApplicationScope
	Preference<ReferFriendConfig> referralStorage(TortevoApplication application, Preference.Adapter<ReferFriendConfig> adapter) {
		SharedPreferences preferences = PreferenceUtils.getHomeClubPreferences(application);
		return new Preference<>(preferences, PREF_KEY_REFERRAL_CONFIGURATION, adapter);
	}

	/**
	 * Unscoped, so a new Preference is built on each injection and the key matches the credentials
	 * current at that time; for example, uuid "abc" gives the key "CLUB_CHECKIN_CODE" followed by
	 * "abc".
	 */
	@Provides
	Preference<ManualBarcode> manualBarcodeStorage(TortevoApplication context, @Nullable UserCredentials credentials) {
		// The barcode is kept as a raw string. Preference.get calls this adapter only when the key
		// exists and otherwise returns its own null default.
		Preference.Adapter<ManualBarcode> adapter = new Preference.Adapter<ManualBarcode>() {
			@Override
			public ManualBarcode get(@NonNull String key, @NonNull SharedPreferences preferences) {
				return new ManualBarcode(preferences.getString(key, null));
			}

			@Override
			public void set(@NonNull String key, @NonNull ManualBarcode manualBarcode, @NonNull SharedPreferences.Editor editor) {
				editor.putString(key, manualBarcode.value);
			}
		};

		// Without credentials the key is the empty string, so every injection made while signed
		// out uses that single entry.
		String key = credentials == null ? "" : "CLUB_CHECKIN_CODE" + credentials.getUuid();

		return new Preference<>(PreferenceUtils.getAppPreferences(context), key, adapter);
	}

	@ApplicationScope
	@Provides
	Preference<BarcodePreservationConfig> barcodePreservationConfigStorage(TortevoApplication context) {
		// Only the isDialogShown flag is persisted, as a boolean.
		Preference.Adapter<BarcodePreservationConfig> adapter = new Preference.Adapter<BarcodePreservationConfig>() {
			@Override
			public BarcodePreservationConfig get(@NonNull String key, @NonNull SharedPreferences preferences) {
				return new BarcodePreservationConfig(preferences.getBoolean(key, false));
			}

			@Override
			public void set(@NonNull String key, @NonNull BarcodePreservationConfig value, @NonNull SharedPreferences.Editor editor) {
				editor.putBoolean(key, value.isDialogShown);
			}
		};

		// Kept in the profile preference file with an explicit default, so get() returns a config
		// with the flag false before anything is stored, rather than null.
		return new Preference<>(PreferenceUtils.getProfilePreferences(context), "PROFILE_KEY_SHOW_CLUB_APPS_BARCODE_DIALOG", adapter, new BarcodePreservationConfig(false));
	}

	/**
	 * No default is given, so get() returns null until a value has been saved.
	 */
	@Provides
	@ApplicationScope
	Preference<BrandFeatureConfigs> provideBrandFeatureConfigs(TortevoApplication context, ObjectMapper mapper) {
		return new Preference<BrandFeatureConfigs>(PreferenceUtils.getAppPreferences(context), PREF_KEY_BRAND_FEATURE_CONFIGS, new ObjectMapperAdapter<>(mapper, BrandFeatureConfigs.class));
	}

	@Provides
	@ApplicationScope
	Preference<UserFeatureConfigs> provideUserFeatureConfigs(TortevoApplication context, ObjectMapper mapper) {
		return new Preference<UserFeatureConfigs>(PreferenceUtils.getAppPreferences(context), PREF_KEY_USER_FEATURE_CONFIGS, new ObjectMapperAdapter<>(mapper, UserFeatureConfigs.class));
	}

	/**
	 * Hands out the per-user Preference below under the IPreference interface, so consumers depend
	 * only on the interface while the key still follows the current user.
	 */
	@Provides
	@NonNull
	IPreference<LastCheckinTimeConfig> provideLastCheckinTimePreference(@NonNull Preference<LastCheckinTimeConfig> preference) {
		return preference;
	}

	@Provides
	@Deprecated
	@NonNull
	Preference<LastCheckinTimeConfig> provideLastCheckinStorage(@NonNull Context context,
																@NonNull ObjectMapper mapper,
																@Nullable UserCredentials credentials) {
		// For example, uuid "u1" gives the key "PREF_KEY_LAST_CHECKIN_TIME_CONFIGS_u1", keeping
		// each user's last check-in data apart.
		String uuid = credentials != null ? credentials.getUuid() : "";

		return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_KEY_LAST_CHECKIN_TIME_CONFIGS + uuid, new ObjectMapperAdapter<>(mapper, LastCheckinTimeConfig.class));
	}

	/**
	 * Same per-user key scheme as the last check-in entry, but returned directly as an
	 * IPreference.
	 */
	@Provides
	@NonNull
	IPreference<RateClubVisitDialogConfig> provideRateClubVisitDialogConfig(@NonNull Context context,
																				@NonNull ObjectMapper mapper,
																				@Nullable UserCredentials credentials) {
		String uuid = credentials != null ? credentials.getUuid() : "";

		return new Preference<RateClubVisitDialogConfig>(PreferenceUtils.getAppPreferences(context), PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG + uuid, new ObjectMapperAdapter<>(mapper, RateClubVisitDialogConfig.class));
	}

	@Provides
	@NonNull
	IPreference<CheckInDisplayInfo> checkInDisplayInfoPreference(@NonNull Context context,
																 @NonNull ObjectMapper mapper,
																 @Nullable UserCredentials credentials) {
		String uuid = credentials != null ? credentials.getUuid() : "";

		return new Preference<CheckInDisplayInfo>(PreferenceUtils.getAppPreferences(context), PREF_KEY_LAST_CHECKIN_DISPLAY_INFO + uuid, new ObjectMapperAdapter<>(mapper, CheckInDisplayInfo.class));
	}

	/**
	 * Each of the three rate-club-visit integers has a default that get() returns while its key is
	 * absent: the cancel and skip counts start at 0, and the appearing frequency starts at 1.
	 */
	@Provides
	@NonNull
	IPreference<Integer> provideRateClubVisitUserCancelTimesPreference(@NonNull Context context) {
		return new Preference<>(PreferenceUtils.getAppPreferences(context),
				RATE_CLUB_VISIT_USER_CANCEL_TIMES,
				new IntegerMapperAdapter(),
				0);
	}

	@Provides
	@NonNull
	IPreference<Integer> provideRateClubVisitAppearingFrequencyPreference(@NonNull Context context) {
		return new Preference<>(PreferenceUtils.getAppPreferences(context),
				RATE_CLUB_VISIT_FREQUENCY_APPEARING,
				new IntegerMapperAdapter(),
				1);
	}

	@Provides
	@NonNull
	IPreference<Integer> provideRateClubVisitCurrentSkipTimesPreference(@NonNull Context context) {
		return new Preference<>(PreferenceUtils.getAppPreferences(context),
				RATE_CLUB_VISIT_SKIPPED_TIMES,
				new IntegerMapperAdapter(),
				0);
	}

	@Provides
	IPreference<List<ConnectableAppDTO>> preference(TortevoApplication context, ObjectMapper mapper) {

		// Stored in the auth preference file under a fixed key. The TypeReference keeps the List
		// element type for Jackson. The empty-list default means a missing key never yields null,
		// though a stored value that fails to parse still comes back as null from the adapter.
		return new Preference<>(PreferenceUtils.getAuthPreferences(context), "connected_apps_v2", new ObjectMapperAdapter<List<ConnectableAppDTO>>(mapper, new TypeReference<List<ConnectableAppDTO>>(){}), Collections.<ConnectableAppDTO>emptyList());
	}
}
