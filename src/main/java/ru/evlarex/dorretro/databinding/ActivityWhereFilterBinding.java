/*
 * Holds the twelve views of the where-filter screen: app bar, close button, title, search field,
 * tab row, pager, tags list, progress bar, error view, bottom container, and reset and confirm
 * buttons. inflate builds R.layout.activity_where_filter and passes its root to bind. bind
 * resolves each id in the order the fields are declared. It either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.evlarex.dorretro.R;

/**
 * Final holder whose instances come only from bind, so every view field is non-null once
 * constructed.
 */
public final class ActivityWhereFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Arguments follow the same order as the lookups in bind, root first. Private, so only bind can
   * call it.
   */
  private ActivityWhereFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView closeButton,
      @NonNull TextView titleView,
      @NonNull EditText editSearch,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager,
      @NonNull RecyclerView tagsRecyclerView,
      @NonNull ProgressBar progressBar,
      @NonNull FullScreenErrorView errorView,
      @NonNull LinearLayout bottomContainer,
      @NonNull MaterialButton resetButton,
      @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.editSearch = editSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tagsRecyclerView = tagsRecyclerView;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.bottomContainer = bottomContainer;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhereFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhereFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root even when a parent is
    // given. The parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_where_filter, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing root, for example one inflated elsewhere. Throws
   * NullPointerException for the first required view not found under rootView.
   */
  @NonNull
  public static ActivityWhereFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the failed view.
    // If tab_layout and progress_bar are both absent, tab_layout is reported because it is checked
    // first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tags_recycler_view;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeeded. The root must be a CoordinatorLayout for
      // the cast.
      return new ActivityWhereFilterBinding((CoordinatorLayout) rootView, appBarLayout, closeButton, titleView, editSearch, tabLayout, viewPager, tagsRecyclerView, progressBar, errorView, bottomContainer, resetButton, confirmButton);
    }
    // Converts the failing numeric id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
