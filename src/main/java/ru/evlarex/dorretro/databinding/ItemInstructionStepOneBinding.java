package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.appointments.view.InstructionStepView;

/**
 * Binding whose only view is the InstructionStepView root, so getRoot gives the step view itself.
 */
public final class ItemInstructionStepOneBinding implements ViewBinding {
  @NonNull
  public final InstructionStepView rootView;

  public ItemInstructionStepOneBinding(@NonNull InstructionStepView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
