/*
 * Wraps the clinic screen layout, rooted in a CoordinatorLayout, as typed references. These cover
 * an app bar with a shared toolbar sub-binding and a clinic title sub-binding, a header view, tabs
 * with a pager, a scroll view and content frame, progress and error views, a message container, a
 * sticky buttons container, and two pairs of sign-up and call buttons. Both inflate overloads end
 * in bind, which resolves sixteen ids in order and either builds the instance or throws naming the
 * first missing view. The root is exposed twice: through getRoot and as coordinatorLayout.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.clinic.views.ClinicHeaderView;
import ru.evlarex.dorretro.presentation.common.view.ButtonWithBonusesView;

/**
 * View binding of layout activity_clinic.xml.
 */
public final class ActivityClinicBinding implements ViewBinding {
    @NonNull private final CoordinatorLayout rootView;

    /**
     * Same object as rootView. bind passes the root for both and makes no id lookup for this
     * field.
     */
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final AppBarLayout appBar;
    /**
     * Nested binding over the view with id toolbar_share_favorite. The map and doctor bindings in
     * this document use the same sub-binding type for the same id.
     */
    @NonNull public final LayoutToolbarShareFavoriteBinding toolbarShareFavorite;
    /**
     * Nested binding built from the view with id title_layout, not the view itself.
     */
    @NonNull public final ViewClinicTitleBinding titleLayout;
    @NonNull public final ClinicHeaderView clinicHeader;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final FrameLayout layoutContent;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final FullScreenErrorView fullScreenError;
    @NonNull public final FrameLayout messageContainer;
    @NonNull public final LinearLayout stickyButtonsContainer;
    /**
     * The Main-suffixed pair and the unsuffixed pair are separate views with separate ids, and
     * bind requires all four.
     */
    @NonNull public final ButtonWithBonusesView btnSignUpWithBonusesMain;
    @NonNull public final Button btnCallOnlyMain;
    @NonNull public final ButtonWithBonusesView btnSignUpWithBonuses;
    @NonNull public final Button btnCallOnly;

    /**
     * Private. Its argument order must match the call in bind, where the root fills the first two
     * positions.
     */
    private ActivityClinicBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBar, @NonNull LayoutToolbarShareFavoriteBinding toolbarShareFavorite, @NonNull ViewClinicTitleBinding titleLayout, @NonNull ClinicHeaderView clinicHeader, @NonNull TabLayout tabLayout, @NonNull NestedScrollView scrollView, @NonNull FrameLayout layoutContent, @NonNull ViewPager2 viewPager, @NonNull ProgressBar progressBar, @NonNull FullScreenErrorView fullScreenError, @NonNull FrameLayout messageContainer, @NonNull LinearLayout stickyButtonsContainer, @NonNull ButtonWithBonusesView btnSignUpWithBonusesMain, @NonNull Button btnCallOnlyMain, @NonNull ButtonWithBonusesView btnSignUpWithBonuses, @NonNull Button btnCallOnly) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
        this.toolbarShareFavorite = toolbarShareFavorite;
        this.titleLayout = titleLayout;
        this.clinicHeader = clinicHeader;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.layoutContent = layoutContent;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.fullScreenError = fullScreenError;
        this.messageContainer = messageContainer;
        this.stickyButtonsContainer = stickyButtonsContainer;
        this.btnSignUpWithBonusesMain = btnSignUpWithBonusesMain;
        this.btnCallOnlyMain = btnCallOnlyMain;
        this.btnSignUpWithBonuses = btnSignUpWithBonuses;
        this.btnCallOnly = btnCallOnly;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClinicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params. When
        // attachToParent is true, the root is added through addView, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_clinic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClinicBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id pointing at the view that
        // was not found. Views found earlier are dropped and later ids are never checked. Example:
        // if message_container is absent, ten lookups succeed, the eleventh returns null, and the
        // message names message_container rather than any later button.
        missingId: {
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
            // The nested binding is created only after its host view was found, so its bind never
            // gets null. Any exception it throws propagates out of this bind unchanged.
            LayoutToolbarShareFavoriteBinding toolbarShareFavorite = LayoutToolbarShareFavoriteBinding.bind(toolbarShareFavoriteView);

            id = R.id.title_layout;
            View titleLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (titleLayoutView == null) {
                break missingId;
            }
            ViewClinicTitleBinding titleLayout = ViewClinicTitleBinding.bind(titleLayoutView);

            id = R.id.clinic_header;
            ClinicHeaderView clinicHeader = ViewBindings.findChildViewById(rootView, id);
            if (clinicHeader == null) {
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

            id = R.id.layout_content;
            FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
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

            id = R.id.full_screen_error;
            FullScreenErrorView fullScreenError = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenError == null) {
                break missingId;
            }

            id = R.id.message_container;
            FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.sticky_buttons_container;
            LinearLayout stickyButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickyButtonsContainer == null) {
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

            // Reached only when all sixteen lookups succeeded. The root is cast to
            // CoordinatorLayout and passed for both rootView and coordinatorLayout.
            return new ActivityClinicBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, appBar, toolbarShareFavorite, titleLayout, clinicHeader, tabLayout, scrollView, layoutContent, viewPager, progressBar, fullScreenError, messageContainer, stickyButtonsContainer, btnSignUpWithBonusesMain, btnCallOnlyMain, btnSignUpWithBonuses, btnCallOnly);
        }
        // Only the break path gets here. The id is turned into its resource name so the error
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
