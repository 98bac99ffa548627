/*
 * Keeps the user's picked range in Compose state, so readers of selectedRange recompose when
 * setRange changes it. confirm() passes whatever range is held to onComplete.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.customdate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.ranges.ClosedRange
import ru.evlarex.domain.filters.model.AvailableDates
import ru.evlarex.dorretro.presentation.search.details.filter.component.FilterFlowCallback
import ru.dorretro.core.ui.decompose.AppComponentContext

class DefaultCustomDateComponent(
    private val componentContext: AppComponentContext,
    override val availableDates: AvailableDates,
    private val onComplete: FilterFlowCallback,
) : CustomDateComponent,
    AppComponentContext by componentContext {

    /**
     * Starts as null, and only setRange can change it from outside because the setter is private.
     */
    var selectedRange by mutableStateOf<ClosedRange<*>?>(null)
        private set

    override fun setRange(range: ClosedRange<*>) {
        selectedRange = range
    }

    override fun confirm() {
        // If confirm runs before any setRange, onComplete receives null.
        val range = selectedRange
        onComplete(range)
    }
}
