/*
 * Binds item_instruction_step_two, whose root is an InstructionStepView exposed as stepFirst. Both
 * inflate forms end in bind; the short one uses no parent and never attaches, and the long one
 * adds the root to parent on request. bind checks for null, casts, and stores the view twice.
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
 * Second instruction step: the InstructionStepView root (id step_first).
 */
public final class ItemInstructionStepTwoBinding implements ViewBinding {
  @NonNull
  private final InstructionStepView rootView;

  /**
   * This is the same object as rootView in every binding built by bind.
   */
  @NonNull
  public final InstructionStepView stepFirst;

  private ItemInstructionStepTwoBinding(@NonNull InstructionStepView rootView, @NonNull InstructionStepView stepFirst) {
    this.rootView = rootView;
    this.stepFirst = stepFirst;
  }

  @Override
  @NonNull
  public InstructionStepView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_instruction_step_two, parent, false);
    // A true flag dereferences parent, so parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionStepTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another type throws ClassCastException here.
    InstructionStepView stepFirst = (InstructionStepView) rootView;
    return new ItemInstructionStepTwoBinding(stepFirst, stepFirst);
  }
}
