/*
 * Function2 that, when called with a Composer, calls ChangeCityCountryScreenKt.Header again with
 * the text and modifier captured at construction, passing updateChangedFlags(1) and a default mask
 * of 0, and returns Unit.
 */
package ru.evlarex.dorretro.presentation.city;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CityCountryLabelContent implements Function2 {
   public final Modifier modifier;
   public final String text;

   public CityCountryLabelContent(String text, Modifier modifier, int changed) {
      this.text = text;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ChangeCityCountryScreenKt.Header(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
      return Unit.INSTANCE;
   }
}
