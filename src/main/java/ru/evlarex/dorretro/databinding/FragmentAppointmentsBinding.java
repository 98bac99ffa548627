/*
 * Binds the fragment_appointments layout into typed fields: a content frame, a list, an empty
 * placeholder with a button, a full-screen error view and a skeleton, under a FrameLayout root.
 * inflate creates the tree and always ends in bind. bind resolves the six children in a fixed
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find. Callers keep the instance and use getRoot as the fragment's view.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.evlarex.dorretro.R;

public final class FragmentAppointmentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final FrameLayout skeletonView;

  private FragmentAppointmentsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout emptyView,
      @NonNull MaterialButton button,
      @NonNull FullScreenErrorView errorView,
      @NonNull FrameLayout skeletonView) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.button = button;
    this.errorView = errorView;
    this.skeletonView = skeletonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, because the inflater
    // has nothing to build them against. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. content is checked first, so if
      // content and button are both missing, the message names content.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.button;
      // findChildViewById returns an unchecked generic. If the view at this id is not a
      // MaterialButton, the assignment throws a ClassCastException rather than leaving a null.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // The root must be a FrameLayout for this cast to succeed. Every child passed in has already
      // passed its null check.
      return new FragmentAppointmentsBinding((FrameLayout) rootView, content, recyclerView, emptyView, button, errorView, skeletonView);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // view's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
