/*
 * Binds the advices list screen. The inflate overloads create the tree and call bind, which looks
 * up five required children and keeps them in final fields with the FrameLayout root. The binding
 * only holds references: the state group and the list, error, empty and progress views are
 * separate fields. The binding itself does nothing to choose which of them is visible.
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
import ru.dorretro.core.ui.view.ContentEmptyView;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

/**
 * Advices list screen: the state group with the list, error, empty and progress views.
 */
public final class FragmentAdvicesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first, so if several views are missing, a missing state_view_group is the one
   * reported.
   */
  @NonNull
  public final StateViewGroup stateViewGroup;

  @NonNull
  public final RecyclerView recyclerAdvices;

  @NonNull
  public final FullScreenErrorView fullScreenError;

  @NonNull
  public final ContentEmptyView contentEmpty;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called only from bind with views that have all been found, so the fields never hold null.
   */
  private FragmentAdvicesBinding(@NonNull FrameLayout rootView, @NonNull StateViewGroup stateViewGroup, @NonNull RecyclerView recyclerAdvices, @NonNull FullScreenErrorView fullScreenError, @NonNull ContentEmptyView contentEmpty, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.stateViewGroup = stateViewGroup;
    this.recyclerAdvices = recyclerAdvices;
    this.fullScreenError = fullScreenError;
    this.contentEmpty = contentEmpty;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_advices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvicesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.state_view_group;
      StateViewGroup stateViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (stateViewGroup == null) {
        break missingId;
      }

      id = R.id.recycler_advices;
      RecyclerView recyclerAdvices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdvices == null) {
        break missingId;
      }

      id = R.id.full_screen_error;
      FullScreenErrorView fullScreenError = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenError == null) {
        break missingId;
      }

      id = R.id.content_empty;
      ContentEmptyView contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentAdvicesBinding((FrameLayout) rootView, stateViewGroup, recyclerAdvices, fullScreenError, contentEmpty, progressBar);
    }
    // getResourceName converts the stored id into its package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
