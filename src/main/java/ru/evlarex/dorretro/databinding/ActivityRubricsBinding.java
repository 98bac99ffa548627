/*
 * Binds the rubrics layout: an app bar with a title and a close icon, the rubric list, an
 * empty-content view, a skeleton scroll view and an error view, all under a FrameLayout root. Both
 * inflate methods end in bind. bind checks the seven ids in field order and either returns a
 * complete binding or throws a NullPointerException naming the first absent id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.dorretro.core.ui.view.ContentEmptyView;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;

public final class ActivityRubricsBinding implements ViewBinding {
  /**
   * Typed FrameLayout, matching the cast in bind; getRoot exposes it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerRubrics;

  @NonNull
  public final ContentEmptyView contentEmptyView;

  /**
   * NestedScrollView found under the id nsvSkeleton; it is typed as the scroll container, not its
   * content.
   */
  @NonNull
  public final NestedScrollView nsvSkeleton;

  @NonNull
  public final FullScreenErrorView errorView;

  /**
   * Private; only bind calls it, after every argument is known to be non-null.
   */
  private ActivityRubricsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView tvTitle, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerRubrics,
      @NonNull ContentEmptyView contentEmptyView, @NonNull NestedScrollView nsvSkeleton,
      @NonNull FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.recyclerRubrics = recyclerRubrics;
    this.contentEmptyView = contentEmptyView;
    this.nsvSkeleton = nsvSkeleton;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without container layout params and stays unattached.
   */
  @NonNull
  public static ActivityRubricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only shapes layout params. addView attaches on request,
   * which requires a non-null parent.
   */
  @NonNull
  public static ActivityRubricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rubrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubricsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup. If contentEmptyView is absent, the break happens with id
    // holding it, so the message names it and the skeleton and error lookups never run.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerRubrics;
      RecyclerView recyclerRubrics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRubrics == null) {
        break missingId;
      }

      id = R.id.contentEmptyView;
      ContentEmptyView contentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (contentEmptyView == null) {
        break missingId;
      }

      id = R.id.nsvSkeleton;
      NestedScrollView nsvSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (nsvSkeleton == null) {
        break missingId;
      }

      id = R.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException here.
      return new ActivityRubricsBinding((FrameLayout) rootView, appBar, tvTitle, ivClose,
          recyclerRubrics, contentEmptyView, nsvSkeleton, errorView);
    }
    // Reached only by a break; the remembered id is turned into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
