/*
 * Tests the rules of the connected-apps list on parts built from their Dagger factories, without
 * any screen. setUp builds the status interactor with the component's cache, a WorkoutApi whose
 * connectedApps() returns the onServer field, and the system's active network. Each test sets
 * onServer and then runs the interactor through fresh(). The cases are the sorting into sections
 * and the cache that keeps them, the outcome of a connect or disconnect judged by comparing the
 * app's status before and after, the span of each grid row, and the link or unlink URL built with
 * a fixed clock.
 */
package com.tortevo.mobile.connected_apps;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsAdapter;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsAdapter_Factory;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsLayoutManager_Factory;
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor;
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor_Factory;
import com.tortevo.mobile.connected_apps.list.usecase.GetConnectionStatusChangeLinkInteractor;
import com.tortevo.mobile.connected_apps.list.usecase.GetConnectionStatusChangeLinkInteractor_Factory;
import com.tortevo.mobile.connected_apps.model.AppConnectionError;
import com.tortevo.mobile.connected_apps.model.AppConnectionResult;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.connected_apps.model.Divider;
import com.tortevo.mobile.connected_apps.model.Header;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.utils.AdapterUtils;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.internal.MembersInjectors;
import rx.Observable;

import static com.tortevo.mobile.connected_apps.model.AppConnectionResult.ERROR_CONNECT;
import static com.tortevo.mobile.connected_apps.model.AppConnectionResult.ERROR_DISCONNECT;
import static com.tortevo.mobile.connected_apps.model.AppConnectionResult.SUCCESS_CONNECT;
import static com.tortevo.mobile.connected_apps.model.AppConnectionResult.SUCCESS_DISCONNECT;
import static com.tortevo.mobile.connected_apps.model.ConnectedAppStatus.LINKED;
import static com.tortevo.mobile.connected_apps.model.ConnectedAppStatus.UNLINKED;
import static com.tortevo.mobile.connected_apps.model.ConnectedAppStatus.UPGRADE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules of the connected apps list: sections, the outcome of a connect or disconnect, the
 * grid's spans and the browser link.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectedAppsRulesTest {

    private TortevoApplication app;
    /**
     * The server's answer for the next load. Each test assigns it before calling fresh().
     */
    private List<ConnectableAppDTO> onServer;
    private AppStatusInteractor interactor;

    @Before
    public void setUp() {
        app = TortevoApplication.getInstance();
        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        // Only connectedApps() is replaced, so no request reaches a server.
        WorkoutApi api = new WorkoutApi(app, mapper) {
            @Override
            public List<ConnectableAppDTO> connectedApps() {
                return onServer;
            }
        };
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each provider hands out the component's cache, the fake API and the current network info
        // on every get().
        interactor = AppStatusInteractor_Factory.create(TortevoApplication.getComponent()::connectedAppsCache,
                () -> api, connectivity::getActiveNetworkInfo).get();
    }

    @Test
    public void sectionsAreSortedByNameAndKeptInTheCache() throws IOException {
        // Unsorted input. The expected result is the header, then the linked divider with Foo
        // before Zed, then the unlinked divider with Bar before abc.
        onServer = asList(dto("Zed", "linked"), dto("abc", "unlinked"), dto("Bar", "unlinked"), dto("Foo", "linked"));
        List<String> sections = asList("Header{}", "Divider{forLinkedApps=true}", "Foo", "Zed",
                "Divider{forLinkedApps=false}", "Bar", "abc");
        assertEquals(sections, names(fresh(null)));
        // sortedCache gives back the same sections that the fresh load just stored.
        assertEquals(sections, names(AppStatusInteractor.sortedCache(interactor).toBlocking().single()));

        onServer = Collections.singletonList(dto("Bar", "unlinked"));
        assertEquals(asList("Header{}", "Divider{forLinkedApps=false}", "Bar"), names(fresh(null)));
        onServer = Collections.emptyList();
        assertEquals(Collections.emptyList(), names(fresh(null)));
    }

    @Test
    public void anUnchangedStatusIsAFailedConnectOrDisconnect() throws IOException {
        // The app passed to outcome() is the status before the browser step, and the result comes
        // from comparing it with the server's status.
        onServer = asList(dto("Foo", "linked"), dto("Bar", "unlinked"));
        assertNull(fresh(null).error());
        assertEquals(ERROR_DISCONNECT, outcome(app("Foo", LINKED)));
        assertEquals(SUCCESS_CONNECT, outcome(app("Foo", UNLINKED)));
        assertEquals(SUCCESS_DISCONNECT, outcome(app("Bar", LINKED)));
        assertEquals(ERROR_CONNECT, outcome(app("Bar", UNLINKED)));
        assertNull(outcome(app("Gone", UNLINKED)));
        // The error carries the app as the server now has it, linked.
        assertEquals(LINKED, fresh(app("Foo", UNLINKED)).error().app().status());
    }

    @Test
    public void appsShareRowsAndTheLastOfASectionFillsItsRow() {
        // The adapter needs only a context here; the other two dependencies are a no-op injector
        // and a null provider.
        ConnectedAppsAdapter adapter = ConnectedAppsAdapter_Factory.create(MembersInjectors.noOp(), () -> null, () -> app).get();
        // Wraps the adapter so ConnectedApps can be set as data, with its items() list feeding the
        // adapter.
        IDataAdapter<ConnectedApps> data = AdapterUtils.wrap(adapter, ConnectedApps::items);
        GridLayoutManager grid = ConnectedAppsLayoutManager_Factory.create(() -> app, () -> data).get();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(grid);
        list.setAdapter(adapter);
        ConnectableApp a = app("A", LINKED);

        // The header and dividers take 2 spans, a full row, and apps take 1 each. With three
        // linked apps the third is the last of its section and fills its row with 2, and the
        // single unlinked app does the same: 2,2,1,1,2,2,2.
        data.setData(ConnectedApps.create(asList(Header.create(), Divider.create(true), a, a, a, Divider.create(false), a), null));
        assertEquals(asList(2, 2, 1, 1, 2, 2, 2), spans(grid));
        // Two apps in each section pair up, so no app takes the full row.
        data.setData(ConnectedApps.create(asList(Header.create(), Divider.create(true), a, a, Divider.create(false), a, a), null));
        assertEquals(asList(2, 2, 1, 1, 2, 1, 1), spans(grid));
    }

    @Test
    public void theLinkOrUnlinkUrlCarriesTheRedirectAndTheTime() {
        // The clock always returns 1234, so the timestamp in the URL is known in advance.
        GetConnectionStatusChangeLinkInteractor links = GetConnectionStatusChangeLinkInteractor_Factory.create(
                TortevoApplication.getComponent()::systemConfig, () -> new SystemUtils() {
                    @Override
                    public long currentTime() {
                        return 1234L;
                    }
                }).get();
        // Added to the app's own URL, which already carries user=u1. The redirect URI is
        // percent-encoded.
        String params = "?user=u1&redirect_uri=tortevo%3A%2F%2Fapp&timestamp=1234";
        assertEquals("http://s/unlink/foo" + params, links.observable(app("Foo", LINKED)).toBlocking().single());
        assertEquals("http://s/link/foo" + params, links.observable(app("Foo", UNLINKED)).toBlocking().single());
        assertEquals("http://s/link/foo" + params, links.observable(app("Foo", UPGRADE)).toBlocking().single());
    }

    private ConnectedApps fresh(ConnectableApp appBefore) {
        // sortedFresh is applied to a one-item stream of the app before the step. single() blocks
        // and throws unless exactly one list comes out.
        return Observable.just(appBefore).compose(AppStatusInteractor.sortedFresh(interactor)).toBlocking().single();
    }

    private AppConnectionResult outcome(ConnectableApp appBefore) {
        AppConnectionError error = fresh(appBefore).error();
        // Null when the load found no error.
        return error == null ? null : error.result();
    }

    private static List<String> names(ConnectedApps apps) {
        List<String> names = new ArrayList<>();
        for (Object item : apps.items()) {
            // Apps show as their name, and the header and dividers as their toString, e.g.
            // "Divider{forLinkedApps=true}".
            names.add(item instanceof ConnectableApp ? ((ConnectableApp) item).name() : item.toString());
        }
        return names;
    }

    private static List<Integer> spans(GridLayoutManager grid) {
        List<Integer> spans = new ArrayList<>();
        for (int i = 0; i < grid.getItemCount(); i++) {
            // The span of each adapter position, in order.
            spans.add(grid.getSpanSizeLookup().getSpanSize(i));
        }
        return spans;
    }

    private static ConnectableApp app(String name, ConnectedAppStatus status) {
        String code = name.toLowerCase();
        return ConnectableApp.builder().name(name).serverCode(code).icon("i.png").status(status)
                .linkUrl("http://s/link/" + code + "?user=u1").unlinkUrl("http://s/unlink/" + code + "?user=u1").build();
    }

    /**
     * An app in the server's JSON form.
     */
    private static ConnectableAppDTO dto(String title, String status) throws IOException {
        String json = "{'title':'" + title + "','name':'" + title.toLowerCase() + "','iconPath':'i.png','lastSyncTime':1700000000000,"
                + "'linking':{'status':{'type':'" + status + "'},'method':{'url':{'linkUrl':'http://s/link','unlinkUrl':'http://s/unlink'}}}}";
        return TortevoApplication.getComponent().objectMapper().readValue(json.replace('\'', '"'), ConnectableAppDTO.class);
    }
}
