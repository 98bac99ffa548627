/*
 * Replays one of two composable calls, picked by mode, over shared fields whose types depend on
 * the constructor. Modes 0 and 1 call PlusTutorialContainer with a state, color and content
 * lambda; any other mode calls AboutDoctorsSectionKt.BadgeText with a string, text style and
 * color. Both paths set bit 0 on the changed flags and pass defaults through unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsSectionKt;

public final class PlusTutorialTextLambda implements Function2 {

   public final long color;
   /**
    * Holds a TextStyle or a ComposableLambdaImpl depending on the constructor; value likewise
    * holds a String or a PlusTutorialState.
    */
   public final Object content;
   public final int changed;
   public final int defaults;
   public final Object value;
   public final int mode;


   public PlusTutorialTextLambda(String text, TextStyle style, long color, int changed, int defaults) {
      // Fixing mode at 2 sends invoke down the BadgeText branch.
      this.mode = 2;
      this.value = text;
      this.content = style;
      this.color = color;
      this.changed = changed;
      this.defaults = defaults;
   }

   public PlusTutorialTextLambda(PlusTutorialState state, long color, ComposableLambdaImpl content, int changed, int defaults, int mode) {
      // Mode must be 0 or 1 here, because any other value sends the stored state down the
      // BadgeText branch, where the cast to String throws ClassCastException.
      this.mode = mode;
      this.value = state;
      this.color = color;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composer, Object changedArg) {
      switch(this.mode) {
         case 0:
         case 1:
            PlusTutorialUiKt.PlusTutorialContainer((PlusTutorialState)this.value, this.color, (ComposableLambdaImpl)this.content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
         default:
            AboutDoctorsSectionKt.BadgeText((String)this.value, (TextStyle)this.content, this.color, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
      }
   }
}
