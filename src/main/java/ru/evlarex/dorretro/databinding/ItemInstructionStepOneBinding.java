/*
 * Binds item_instruction_step_one, whose root is an InstructionStepView. inflate comes in two
 * forms, and the shorter passes no parent and no attach; both end in bind, which rejects a null
 * root, casts it, and stores the same view as rootView and step.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.presentation.main.appointments.view.InstructionStepView;
import ru.evlarex.dorretro.R;

/**
 * First instruction step: the InstructionStepView root (id step).
 */
public final class ItemInstructionStepOneBinding implements ViewBinding {
  @NonNull
  private final InstructionStepView rootView;

  @NonNull
  public final InstructionStepView step;

  /**
   * Private; bind is the only caller, and it passes one view twice.
   */
  private ItemInstructionStepOneBinding(@NonNull InstructionStepView rootView, @NonNull InstructionStepView step) {
    this.rootView = rootView;
    this.step = step;
  }

  @Override
  @NonNull
  public InstructionStepView getRoot() {
    // Returns the narrowed type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemInstructionStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_instruction_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionStepOneBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this explicit check stops a null root from being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    InstructionStepView step = (InstructionStepView) rootView;
    return new ItemInstructionStepOneBinding(step, step);
  }
}
