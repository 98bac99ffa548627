/*
 * Calls one of three text composables with the captured string, chosen by mode: 0 for the health
 * tracker sheet text, 1 for the phone-mask sheet text, and any other value for the back-offer
 * benefit text.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskBottomSheetKt;
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsScreenKt;

public final class TrackerSheetContentLambda implements Function2 {

   public final int mode;
   public final String text;


   public TrackerSheetContentLambda(String text, int changed, int mode) {
      this.mode = mode;
      this.text = text;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composer, Object changed) {
      switch(this.mode) {
         case 0:
            // Every branch sends the same fixed flags through updateChangedFlags(1) and returns
            // Unit, so no branch depends on the constructor's changed argument.
            HealthTrackerBottomSheetKt.HealthTrackerBottomSheetText(this.text, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 1:
            ChangePhoneMaskBottomSheetKt.ChangePhoneMaskText(this.text, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            // The default covers mode 2 and any value outside 0 and 1.
            BackOfferPatientBenefitsScreenKt.BackOfferBenefitText(this.text, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
