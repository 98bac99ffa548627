/*
 * Re-invokes PlusTutorialContent with the captured state and modifier on the supplied Composer and
 * returns Unit.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlusTutorialLambda implements Function2 {

   public final PlusTutorialState state;
   public final Modifier modifier;


   public PlusTutorialLambda(PlusTutorialState state, Modifier modifier, int changed) {
      this.state = state;
      this.modifier = modifier;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composer, Object changed) {
      // The flags are a fixed 1, regardless of the changed value given to the constructor or to
      // invoke.
      PlusTutorialUiKt.PlusTutorialContent(this.state, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
