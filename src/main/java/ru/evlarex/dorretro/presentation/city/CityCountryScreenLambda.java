/*
 * Adapts ChangeCityCountryTopAppBar to a Kotlin two-argument function. The constructor captures
 * the state, callback and modifier, and invoke, given a Composer, renders the top bar with them
 * and returns Unit.
 */
package ru.evlarex.dorretro.presentation.city;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CityCountryScreenLambda implements Function2 {
   public final ChangeCityCountryStateImpl state;
   public final Function0 action;
   public final Modifier modifier;

   public CityCountryScreenLambda(ChangeCityCountryStateImpl changeCityCountryStateImpl, Function0 action, Modifier modifier, int i) {
      this.state = changeCityCountryStateImpl;
      this.action = action;
      this.modifier = modifier;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The Integer argument is only cast and null-checked, and its value is ignored. Fixed
      // changed flags built from 1 are passed instead, with 0 as the last argument.
      ChangeCityCountryScreenKt.ChangeCityCountryTopAppBar(this.state, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
      return Unit.INSTANCE;
  }
}
