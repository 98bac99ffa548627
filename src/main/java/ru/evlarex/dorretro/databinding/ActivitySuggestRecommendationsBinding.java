/*
 * Collects the views of the suggested recommendations screen: app bar, back button,
 * recommendations list and two FullScreenErrorView instances. inflate creates the layout from
 * R.layout.activity_suggest_recommendations and delegates to bind. bind looks each view up by id
 * in declaration order and builds the binding only when all five are present. Otherwise it throws
 * a NullPointerException with the resource name of the first missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;

/**
 * Binding of R.layout.activity_suggest_recommendations (suggested recommendations).
 */
public final class ActivitySuggestRecommendationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView recyclerRecommendations;

  /**
   * This and fullScreenError are both FullScreenErrorView instances, told apart only by their ids.
   */
  @NonNull
  public final FullScreenErrorView skeletonLoading;

  @NonNull
  public final FullScreenErrorView fullScreenError;

  /**
   * Private; only bind calls it, after confirming that each view exists.
   */
  private ActivitySuggestRecommendationsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView buttonBack, @NonNull RecyclerView recyclerRecommendations, @NonNull FullScreenErrorView skeletonLoading, @NonNull FullScreenErrorView fullScreenError) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonBack = buttonBack;
    this.recyclerRecommendations = recyclerRecommendations;
    this.skeletonLoading = skeletonLoading;
    this.fullScreenError = fullScreenError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root that bind needs, even when
    // a parent is given.
    View root = inflater.inflate(R.layout.activity_suggest_recommendations, parent, false);
    // A true attachToParent needs a non-null parent. The root is added after inflation rather than
    // by the inflater, so bind receives the layout root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, for
    // the message built below. With buttonBack and fullScreenError both absent, buttonBack is
    // reported because it is checked first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.recyclerRecommendations;
      RecyclerView recyclerRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendations == null) {
        break missingId;
      }

      id = R.id.skeletonLoading;
      FullScreenErrorView skeletonLoading = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoading == null) {
        break missingId;
      }

      id = R.id.fullScreenError;
      FullScreenErrorView fullScreenError = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenError == null) {
        break missingId;
      }

      // All five views were found. The layout root must also be a FrameLayout for this cast to
      // succeed.
      return new ActivitySuggestRecommendationsBinding((FrameLayout) rootView, appBarLayout, buttonBack, recyclerRecommendations, skeletonLoading, fullScreenError);
    }
    // getResourceName converts the numeric id into a readable package:type/entry string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
