/*
 * Zero-argument callback whose behaviour depends on kind, with target cast to match. Kind 0
 * compares a supplier's integer against value, kind 1 hands value to a one-argument callback, and
 * any other kind writes value into a bar chart popup's selected value.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ru.dorretro.core.ui.compose.component.chart.BarChartPopupState;

public final class ProfileBarAction implements Function0 {
  // selects the action; target is cast accordingly
  public final int kind;

  @NotNull
  public final Object target;

  public final int value;

  public ProfileBarAction(@NotNull Object target, int value, int kind) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        float f;
        f = ProfileScreenKt.cardHeight;
        // Returns a boxed Boolean that is true only when the supplier's number is strictly
        // greater, e.g. 5 against 3 gives true and 3 against 3 gives false.
        return ((Number) ((Function0) this.target).invoke()).intValue() > this.value;
      }
      case 1: {
        ((Function1) this.target).invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
      }
      default: {
        ((SnapshotMutableStateImpl) ((BarChartPopupState) this.target).selectedValue).setValue(Integer.valueOf(this.value));
        return Unit.INSTANCE;
      }
    }
  }
}
