/*
 * Binds the promotion-list layout, whose root is itself a CoordinatorLayout, to typed fields: the
 * app bar, the empty, error and progress views, the list and an included toolbar. inflate
 * delegates to bind, which checks the required ids in a fixed order and throws a
 * NullPointerException naming the first one not found. No lookup is done for coordinatorLayout,
 * because it is the root view cast. So it and getRoot return the same object.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import ru.dorretro.core.ui.view.FullScreenErrorView;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_promotion_list: the views its code looks up, by id.
 */
public final class FragmentPromotionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding over the included toolbar layout, wrapping the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarPromotionsListBinding toolbar;

  private FragmentPromotionListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView emptyView, @NonNull FullScreenErrorView errorView, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull LayoutToolbarPromotionsListBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand below keeps the returned view as the layout's own
    // CoordinatorLayout, while parent still shapes its LayoutParams. attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListBinding bind(@NonNull View rootView) {
    // Last id tried. After a failed lookup it identifies the view reported in the exception, for
    // example R.id.progress when the progress bar is absent.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast runs after the app bar lookup but before the others. A root that is not a
      // CoordinatorLayout, with the app bar present, fails here with ClassCastException rather
      // than reporting a later missing view.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Once found, the toolbar's root is wrapped in its own binding class.
      LayoutToolbarPromotionsListBinding toolbar = LayoutToolbarPromotionsListBinding.bind(toolbarView);

      // rootView is cast again here; the same cast has already succeeded above, so it cannot fail
      // at this point.
      return new FragmentPromotionListBinding((CoordinatorLayout) rootView, appBar, coordinatorLayout, emptyView, errorView, progress, recyclerView, toolbar);
    }
    // Reached only through a break. id still holds the failed lookup's id, which getResourceName
    // turns into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
