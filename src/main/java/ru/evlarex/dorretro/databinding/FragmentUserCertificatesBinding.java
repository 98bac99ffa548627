/*
 * Gives typed access to four views of fragment_user_certificates, whose root is a StateViewGroup.
 * inflate creates the tree and calls bind. bind finds each view by id and throws
 * NullPointerException naming the first missing id, so every field of a built binding is non-null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_user_certificates: the views its code looks up, by id.
 */
public final class FragmentUserCertificatesBinding implements ViewBinding {
  /**
   * The root, cast from the view given to bind; it must be a StateViewGroup, or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final StateViewGroup rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FullScreenErrorView errorView;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private FragmentUserCertificatesBinding(@NonNull StateViewGroup rootView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull TextView emptyView, @NonNull FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public StateViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_user_certificates, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCertificatesBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path after the block reports the view
    // that was missing.
    int id;
    missingId: {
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

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new FragmentUserCertificatesBinding((StateViewGroup) rootView, recyclerView, progressBar, emptyView, errorView);
    }
    // For example, if error_view is missing, the first three lookups succeed, id holds
    // R.id.error_view, and the message ends with id/error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
