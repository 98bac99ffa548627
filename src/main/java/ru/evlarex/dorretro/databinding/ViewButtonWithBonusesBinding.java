/*
 * Binds the five views of a merge layout: a material button, an action label, a bonuses text under
 * a Group, and a progress bar. The views are inflated straight into a parent, which then serves as
 * the root. Lookups run in field order and either all succeed or throw, naming the first missing
 * id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_button_with_bonuses, merged into ButtonWithBonusesView: the button, its action
 * text, the bonuses text with its group and the progress shown while loading.
 */
public final class ViewButtonWithBonusesBinding implements ViewBinding {
  /**
   * This is the same object as the parent passed to inflate, because a merge layout has no root
   * view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView bonusesText;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references
   * together.
   */
  @NonNull
  public final Group groupShowBonuses;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor is private, so only bind, after its null checks, can create a binding.
   */
  private ViewButtonWithBonusesBinding(@NonNull View rootView, @NonNull MaterialButton button, @NonNull TextView textAction, @NonNull TextView bonusesText, @NonNull Group groupShowBonuses, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.textAction = textAction;
    this.bonusesText = bonusesText;
    this.groupShowBonuses = groupShowBonuses;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewButtonWithBonusesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because a merge layout has nothing to attach to without one
    // and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the merged children to parent, and bind then runs against
    // parent itself.
    inflater.inflate(R.layout.view_button_with_bonuses, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewButtonWithBonusesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only views under rootView are searched, so a view with the generic id button elsewhere on
      // the screen is not picked up.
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

      id = R.id.bonuses_text;
      TextView bonusesText = ViewBindings.findChildViewById(rootView, id);
      if (bonusesText == null) {
        break missingId;
      }

      id = R.id.group_show_bonuses;
      Group groupShowBonuses = ViewBindings.findChildViewById(rootView, id);
      if (groupShowBonuses == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewButtonWithBonusesBinding(rootView, button, textAction, bonusesText, groupShowBonuses, progressBar);
    }
    // Reached only through a break. For example, if button and text_action are found but
    // bonuses_text is missing, id is R.id.bonuses_text and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
