/*
 * Holds every argument of one TimerBanner call and, when invoked with a Composer, calls
 * TimerBannerKt.TimerBanner with them again, returning Unit. The title, countdown, modifier, click
 * callback, colors and label go in that order, then the composer. The changed flags get bit 0 set,
 * while the defaults flags pass through unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.timer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.TimerCountdown;

public final class TimerBannerLambda implements Function2 {

   public final Function0 onClick;
   public final String label;
   public final String title;
   public final TimerBannerColors colors;
   public final TimerCountdown countdown;
   public final int defaultsFlags;
   public final Modifier modifier;
   public final int changedFlags;
   public final int mode;


   /**
    * Parameter order differs from field order; invoke reads the fields by name, so callers must
    * follow this constructor order, not the field order.
    */
   public TimerBannerLambda(String title, TimerCountdown countdown, Modifier modifier, Function0 onClick, TimerBannerColors colors, String label, int changedFlags, int defaultsFlags, int mode) {
      this.mode = mode;
      this.title = title;
      this.countdown = countdown;
      this.modifier = modifier;
      this.onClick = onClick;
      this.colors = colors;
      this.label = label;
      this.changedFlags = changedFlags;
      this.defaultsFlags = defaultsFlags;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composer, Object changed) {
      // defaultsFlags is passed last exactly as captured; the second invoke argument is ignored.
      TimerBannerKt.TimerBanner(this.title, this.countdown, this.modifier, this.onClick, this.colors, this.label, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultsFlags);
      return Unit.INSTANCE;
   }
}
