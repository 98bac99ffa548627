package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier
import java.time.LocalDate
import ru.dorretro.core.ui.schedule.calendar.MonthCalendarDefaults

/**
 * Renders one string resource as plain text. All other Text parameters are left at their defaults.
 */
@JvmField
val dateAndTimeTextContent: ComposableLambdaImpl = ComposableLambdaImpl(
    1877941524,
    { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // The final 131070 marks every optional parameter except the first as defaulted. That
            // is why only the string and modifier are given.
            TextKt.b(
                StringResources_androidKt.d(composer, 2132017656),
                SentryModifier.a("<anonymous>"),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    },
    false,
)

/**
 * Day cell slot for the month calendar. Only date and state affect the result.
 */
@JvmField
val dateAndTimeDayContent: ComposableLambdaImpl = ComposableLambdaImpl(
    -1820308283,
    { _: BoxScope, date: LocalDate, state: MonthCalendarDefaults.DayState, composer: Composer, changed: Int ->
        // Marks which parameters differ from the previous composition.
        var dirty = if ((changed and 0x30) == 0) {
            (if (composer.M(date)) 32 else 16) or changed
        } else {
            // If the caller already set bits for date, its mask is kept as it is and date is not
            // compared again.
            changed
        }
        // State is compared by its ordinal, so two DayState values of the same kind count as
        // unchanged.
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.e(state.ordinal)) 256 else 128
        }
        // 0x491 tests the skip bit plus the "same" bits of both params. It skips only when date
        // and state are both unchanged.
        if ((dirty and 0x491) == 1168 && composer.j()) {
            composer.F()
        } else {
            // Shifting by 3 moves the date and state bits from slots 1 and 2 into dayCell's slots
            // 0 and 1.
            val shifted = dirty shr 3
            // 0x180 marks dayCell's third parameter as static.
            MonthCalendarDefaults.dayCell(date, state, composer, (shifted and 0x70) or ((shifted and 0xe) or 0x180))
        }
    },
    false,
)
