/*
 * Serves as one no-argument callback for three header jobs, chosen by kind. Kinds 0 and 1 read
 * target as a coroutine scope and start a closure built over the calendar state; any other kind
 * reads target as a Context and builds the title.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.customdate

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState

/**
 * Month calendar header callbacks: [kind] 0 and 1 launch the header's page actions in the scope,
 * any other value returns the title of the current month.
 */
class MonthCalendarHeaderFunction(
    @JvmField val target: Any,
    @JvmField val calendarState: MonthCalendarState,
    @JvmField val kind: Int,
) : () -> Any {
    /**
     * Branches return different types, Unit after a launch or a String title, so callers must know
     * which kind they built.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when a kind 0 or 1 callback is given a target
                // that is not a CoroutineScope.
                val scope = target as CoroutineScope
                scope.launch(block = CustomDateContentMonthCalendarHeaderClosure1x1x1x1x1(calendarState))
                // Returning Unit keeps the launched Job out of the result.
                Unit
            }

            1 -> {
                val scope = target as CoroutineScope
                scope.launch(block = CustomDateContentMonthCalendarHeaderClosure1x1x2x1x1(calendarState))
                Unit
            }

            else -> {
                val context = target as Context
                val formatter = DateTimeFormatUtils.lazyFormatter
                // The pager's current page indexes the months list, so the list needs an entry for
                // every page or the lookup throws.
                val month = (calendarState.months[calendarState.pagerState.currentPage]).yearMonth
                // Only the first character changes, to title case in the default locale; a
                // capitalized title stays as is.
                DateTimeFormatUtils.formatMonthTitle(context, month)
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
        }
}
