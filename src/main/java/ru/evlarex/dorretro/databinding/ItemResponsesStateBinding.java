/*
 * Wraps an inflated item_responses_state view tree and exposes its views as final fields, so
 * callers can fill the rating, the empty-state texts, the error block, the points badge, the stars
 * and the button without looking each one up again. inflate builds the tree and hands it to bind.
 * bind looks up every required view by id and wraps the two included sub-layouts in their own
 * bindings. It then either returns a complete instance or throws. The constructor is private, so
 * instances come only from bind, and every field of an instance is non-null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.dorretro.core.ui.view.RatingStarView;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.rating.RatingView;

/**
 * Binding of item_responses_state.xml: the header row of a reviews list (rating summary, empty
 * and error texts, points badge, the "rate" stars and the write-a-review button).
 */
public final class ItemResponsesStateBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it and it is never replaced.
   */
  @NonNull private final View rootView;

  @NonNull public final Group groupContent;
  @NonNull public final RatingView rating;
  @NonNull public final TextView textEmptyResponses;
  @NonNull public final TextView textEmptyByFilters;
  /**
   * Wraps the view found under R.id.error_layout; reach the views inside it through this binding,
   * not through rootView.
   */
  @NonNull public final LayoutErrorWithRetryBinding errorLayout;
  @NonNull public final ViewPointsBinding pointsBinding;
  @NonNull public final RatingStarView ratingStar;
  @NonNull public final MaterialButton button;
  @NonNull public final TextView textAction;

  private ItemResponsesStateBinding(@NonNull View rootView, @NonNull Group groupContent,
      @NonNull RatingView rating, @NonNull TextView textEmptyResponses,
      @NonNull TextView textEmptyByFilters, @NonNull LayoutErrorWithRetryBinding errorLayout,
      @NonNull ViewPointsBinding pointsBinding, @NonNull RatingStarView ratingStar,
      @NonNull MaterialButton button, @NonNull TextView textAction) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.rating = rating;
    this.textEmptyResponses = textEmptyResponses;
    this.textEmptyByFilters = textEmptyByFilters;
    this.errorLayout = errorLayout;
    this.pointsBinding = pointsBinding;
    this.ratingStar = ratingStar;
    this.button = button;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so a caller without a parent passes null and false.
   * The layout is inflated with attach set to false, so parent only supplies layout parameters.
   * When attachToParent is true the root is added explicitly, which needs a non-null parent or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ItemResponsesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_responses_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponsesStateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the code after the block reports that id.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw; lookups run in field order and stop at the first view that is missing.
    missingId: {
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.text_empty_responses;
      TextView textEmptyResponses = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyResponses == null) {
        break missingId;
      }

      id = R.id.text_empty_by_filters;
      TextView textEmptyByFilters = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyByFilters == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Looked up as a plain View, because the nested binding's bind takes the root of the
      // included layout.
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      LayoutErrorWithRetryBinding errorLayout = LayoutErrorWithRetryBinding.bind(errorLayoutView);

      id = R.id.points;
      View pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }
      ViewPointsBinding pointsBinding = ViewPointsBinding.bind(pointsView);

      id = R.id.rating_star;
      RatingStarView ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      return new ItemResponsesStateBinding(rootView, groupContent, rating, textEmptyResponses,
          textEmptyByFilters, errorLayout, pointsBinding, ratingStar, button, textAction);
    }
    // For example, if R.id.rating is absent, id still equals R.id.rating and getResourceName gives
    // a name ending in id/rating, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
