/*
 * Re-invokes HealthTrackerBenefitCard with the captured benefit and modifier on the Composer it is
 * given, returning Unit.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HealthTrackerBottomSheetLambda implements Function2 {

   public final HealthTrackerBenefit benefit;
   public final Modifier modifier;


   public HealthTrackerBottomSheetLambda(HealthTrackerBenefit benefit, Modifier modifier, int changed) {
      this.benefit = benefit;
      this.modifier = modifier;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composer, Object changed) {
      // The flags are a fixed 49 (48 | 1) rather than a captured value, so every call sends the
      // same changed bits with bit 0 set, whatever the constructor received as changed.
      HealthTrackerBottomSheetKt.HealthTrackerBenefitCard(this.benefit, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(49));
      return Unit.INSTANCE;
   }
}
