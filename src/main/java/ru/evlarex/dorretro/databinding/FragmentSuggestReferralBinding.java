/*
 * Inflates fragment_suggest_referral and binds its views, with a StateViewGroup root that holds a
 * button, a bonus button, an image, texts, a progress bar and an error view. The one inflate
 * method finds each child by id in a fixed order and bails out to a single error path on the first
 * miss. Two guidelines and a scroll view are required by that search but not kept in any field.
 * There is no bind method and no attaching, so callers add the root to a parent themselves.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.ButtonWithBonusesView;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;

public final class FragmentSuggestReferralBinding implements ViewBinding {
  /**
   * Same object as stateGroup: both come from casting the inflated root.
   */
  @NonNull
  public final StateViewGroup rootView;

  @NonNull
  public final ButtonWithBonusesView bonusesButton;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by id; it is the inflated root cast to StateViewGroup.
   */
  @NonNull
  public final StateViewGroup stateGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FullScreenErrorView errorView;

  /**
   * Public, so callers may also build a binding directly, skipping the lookup checks in inflate.
   */
  public FragmentSuggestReferralBinding(@NonNull StateViewGroup rootView,
      @NonNull ButtonWithBonusesView bonusesButton, @NonNull MaterialButton button,
      @NonNull ImageView image, @NonNull ConstraintLayout layout,
      @NonNull ProgressBar progressBar, @NonNull StateViewGroup stateGroup,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.bonusesButton = bonusesButton;
    this.button = button;
    this.image = image;
    this.layout = layout;
    this.progressBar = progressBar;
    this.stateGroup = stateGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is used only for layout params; the root is never attached here.
   */
  @NonNull
  public static FragmentSuggestReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_suggest_referral, parent, false);
    // Holds the id of the latest lookup, so the error after the block names the first view found
    // missing.
    int id;
    missingId: {
      id = R.id.bonuses_button;
      ButtonWithBonusesView bonusesButton = ViewBindings.findChildViewById(root, id);
      if (bonusesButton == null) {
        break missingId;
      }

      id = R.id.suggest_referral_button;
      MaterialButton button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      // Both guidelines must exist for inflate to succeed, though neither is stored in the
      // binding.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(root, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(root, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(root, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.suggest_referral_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      // Also required but not stored; if it is missing, inflate throws naming scrollable_layout.
      id = R.id.scrollable_layout;
      NestedScrollView scrollableLayout = ViewBindings.findChildViewById(root, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // A root that is not a StateViewGroup throws ClassCastException here, before the remaining
      // lookups run.
      StateViewGroup stateGroup = (StateViewGroup) root;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.suggest_referral_error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(root, id);
      if (errorView == null) {
        break missingId;
      }

      // Reached only after all lookups passed; the root cast repeats the stateGroup cast.
      return new FragmentSuggestReferralBinding((StateViewGroup) root, bonusesButton, button,
          image, layout, progressBar, stateGroup, titleText, subtitleText, errorView);
    }
    // Only reached by a break. For example, if image is missing, id is R.id.image and the message
    // names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
