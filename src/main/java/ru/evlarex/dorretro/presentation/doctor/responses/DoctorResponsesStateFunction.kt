/*
 * Each kind casts the untyped observed value to the type its target expects. Kind 0 gives
 * responses to the state adapter. Kind 1 gives the header a one-item state list, and kind 2 sets
 * its rating details. Any other kind takes an Int content state and merges it into the view
 * model's current ResponsesState.
 */
package ru.evlarex.dorretro.presentation.doctor.responses

import ru.evlarex.domain.response.RatingDetails
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.dorretro.presentation.response.list.ResponsesState

/**
 * Pushes observed data into the fragment's adapters or view model; [kind] selects the target.
 */
class DoctorResponsesStateFunction(
    private val fragment: DoctorResponsesFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // A value of the wrong type throws here.
            0 -> fragment.responsesStateAdapter.value.F(value as List<Response>)

            1 -> fragment.headerAdapter.value.F(listOf(value as ResponsesState))

            // Null is accepted and clears the header's rating details.
            2 -> fragment.headerAdapter.value.ratingDetails = value as RatingDetails?

            else -> {
                val contentState = value as Int
                val liveData = fragment.responsesViewModel.responsesState
                // With no current state, the content state is dropped. Otherwise only the content
                // state changes and the scroll state is carried over.
                liveData.value?.let { responsesState ->
                    liveData.value = ResponsesState(
                        contentState = contentState,
                        scrollState = responsesState.scrollState,
                    )
                }
            }
        }
    }
}
