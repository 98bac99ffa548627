/*
 * Binds the third instruction step item: an InstructionStepView, a subtitle TextView and a
 * RecyclerView under a LinearLayout root. inflate builds the root unattached and passes it to
 * bind. bind resolves step, subtitle and bullets in that order and throws on the first one that is
 * absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.presentation.main.appointments.view.InstructionStepView;
import ru.evlarex.dorretro.R;

/**
 * Third instruction step: the step view, a subtitle and the list of bullets.
 */
public final class ItemInstructionStepThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is located by R.id.step, and nothing here configures it.
   */
  @NonNull
  public final InstructionStepView step;

  @NonNull
  public final TextView subtitle;

  /**
   * No adapter or layout manager is set on this RecyclerView here.
   */
  @NonNull
  public final RecyclerView bullets;

  private ItemInstructionStepThreeBinding(@NonNull LinearLayout rootView, @NonNull InstructionStepView step, @NonNull TextView subtitle, @NonNull RecyclerView bullets) {
    this.rootView = rootView;
    this.step = step;
    this.subtitle = subtitle;
    this.bullets = bullets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the item root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_instruction_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionStepThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step;
      InstructionStepView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.bullets;
      RecyclerView bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      return new ItemInstructionStepThreeBinding((LinearLayout) rootView, step, subtitle, bullets);
    }
    // getResourceName makes the message name the view. For example, an absent subtitle yields
    // Missing required view with ID: followed by the full resource name of subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
