/*
 * Applies a checked or unchecked change from a filter control to the view model's `filters` state.
 * Kinds 0 and 1 add an `IdWithName` id to, or remove it from, the consultation topic ids or
 * approach ids. Any other kind toggles the custom date range and then reports it through the
 * analytics delegate.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import kotlinx.coroutines.flow.update
import ru.evlarex.domain.common.model.IdWithName

// Handles a checked/unchecked change of a filter control; [kind] selects which one.
class FilterItemToggle(val viewModel: ViewModel, val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * The second argument must be a non-null `Boolean` in every kind.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val idName = first as IdWithName
                val isChecked = second as Boolean
                viewModel.filters.update {
                    // The id set is copied to a new mutable set rather than changed in place. For
                    // example, {3, 5} with id 5 unchecked becomes {3}. Adding an id that is
                    // present, removing one that is absent, or passing a null id leaves the
                    // contents unchanged.
                    it.copy(
                        consultationTopicIds = it.consultationTopicIds.toMutableSet().also { ids ->
                            if (isChecked) idName.id?.let { id -> ids.add(id) } else idName.id?.let { id ->
                                ids.remove(
                                    id
                                )
                            }
                        }
                    )
                }
            }

            1 -> {
                val idName = first as IdWithName
                val isChecked = second as Boolean
                viewModel.filters.update {
                    it.copy(
                        approachIds = it.approachIds.toMutableSet().also { ids ->
                            if (isChecked) idName.id?.let { id -> ids.add(id) } else idName.id?.let { id ->
                                ids.remove(
                                    id
                                )
                            }
                        }
                    )
                }
            }

            else -> {
                // The text is used only as the analytics label.
                val text = first as String
                val isChecked = second as Boolean
                // Only the `isActive` flag of an existing custom date range changes. A null range
                // stays null.
                viewModel.filters.update { f ->
                    f.copy(whenFilter = f.whenFilter.copy(
                        customDatesFilter = f.whenFilter.customDatesFilter?.copy(isActive = isChecked)
                    ))
                }
                // The value is read after the update, so the tracker receives the range with its
                // new `isActive`. When there is no range, nothing is tracked.
                viewModel.filters.value.whenFilter.customDatesFilter?.let {
                    viewModel.analyticsDelegate.trackCustomDateFilter(
                        text, isChecked, it
                    )
                }
            }
        }
    }
}
