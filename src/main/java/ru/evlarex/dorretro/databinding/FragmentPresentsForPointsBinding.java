/*
 * Gives the presents-for-points screen typed fields for a state container, its list, a progress
 * bar and an error view under a FrameLayout root. inflate inflates
 * R.layout.fragment_presents_for_points detached, adds it to parent when asked, and passes it to
 * bind. bind looks up state_view, recycler_view, progress_bar and error_view in that order and
 * builds the binding only when all four exist.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_presents_for_points: the views its code looks up, by id.
 */
public final class FragmentPresentsForPointsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; it is what getRoot returns and what inflate
   * attaches to the parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateViewGroup stateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FullScreenErrorView errorView;

  private FragmentPresentsForPointsBinding(@NonNull FrameLayout rootView, @NonNull StateViewGroup stateView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentsForPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentsForPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout itself; attachToParent true then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_presents_for_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentsForPointsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error can name it: with progress_bar missing, the
    // block breaks after two successful lookups and id is R.id.progress_bar.
    int id;
    missingId: {
      id = R.id.state_view;
      StateViewGroup stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new FragmentPresentsForPointsBinding((FrameLayout) rootView, stateView, recyclerView, progressBar, errorView);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
