/*
 * Wraps the doctor screen layout, rooted in a CoordinatorLayout, as typed references. These cover
 * a swipe-refresh container, an app bar with the shared toolbar sub-binding, header and banner
 * views, tabs with a pager, a scroll view, progress and error views, two pairs of sign-up and call
 * buttons, and the scroll_top view. Both inflate overloads finish in bind, which checks fifteen
 * ids in a fixed order and either builds the instance or throws naming the first id not found.
 * Unlike the clinic binding, the root is exposed only through getRoot.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.ButtonWithBonusesView;
import ru.evlarex.dorretro.presentation.doctor.views.DoctorHeaderBannerView;
import ru.evlarex.dorretro.presentation.doctor.views.DoctorHeaderView;

/**
 * View binding of layout activity_doctor.xml.
 */
public final class ActivityDoctorBinding implements ViewBinding {
    @NonNull private final CoordinatorLayout rootView;

    /**
     * Looked up by id like the other children, so it is a descendant of the root, not the root
     * itself.
     */
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final LayoutToolbarShareFavoriteBinding toolbarShareFavorite;
    @NonNull public final DoctorHeaderView headerView;
    @NonNull public final DoctorHeaderBannerView tabsBanner;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final FullScreenErrorView errorView;
    @NonNull public final ButtonWithBonusesView btnSignUpWithBonusesMain;
    @NonNull public final Button btnCallOnlyMain;
    @NonNull public final ButtonWithBonusesView btnSignUpWithBonuses;
    @NonNull public final Button btnCallOnly;
    /**
     * Typed as plain View, so bind accepts any view type under scroll_top, and callers get only
     * View methods without casting.
     */
    @NonNull public final View scrollTop;

    /**
     * Private. bind supplies the root first, then the fifteen found views in field order.
     */
    private ActivityDoctorBinding(@NonNull CoordinatorLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppBarLayout appBar, @NonNull LayoutToolbarShareFavoriteBinding toolbarShareFavorite, @NonNull DoctorHeaderView headerView, @NonNull DoctorHeaderBannerView tabsBanner, @NonNull TabLayout tabLayout, @NonNull NestedScrollView scrollView, @NonNull ViewPager2 viewPager, @NonNull ProgressBar progressBar, @NonNull FullScreenErrorView errorView, @NonNull ButtonWithBonusesView btnSignUpWithBonusesMain, @NonNull Button btnCallOnlyMain, @NonNull ButtonWithBonusesView btnSignUpWithBonuses, @NonNull Button btnCallOnly, @NonNull View scrollTop) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.appBar = appBar;
        this.toolbarShareFavorite = toolbarShareFavorite;
        this.headerView = headerView;
        this.tabsBanner = tabsBanner;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.btnSignUpWithBonusesMain = btnSignUpWithBonusesMain;
        this.btnCallOnlyMain = btnCallOnlyMain;
        this.btnSignUpWithBonuses = btnSignUpWithBonuses;
        this.btnCallOnly = btnCallOnly;
        this.scrollTop = scrollTop;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done below through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a null result breaks out with id naming that view and the
        // remaining lookups are skipped. Example: if tabs_banner is missing, swipe_refresh,
        // app_bar, toolbar_share_favorite and header_view are found, the fifth lookup breaks, and
        // the exception names tabs_banner.
        missingId: {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.toolbar_share_favorite;
            View toolbarShareFavoriteView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShareFavoriteView == null) {
                break missingId;
            }
            // Created only after its host view passed the null check. The clinic and clinic map
            // bindings use the same sub-binding type for this id.
            LayoutToolbarShareFavoriteBinding toolbarShareFavorite = LayoutToolbarShareFavoriteBinding.bind(toolbarShareFavoriteView);

            id = R.id.header_view;
            DoctorHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.tabs_banner;
            DoctorHeaderBannerView tabsBanner = ViewBindings.findChildViewById(rootView, id);
            if (tabsBanner == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This error view has id error_view, while the clinic and articles bindings use
            // full_screen_error for the same view type. The ids are therefore not interchangeable
            // between these bindings.
            id = R.id.error_view;
            FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.btn_sign_up_with_bonuses_main;
            ButtonWithBonusesView btnSignUpWithBonusesMain = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUpWithBonusesMain == null) {
                break missingId;
            }

            id = R.id.btn_call_only_main;
            Button btnCallOnlyMain = ViewBindings.findChildViewById(rootView, id);
            if (btnCallOnlyMain == null) {
                break missingId;
            }

            id = R.id.btn_sign_up_with_bonuses;
            ButtonWithBonusesView btnSignUpWithBonuses = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUpWithBonuses == null) {
                break missingId;
            }

            id = R.id.btn_call_only;
            Button btnCallOnly = ViewBindings.findChildViewById(rootView, id);
            if (btnCallOnly == null) {
                break missingId;
            }

            id = R.id.scroll_top;
            View scrollTop = ViewBindings.findChildViewById(rootView, id);
            if (scrollTop == null) {
                break missingId;
            }

            // All fifteen views exist at this point. The root must be a CoordinatorLayout, or the
            // cast throws ClassCastException.
            return new ActivityDoctorBinding((CoordinatorLayout) rootView, swipeRefresh, appBar, toolbarShareFavorite, headerView, tabsBanner, tabLayout, scrollView, viewPager, progressBar, errorView, btnSignUpWithBonusesMain, btnCallOnlyMain, btnSignUpWithBonuses, btnCallOnly, scrollTop);
        }
        // Reached only through a break. The resource name of the failed id makes the
        // NullPointerException message identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
