/*
 * Gives typed access to the views of the fragment_appointment_orders layout: a list, an empty
 * placeholder, a full-screen error view and a skeleton, all under a FrameLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by id and throws if
 * any one is absent, so a returned instance has all four fields set. The constructor is private,
 * so inflate and bind are the only ways to get an instance.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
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
 * The fields are final and are assigned once in the constructor, so they keep pointing at the same
 * views for the life of the binding.
 */
public final class FragmentAppointmentOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final FrameLayout skeletonView;

  private FragmentAppointmentOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout emptyView,
      @NonNull FullScreenErrorView errorView,
      @NonNull FrameLayout skeletonView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.skeletonView = skeletonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachment is left
    // false and done by hand below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_appointment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view not
    // found. For example, if recycler_view exists but empty_view does not, the block exits at the
    // second step and the message names empty_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.skeleton_view;
      FrameLayout skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentAppointmentOrdersBinding((FrameLayout) rootView, recyclerView, emptyView, errorView, skeletonView);
    }
    // This is reached only through a break. The numeric id is turned into its resource name so the
    // exception says which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
