/*
 * Binds eighteen required views of the rating layout after it is inflated into a parent. These are
 * a filter ChipGroup with six chips, a sort ChipGroup, five RatingProgressView rows, four texts
 * and a RatingBar. bind looks each up by id under the given view in field order and stores them in
 * final fields. The first id it cannot find ends bind with a NullPointerException carrying that
 * id's resource name.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.rating.RatingProgressView;

/**
 * Binding of view_rating.xml: rating summary with filter and sort chips, inflated into RatingView.
 */
public final class ViewRatingBinding implements ViewBinding {
  /**
   * When built by inflate this is the parent the layout was merged into, so getRoot returns a view
   * this layout does not own.
   */
  @NonNull private final View rootView;

  /**
   * Bound separately from the six chips that follow, each of which is found by its own id.
   */
  @NonNull public final ChipGroup chipGroupFilters;
  @NonNull public final Chip chipAll;
  @NonNull public final Chip chipOne;
  @NonNull public final Chip chipTwo;
  @NonNull public final Chip chipThree;
  @NonNull public final Chip chipFour;
  @NonNull public final Chip chipFive;
  /**
   * Only the sort group is bound; no individual sort chip has a field here.
   */
  @NonNull public final ChipGroup chipGroupSort;
  /**
   * Five RatingProgressView fields named one to five, each bound by its own id rather than looked
   * up through a container.
   */
  @NonNull public final RatingProgressView ratingProgressOne;
  @NonNull public final RatingProgressView ratingProgressTwo;
  @NonNull public final RatingProgressView ratingProgressThree;
  @NonNull public final RatingProgressView ratingProgressFour;
  @NonNull public final RatingProgressView ratingProgressFive;
  @NonNull public final TextView textBlocked;
  @NonNull public final TextView textIrrelevant;
  @NonNull public final TextView textRating;
  @NonNull public final TextView textTotal;
  @NonNull public final RatingBar ratingBar;

  /**
   * Private: bind is the only caller, and it passes every view only after checking it is non-null.
   */
  private ViewRatingBinding(@NonNull View rootView, @NonNull ChipGroup chipGroupFilters, @NonNull Chip chipAll, @NonNull Chip chipOne, @NonNull Chip chipTwo, @NonNull Chip chipThree, @NonNull Chip chipFour, @NonNull Chip chipFive, @NonNull ChipGroup chipGroupSort, @NonNull RatingProgressView ratingProgressOne, @NonNull RatingProgressView ratingProgressTwo, @NonNull RatingProgressView ratingProgressThree, @NonNull RatingProgressView ratingProgressFour, @NonNull RatingProgressView ratingProgressFive, @NonNull TextView textBlocked, @NonNull TextView textIrrelevant, @NonNull TextView textRating, @NonNull TextView textTotal, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.chipGroupFilters = chipGroupFilters;
    this.chipAll = chipAll;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.chipFour = chipFour;
    this.chipFive = chipFive;
    this.chipGroupSort = chipGroupSort;
    this.ratingProgressOne = ratingProgressOne;
    this.ratingProgressTwo = ratingProgressTwo;
    this.ratingProgressThree = ratingProgressThree;
    this.ratingProgressFour = ratingProgressFour;
    this.ratingProgressFive = ratingProgressFive;
    this.textBlocked = textBlocked;
    this.textIrrelevant = textIrrelevant;
    this.textRating = textRating;
    this.textTotal = textTotal;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: it is always inflated into parent.
   */
  @NonNull
  public static ViewRatingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent must be non-null, since the layout's views are added to it and bind then searches it.
    inflater.inflate(R.layout.view_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRatingBinding bind(@NonNull View rootView) {
    // id is set before each lookup; a break leaves it at the missing view's id for the message
    // below.
    int id;
    missingId: {
      // If a view with this id exists but is not a ChipGroup, the generic lookup's result fails
      // its cast here with ClassCastException rather than reaching the missing-id path.
      id = R.id.chip_group_filters;
      ChipGroup chipGroupFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilters == null) {
        break missingId;
      }

      id = R.id.chip_all;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chip_one;
      Chip chipOne = ViewBindings.findChildViewById(rootView, id);
      if (chipOne == null) {
        break missingId;
      }

      id = R.id.chip_two;
      Chip chipTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipTwo == null) {
        break missingId;
      }

      id = R.id.chip_three;
      Chip chipThree = ViewBindings.findChildViewById(rootView, id);
      if (chipThree == null) {
        break missingId;
      }

      id = R.id.chip_four;
      Chip chipFour = ViewBindings.findChildViewById(rootView, id);
      if (chipFour == null) {
        break missingId;
      }

      id = R.id.chip_five;
      Chip chipFive = ViewBindings.findChildViewById(rootView, id);
      if (chipFive == null) {
        break missingId;
      }

      id = R.id.chip_group_sort;
      ChipGroup chipGroupSort = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSort == null) {
        break missingId;
      }

      // Progress views are looked up one to five, after both chip groups; a layout missing only
      // rating_progress_three reports that id, and four and five are never searched.
      id = R.id.rating_progress_one;
      RatingProgressView ratingProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgressOne == null) {
        break missingId;
      }

      id = R.id.rating_progress_two;
      RatingProgressView ratingProgressTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgressTwo == null) {
        break missingId;
      }

      id = R.id.rating_progress_three;
      RatingProgressView ratingProgressThree = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgressThree == null) {
        break missingId;
      }

      id = R.id.rating_progress_four;
      RatingProgressView ratingProgressFour = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgressFour == null) {
        break missingId;
      }

      id = R.id.rating_progress_five;
      RatingProgressView ratingProgressFive = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgressFive == null) {
        break missingId;
      }

      id = R.id.text_blocked;
      TextView textBlocked = ViewBindings.findChildViewById(rootView, id);
      if (textBlocked == null) {
        break missingId;
      }

      id = R.id.text_irrelevant;
      TextView textIrrelevant = ViewBindings.findChildViewById(rootView, id);
      if (textIrrelevant == null) {
        break missingId;
      }

      // text_rating is also an id in other layouts; only views under rootView are searched, so
      // those do not interfere.
      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Eighteen views plus the root, in the constructor's order; chips and progress views share
      // types, so swapping two compiles but binds the wrong ones.
      return new ViewRatingBinding(rootView, chipGroupFilters, chipAll, chipOne, chipTwo, chipThree, chipFour, chipFive, chipGroupSort, ratingProgressOne, ratingProgressTwo, ratingProgressThree, ratingProgressFour, ratingProgressFive, textBlocked, textIrrelevant, textRating, textTotal, ratingBar);
    }
    // For example, if chip_all through chip_four are found but chip_five is not, id is
    // R.id.chip_five and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
