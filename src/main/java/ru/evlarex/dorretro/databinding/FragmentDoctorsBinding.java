/*
 * Binds the fragment_doctors layout: a LinearLayout root, two ComposeView hosts, an empty-content
 * TextView, the doctors RecyclerView, a full-screen error view and a progress bar. Both inflate
 * overloads build the view tree and pass it to bind, the only place an instance is created. bind
 * resolves all six children by id in a fixed order. It either returns a binding with every field
 * filled or throws, so callers never read a null field.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.FullScreenErrorView;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_doctors: the views its code looks up, by id.
 */
public final class FragmentDoctorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView appBarView;

  @NonNull
  public final TextView contentEmptyView;

  @NonNull
  public final RecyclerView doctorsList;

  @NonNull
  public final ComposeView filtersView;

  @NonNull
  public final FullScreenErrorView fullScreenErrorView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentDoctorsBinding(@NonNull LinearLayout rootView, @NonNull ComposeView appBarView, @NonNull TextView contentEmptyView, @NonNull RecyclerView doctorsList, @NonNull ComposeView filtersView, @NonNull FullScreenErrorView fullScreenErrorView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.contentEmptyView = contentEmptyView;
    this.doctorsList = doctorsList;
    this.filtersView = filtersView;
    this.fullScreenErrorView = fullScreenErrorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new LinearLayout itself, which bind must
    // receive. The addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the first view not found,
    // which the message below reports.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when the id is absent.
      id = R.id.app_bar_view;
      ComposeView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.content_empty_view;
      TextView contentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (contentEmptyView == null) {
        break missingId;
      }

      id = R.id.doctors_list;
      RecyclerView doctorsList = ViewBindings.findChildViewById(rootView, id);
      if (doctorsList == null) {
        break missingId;
      }

      // filtersView and appBarView share the ComposeView type and are told apart only by id, so
      // swapping the two ids would still compile and would bind each host to the other's field.
      id = R.id.filters_view;
      ComposeView filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.full_screen_error_view;
      FullScreenErrorView fullScreenErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root of fragment_doctors to be a LinearLayout; another root type
      // throws ClassCastException after all six lookups succeed.
      return new FragmentDoctorsBinding((LinearLayout) rootView, appBarView, contentEmptyView, doctorsList, filtersView, fullScreenErrorView, progressBar);
    }
    // getResourceName turns the numeric id into package:type/entry text; for example, a failed
    // progress_bar lookup gives a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
