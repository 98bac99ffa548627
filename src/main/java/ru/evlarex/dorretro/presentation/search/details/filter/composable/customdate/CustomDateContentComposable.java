/*
 * Acts as a restart lambda for the custom date screen's month calendar header. When Compose reruns
 * that scope, it passes its Composer here, and the header is composed again with the captured
 * calendar state and modifier.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.customdate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState;

public final class CustomDateContentComposable implements Function2 {
   public final MonthCalendarState calendarState;
   public final Modifier modifier;

   public CustomDateContentComposable(MonthCalendarState calendarState, Modifier modifier, int changed) {
      this.calendarState = calendarState;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object updater, Object skipping) {
      Composer it = (Composer)updater;
      ((Number)skipping).intValue();
      // The change flags come from a fixed constant run through updateChangedFlags. The changed
      // value given to the constructor is not stored and plays no part.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
      CustomDateContentKt.MonthCalendarHeader(this.calendarState, this.modifier, it, changedFlags);
      return Unit.INSTANCE;
   }
}
