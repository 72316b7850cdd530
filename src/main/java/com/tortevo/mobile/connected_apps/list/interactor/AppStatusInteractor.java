/*
 * Loads the connectable apps either from a preference cache or from the workout API, maps the DTOs
 * to ConnectableApp models sorted by name, and turns them into a sectioned ConnectedApps list. A
 * fresh load writes the raw DTOs back to the cache before mapping, so a later cache() read returns
 * the last server list. sortedFresh is driven by the app the user just acted on. Each emission
 * starts a new fetch, and decideStatus compares that app's old and new status to attach a success
 * or error result.
 */
package com.tortevo.mobile.connected_apps.list.interactor;

import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.tortevo.mobile.connected_apps.model.AppConnectionError;
import com.tortevo.mobile.connected_apps.model.AppConnectionResult;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatusDTO;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.connected_apps.model.Divider;
import com.tortevo.mobile.connected_apps.model.Header;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import rx.Observable;
import rx.Observable.Transformer;
import rx.functions.Func1;

import static com.tortevo.mobile.core.util.NetworkUtils.ifOnline;
import static com.tortevo.mobile.utils.RxUtils.fromIo;
import static rx.Observable.concat;
import static rx.Observable.empty;
import static rx.Observable.from;
import static rx.Observable.fromCallable;
import static rx.Observable.just;

public class AppStatusInteractor {

	private final IPreference<List<ConnectableAppDTO>> cache;
	private final WorkoutApi workoutApi;
	private final Provider<NetworkInfo> networkInfoProvider;

	AppStatusInteractor(@NonNull IPreference<List<ConnectableAppDTO>> cache,
	                           @NonNull WorkoutApi workoutApi,
	                           @NonNull Provider<NetworkInfo> networkInfoProvider) {
		this.cache = cache;
		this.workoutApi = workoutApi;
		this.networkInfoProvider = networkInfoProvider;
	}

	@NonNull
	private static Func1<List<ConnectableAppDTO>, List<ConnectableApp>> dtoToModel() {
		// Any DTO status type other than LINKED maps to UNLINKED, so this mapping never yields
		// UPGRADE. Apps are sorted by display title, not by server code.
		return dtos -> Stream.of(dtos).map(dto ->
				ConnectableApp.builder()
						.name(dto.title())
						.serverCode(dto.name())
						.status((dto.linking().status().type() == ConnectedAppStatusDTO.Type.LINKED)? ConnectedAppStatus.LINKED : ConnectedAppStatus.UNLINKED)
						.icon(dto.iconPath())
						.linkUrl(dto.linking().method().url().linkUrl())
						.unlinkUrl(dto.linking().method().url().unlinkUrl())
						.lastSyncTime(dto.lastSyncTime())
						.build()).sortBy(app -> app.name()).collect(Collectors.toList());
	}

	@NonNull
	private static Func1<Pair<List<ConnectableApp>, AppConnectionError>, Observable<? extends ConnectedApps>> breakIntoSections() {
		// An empty list gives a ConnectedApps with no rows. Otherwise the rows are a Header, then
		// Divider(true) with linked and upgrade apps, then Divider(false) with unlinked apps. A
		// divider appears only when its group is non-empty. For example, A linked and B unlinked
		// give [Header, Divider(true), A, Divider(false), B]. The error in the second pair slot is
		// passed through unchanged.
		return apps -> apps.first.isEmpty() ? just(ConnectedApps.create(Collections.emptyList(), null)) : concat(
				just(Header.create()),
				from(apps.first)
					.filter(app -> app.status() == ConnectedAppStatus.LINKED || app.status() == ConnectedAppStatus.UPGRADE)
						.toList().flatMap(linkedApps -> linkedApps.isEmpty() ? empty() : concat(just(Divider.create(true)), from(linkedApps))),
				from(apps.first)
						.filter(app -> app.status() == ConnectedAppStatus.UNLINKED).toList()
						.flatMap(unLinkedApps -> unLinkedApps.isEmpty() ? empty() : concat(just(Divider.create(false)), from(unLinkedApps)))
		).toList().map(list -> ConnectedApps.create(list, apps.second));
	}


	public static Observable<ConnectedApps> sortedCache(@NonNull AppStatusInteractor interactor) {
		return interactor.cache().flatMap(breakIntoSections());
	}

	@NonNull
	public static Transformer<ConnectableApp, ConnectedApps> sortedFresh(@NonNull AppStatusInteractor interactor) {
		// concatMap handles one triggering app at a time, so fetches never overlap and results
		// arrive in the order of the attempts.
		return params -> params.concatMap(appBefore -> interactor
				.fresh()
				.map(current -> Pair.create(current, decideStatus(current, appBefore)))).concatMap(breakIntoSections());
	}

	// An unchanged status after a connect/disconnect attempt means the attempt failed
	@Nullable
	static AppConnectionError decideStatus(@NonNull List<ConnectableApp> current, @Nullable ConnectableApp appBefore) {
		AppConnectionError error = null;

		// With no app to compare, the result stays null, which means no outcome is reported.
		if (appBefore != null) {
			// The match is by display name. If the app is absent from the fresh list, the result
			// is null.
			Optional<ConnectableApp> appNow = Stream.of(current).filter(value -> value.name().equals(appBefore.name())).findFirst();

			if (appNow.isPresent()) {
				ConnectedAppStatus statusNow = appNow.get().status();

				if(statusNow == appBefore.status()) {
					AppConnectionResult appConnectionResult;
					// An unchanged LINKED status means a disconnect failed. Any other unchanged
					// status counts as a failed connect.
					if (statusNow == ConnectedAppStatus.LINKED) {
						appConnectionResult = AppConnectionResult.ERROR_DISCONNECT;
					} else {
						appConnectionResult = AppConnectionResult.ERROR_CONNECT;
					}
					error = AppConnectionError.create(appConnectionResult, appNow.get());
				} else	{
					// A change to LINKED is a successful connect. A change to anything else is a
					// successful disconnect.
					error = AppConnectionError.create(statusNow == ConnectedAppStatus.LINKED ?
							AppConnectionResult.SUCCESS_CONNECT : AppConnectionResult.SUCCESS_DISCONNECT,
							appNow.get());
				}
			}
		}
		return error;
	}

	@NonNull
	public Observable<Pair<List<ConnectableApp>, AppConnectionError>> cache() {
        // The cache is read only on subscription. A null value completes with no emission instead
        // of producing an empty list, and cached data carries no attempt result, so the second
        // pair slot is null.
        return fromCallable(cache::get)
				.filter(list -> list != null)
				.map(dtoToModel())
				.map(list -> Pair.create(list, null));
	}

	@NonNull
	public Observable<List<ConnectableApp>> fresh() {
		// The DTOs are stored before mapping, so the cache keeps the same form that dtoToModel
		// reads back in cache().
		return ifOnline(fromIo(workoutApi::connectedApps), networkInfoProvider)
				.doOnNext(cache::set)
				.map(dtoToModel());
	}
}
