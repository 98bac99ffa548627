package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.appointments.view.InstructionStepView;

/**
 * Binding for a second instruction step; it keeps the root and a step field of the same
 * InstructionStepView type.
 */
public final class ItemInstructionStepTwoBinding implements ViewBinding {
  @NonNull
  public final InstructionStepView rootView;

  @NonNull
  public final InstructionStepView step;

  /**
   * Both arguments are stored unchanged; nothing here checks whether step and rootView are
   * distinct views.
   */
  public ItemInstructionStepTwoBinding(@NonNull InstructionStepView rootView,
      @NonNull InstructionStepView step) {
    this.rootView = rootView;
    this.step = step;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
