/*
 * Gives the home screen typed access to its search bar, refresh layout, list and error view, found
 * once under a LinearLayout root so callers use fields instead of repeated id lookups. Both
 * inflate overloads inflate R.layout.fragment_home and hand the root to bind. bind looks the four
 * views up in a fixed order and builds the binding only when all are present; otherwise it throws,
 * naming the first missing id. The binding keeps no other state.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.main.home.views.HomeErrorView;
import ru.evlarex.dorretro.presentation.main.home.views.SearchView;

/**
 * Home tab: the search bar above the pull-to-refresh list of home sections, with the error view
 * over the list. Views are looked up by id under the root of R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to LinearLayout; a root of another type fails with
   * ClassCastException, not with the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HomeErrorView errorView;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull HomeErrorView errorView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated layout itself rather
    // than the parent. Attaching is done by hand below, and with attachToParent true a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so after a break it names the missing view: if
    // search_view is found but swipe_refresh_layout is not, the message names
    // swipe_refresh_layout.
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.error_view;
      HomeErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, searchView, swipeRefreshLayout, recyclerView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
