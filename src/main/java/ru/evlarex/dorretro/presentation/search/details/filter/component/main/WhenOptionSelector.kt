/*
 * Adds a date option (kind 0) or a time option (any other kind) to the view model's "when" filter,
 * or removes it. A date change also requests fresh totals for every time option and hands the
 * results to `ViewModelUpdateWhenTimesTotalClosure`. Both kinds then report the change with
 * `trackTimeFilter`.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.filters.model.WhenCountParams
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.TimeOptions

// Toggles a date (kind 0) or time option of the "when" filter.
class WhenOptionSelector(val viewModel: ViewModel, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    /**
     * All three arguments are cast without null checks: the option, the analytics text as a
     * `String` and the selected flag as a `Boolean`.
     */
    override fun invoke(option: Any?, text: Any?, selected: Any?) {
        when (kind) {
            0 -> {
                val date = option as DateOptions
                val analyticsValue = text as String
                val isSelected = selected as Boolean
                // Selecting adds the date to the collection, and deselecting removes it.
                viewModel.filters.update { state ->
                    state.copy(
                        whenFilter = state.whenFilter.copy(date = if (isSelected) state.whenFilter.date + date else state.whenFilter.date - date)
                    )
                }
                // The count request passes every `TimeOptions` entry and leaves the other fields
                // null, so totals cover all times for the dates now chosen.
                val params = viewModel.buildWhenTotalParams(
                    WhenCountParams(null, null, null, null, null, null, null, times = TimeOptions.entries)
                )
                // Cancelling the previous job before starting a new one means only the latest
                // request updates the totals. Without it, results from an older date choice could
                // arrive late and overwrite newer ones.
                viewModel.datesJob?.cancel()
                // `launchIn` runs the collection in the view model's scope, and the returned job
                // is kept so the next date change can cancel it.
                viewModel.datesJob = viewModel.getWhenTotal(params)
                    .mapResultOrSkip()
                    .onEach(ViewModelUpdateWhenTimesTotalClosure(viewModel))
                    .launchIn(viewModel.scope)
                viewModel.analyticsDelegate.trackTimeFilter(analyticsValue, isSelected)
            }

            else -> {
                val time = option as TimeOptions
                val analyticsValue = text as String
                val isSelected = selected as Boolean
                // A time change only edits the filter and sends no count request.
                viewModel.filters.update { state ->
                    state.copy(
                        whenFilter = state.whenFilter.copy(time = if (isSelected) state.whenFilter.time + time else state.whenFilter.time - time)
                    )
                }
                viewModel.analyticsDelegate.trackTimeFilter(analyticsValue, isSelected)
            }
        }
    }
}
