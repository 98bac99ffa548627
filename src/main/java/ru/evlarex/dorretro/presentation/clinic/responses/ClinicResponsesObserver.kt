/*
 * Routes one observed value to ClinicResponsesFragment based on the type code fixed at
 * construction. The value is either a list of response items, the overview state for the header
 * list, rating details, or a feedback count merged into the view model's state. Each branch casts
 * data to the type it expects.
 */
package ru.evlarex.dorretro.presentation.clinic.responses

import ru.evlarex.domain.response.RatingDetails
import ru.evlarex.dorretro.presentation.response.list.ResponsesState

class ClinicResponsesObserver(
    private val fragment: ClinicResponsesFragment,
    private val type: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        // Any type other than 0, 1 or 2 takes the else branch, which reads data as an Int.
        when (type) {
            PAGING_DATA -> {
                fragment.responsesAdapter.value.setItems(data as List<Nothing>)
            }

            CLINIC_OVERVIEW -> {
                fragment.whomAdapter.value.setItems(listOf(data as ResponsesState))
            }

            CLINIC_RATING_DETAILS -> {
                fragment.whomAdapter.value.ratingDetails = data as RatingDetails
            }

            else -> {
                val responsesState = fragment.responsesViewModel.responsesState
                val feedbackCount = data as Int
                // When responsesState has no value yet, the count is dropped. Otherwise a new
                // state replaces the count and keeps the current contentState.
                responsesState.value?.let { state ->
                    responsesState.value =
                        ResponsesState(
                            feedbackCount = feedbackCount,
                            contentState = state.contentState,
                        )
                }
            }
        }
    }

    companion object {
        private const val PAGING_DATA = 0
        private const val CLINIC_OVERVIEW = 1
        private const val CLINIC_RATING_DETAILS = 2
    }
}
