/*
 * Wraps an inflated fragment_faq view tree and keeps typed references to four of its child views,
 * so callers make no repeated id lookups. Either inflate overload creates the tree and passes its
 * root to bind, which resolves every view once and then builds the instance. Callers that already
 * hold a root view can call bind directly. All references are set at construction, and bind throws
 * instead of returning a partial binding.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;

/**
 * Telemed FAQ screen: Compose toolbar, the paged question list, its error and loading views (ids as FaqFragment and FaqObserver read them).
 */
public final class FragmentFaqBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; it is
   * a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView toolbar;

  @NonNull
  public final RecyclerView recyclerFaq;

  @NonNull
  public final FullScreenErrorView viewError;

  @NonNull
  public final FrameLayout skeletonLoading;

  private FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull ComposeView toolbar, @NonNull RecyclerView recyclerFaq, @NonNull FullScreenErrorView viewError, @NonNull FrameLayout skeletonLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerFaq = recyclerFaq;
    this.viewError = viewError;
    this.skeletonLoading = skeletonLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null, or
    // the addView call throws.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_faq;
      RecyclerView recyclerFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaq == null) {
        break missingId;
      }

      id = R.id.view_error;
      FullScreenErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.skeleton_loading;
      FrameLayout skeletonLoading = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoading == null) {
        break missingId;
      }

      return new FragmentFaqBinding((LinearLayout) rootView, toolbar, recyclerFaq, viewError, skeletonLoading);
    }
    // Reached only through a break. If several views are missing, the first in lookup order is
    // reported: a missing toolbar is named even when recycler_faq is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
