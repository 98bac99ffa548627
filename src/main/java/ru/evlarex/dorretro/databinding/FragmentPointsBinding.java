/*
 * Gives the points screen typed fields for its app bar, a nested toolbar binding, tab strip and
 * pager under a LinearLayout root. inflate inflates R.layout.fragment_points detached and passes
 * it to bind, which finds each view in order. The toolbar view is handed to
 * LayoutToolbarBackBinding.bind, and the resulting binding is stored instead of the raw view.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.databinding.LayoutToolbarBackBinding;

/**
 * Binding for fragment_points.xml: a LinearLayout root with appBar, toolbar, tabLayout, viewPager.
 */
public final class FragmentPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds a nested binding rather than the view itself; the toolbar view found by id is not stored
   * separately.
   */
  @NonNull
  public final LayoutToolbarBackBinding toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPointsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull LayoutToolbarBackBinding toolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root. With attachToParent true it
    // is added below, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; the first one missing aborts with an error naming it.
   */
  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it only feeds the nested bind call below.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs before tab_layout is checked, so the nested binding is built even when a later lookup
      // fails.
      LayoutToolbarBackBinding toolbar = LayoutToolbarBackBinding.bind(toolbarView);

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

      return new FragmentPointsBinding((LinearLayout) rootView, appBar, toolbar, tabLayout, viewPager);
    }
    // id is the lookup that failed, e.g. R.id.view_pager when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
