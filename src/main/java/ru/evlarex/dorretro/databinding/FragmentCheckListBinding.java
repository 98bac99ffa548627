/*
 * Gives typed access to the check list screen: an app bar with a back image, a swipe-refresh
 * container around a list, an error view and a progress bar. Both inflate paths end in bind, which
 * looks up these six views below a LinearLayout root. bind returns a binding only if all six are
 * present. Every field is final and set once, so a binding refers to the view tree it was bound
 * to.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import ru.dorretro.core.ui.view.FullScreenErrorView;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_check_list: the views its code looks up, by id.
 */
public final class FragmentCheckListBinding implements ViewBinding {
  /**
   * getRoot returns this with the LinearLayout type, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private; the only path to an instance is bind, after all six lookups succeed.
   */
  private FragmentCheckListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView recycler,
      @NonNull FullScreenErrorView errorView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.refresh = refresh;
    this.recycler = recycler;
    this.errorView = errorView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then attaching below only if asked, means bind always
    // receives the same detached-or-added root.
    View root = inflater.inflate(R.layout.fragment_check_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the id just tried, so the views after it are
    // never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The id is errorView in camel case. The layout must use that exact name, so renaming it
      // there needs a matching change here.
      id = R.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentCheckListBinding((LinearLayout) rootView, appbar, back, refresh, recycler,
          errorView, progress);
    }
    // getResourceName yields the full resource name, so a missing progress bar is reported with a
    // name ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
