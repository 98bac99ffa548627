/*
 * Holds typed references to the views of the search details layout so callers avoid repeated id
 * lookups. inflate builds R.layout.activity_search_details and passes its root to bind; bind can
 * also be called on a root inflated elsewhere. bind resolves each view by id in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. The included toolbar
 * layout is wrapped in its own LayoutSearchDetailsToolbarBinding. Every field is set once in the
 * private constructor and never reassigned.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.search.details.component.FilterTextCountView;

/**
 * Binding for activity_search_details: the search details screen: app bar with the toolbar and the scrolling filter row, the listing's compose view, the selection fragment container and the progress container.
 */
public final class ActivitySearchDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Wraps the view found under R.id.layout_toolbar in its own binding type instead of exposing it
   * as a plain View.
   */
  @NonNull
  public final LayoutSearchDetailsToolbarBinding layoutToolbar;

  @NonNull
  public final HorizontalScrollView layoutScroll;

  @NonNull
  public final LinearLayout layoutFilters;

  @NonNull
  public final FilterTextCountView viewTextFilters;

  @NonNull
  public final View viewDelimiterSort;

  @NonNull
  public final FilterTextCountView viewWhereFilters;

  @NonNull
  public final View viewDelimiterWhen;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final ComposeView viewCompose;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found. The constructor itself just stores them.
   */
  private ActivitySearchDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout layoutAppBar, @NonNull LayoutSearchDetailsToolbarBinding layoutToolbar, @NonNull HorizontalScrollView layoutScroll, @NonNull LinearLayout layoutFilters, @NonNull FilterTextCountView viewTextFilters, @NonNull View viewDelimiterSort, @NonNull FilterTextCountView viewWhereFilters, @NonNull View viewDelimiterWhen, @NonNull TextView textAction, @NonNull ComposeView viewCompose, @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.layoutToolbar = layoutToolbar;
    this.layoutScroll = layoutScroll;
    this.layoutFilters = layoutFilters;
    this.viewTextFilters = viewTextFilters;
    this.viewDelimiterSort = viewDelimiterSort;
    this.viewWhereFilters = viewWhereFilters;
    this.viewDelimiterWhen = viewDelimiterWhen;
    this.textAction = textAction;
    this.viewCompose = viewCompose;
    this.fragmentContainer = fragmentContainer;
    this.progressContainer = progressContainer;
  }

  /**
   * Returns the view bind was given, which is the top of the whole bound hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container and is left detached.
   */
  @NonNull
  public static ActivitySearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than the parent for bind. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.activity_search_details, parent, false);
    // Attaching requires a non-null parent. The view is added only after inflation, so the root
    // passed to bind stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding. Throws
   * NullPointerException naming the first id that cannot be found.
   */
  @NonNull
  public static ActivitySearchDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break out of the block it still names the
    // missing view, which the error message reports.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, falling through to
    // the error path. The lookup order decides which id is reported when several are missing: if
    // both layout_scroll and text_action are absent, layout_scroll is named.
    missingId: {
      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }
      // The included layout's root is wrapped here before the remaining lookups. If a later lookup
      // fails, this nested binding is simply dropped.
      LayoutSearchDetailsToolbarBinding layoutToolbar = LayoutSearchDetailsToolbarBinding.bind(layoutToolbarView);

      id = R.id.layout_scroll;
      HorizontalScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_filters;
      LinearLayout layoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilters == null) {
        break missingId;
      }

      id = R.id.view_text_filters;
      FilterTextCountView viewTextFilters = ViewBindings.findChildViewById(rootView, id);
      if (viewTextFilters == null) {
        break missingId;
      }

      id = R.id.view_delimiter_sort;
      View viewDelimiterSort = ViewBindings.findChildViewById(rootView, id);
      if (viewDelimiterSort == null) {
        break missingId;
      }

      id = R.id.view_where_filters;
      FilterTextCountView viewWhereFilters = ViewBindings.findChildViewById(rootView, id);
      if (viewWhereFilters == null) {
        break missingId;
      }

      id = R.id.view_delimiter_when;
      View viewDelimiterWhen = ViewBindings.findChildViewById(rootView, id);
      if (viewDelimiterWhen == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.view_compose;
      ComposeView viewCompose = ViewBindings.findChildViewById(rootView, id);
      if (viewCompose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new ActivitySearchDetailsBinding((CoordinatorLayout) rootView, layoutAppBar, layoutToolbar, layoutScroll, layoutFilters, viewTextFilters, viewDelimiterSort, viewWhereFilters, viewDelimiterWhen, textAction, viewCompose, fragmentContainer, progressContainer);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
