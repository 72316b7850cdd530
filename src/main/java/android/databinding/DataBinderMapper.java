/*
 * Resolves data binding layouts in two directions for the data binding library. getDataBinder
 * turns a layout resource id into that layout's generated binding for an inflated view, and
 * getLayoutId turns the tag string of a layout's root view back into the resource id. Both
 * switches list the same ten layouts, so a layout added to one must be added to the other, or its
 * views get no binding. convertBrIdToString gives the names of the variable ids declared in BR.
 */
package android.databinding;

import android.view.View;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.AvatarSectionBottomSheetBinding;
import com.tortevo.mobile.databinding.ConnectedAppsBinding;
import com.tortevo.mobile.databinding.ConnectedAppsDividerBinding;
import com.tortevo.mobile.databinding.ConnectedAppsHeaderBinding;
import com.tortevo.mobile.databinding.ConnectedAppsItemBinding;
import com.tortevo.mobile.databinding.FragmentGuestPassExpiredBinding;
import com.tortevo.mobile.databinding.FragmentGuestPassExpiredClubReadyBinding;
import com.tortevo.mobile.databinding.MyProfileAvatarBinding;
import com.tortevo.mobile.databinding.RateClubVisitOptOutBinding;
import com.tortevo.mobile.databinding.SettingsListItemBinding;

/**
 * Maps layouts to their binding classes for DataBindingUtil. A layout without a binding class
 * maps to null or 0.
 */
class DataBinderMapper {

    /**
     * The lowest Android API level that the generated bindings target.
     */
    final static int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Each case calls the matching binding's static bind, which returns that layout's binding for
     * the given view. An id outside the ten cases, such as a plain layout with no data section,
     * falls through to null, so callers must expect null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.avatar_section_bottom_sheet:
                return AvatarSectionBottomSheetBinding.bind(view, bindingComponent);
            case R.layout.connected_apps:
                return ConnectedAppsBinding.bind(view, bindingComponent);
            case R.layout.connected_apps_divider:
                return ConnectedAppsDividerBinding.bind(view, bindingComponent);
            case R.layout.connected_apps_header:
                return ConnectedAppsHeaderBinding.bind(view, bindingComponent);
            case R.layout.connected_apps_item:
                return ConnectedAppsItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_guest_pass_expired:
                return FragmentGuestPassExpiredBinding.bind(view, bindingComponent);
            case R.layout.fragment_guest_pass_expired_club_ready:
                return FragmentGuestPassExpiredClubReadyBinding.bind(view, bindingComponent);
            case R.layout.my_profile_avatar:
                return MyProfileAvatarBinding.bind(view, bindingComponent);
            case R.layout.rate_club_visit_opt_out:
                return RateClubVisitOptOutBinding.bind(view, bindingComponent);
            case R.layout.settings_list_item:
                return SettingsListItemBinding.bind(view, bindingComponent);
        }
        // Reached for any layout id not listed above.
        return null;
    }

    /**
     * No binding layout has a merge root, so there is nothing to bind to several views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Gives the layout resource id for a root tag. For example, "layout/connected_apps_0" gives
     * R.layout.connected_apps.
     */
    int getLayoutId(String tag) {
        // A view with no tag has no binding layout to look up. Android never uses 0 as a resource
        // id, so 0 tells the caller "not found".
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive, so a tag with any other suffix or spelling falls
        // through to 0. For example, "layout/connected_apps_1" and "Layout/connected_apps_0" both
        // give 0.
        switch (tag) {
            case "layout/avatar_section_bottom_sheet_0":
                return R.layout.avatar_section_bottom_sheet;
            case "layout/connected_apps_0":
                return R.layout.connected_apps;
            case "layout/connected_apps_divider_0":
                return R.layout.connected_apps_divider;
            case "layout/connected_apps_header_0":
                return R.layout.connected_apps_header;
            case "layout/connected_apps_item_0":
                return R.layout.connected_apps_item;
            case "layout/fragment_guest_pass_expired_0":
                return R.layout.fragment_guest_pass_expired;
            case "layout/fragment_guest_pass_expired_club_ready_0":
                return R.layout.fragment_guest_pass_expired_club_ready;
            case "layout/my_profile_avatar_0":
                return R.layout.my_profile_avatar;
            case "layout/rate_club_visit_opt_out_0":
                return R.layout.rate_club_visit_opt_out;
            case "layout/settings_list_item_0":
                return R.layout.settings_list_item;
        }
        return 0;
    }

    /**
     * @return the name of the BR field with this id, or null for an unknown id
     */
    String convertBrIdToString(int id) {
        // BR ids are compile-time constants, which lets them serve as case labels. For example,
        // BR.viewModel (6) gives "viewModel".
        switch (id) {
            case BR._all:
                return "_all";
            case BR.listener:
                return "listener";
            case BR.viewModel:
                return "viewModel";
        }
        return null;
    }
}
