package ru.evlarex.dorretro.presentation.clinic.responses

import androidx.activity.result.ActivityResultCallback

class ResponsesResultCallback(
    private val fragment: ClinicResponsesFragment,
    private val type: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // Both feedback types rebind the header with a true payload (its stars start over), and any other type treats the result
        // as a Boolean flag.
        when (type) {
            FEEDBACK_CREATED -> {
                fragment.headerAdapter.notifyItemChanged(0, true)
            }

            FEEDBACK_EDIT -> {
                fragment.headerAdapter.notifyItemChanged(0, true)
            }

            else -> {
                // A result that is not a Boolean throws a ClassCastException, and true clears
                // pagination so the list reloads.
                if (result as Boolean) {
                    fragment.responsesViewModel.paginationHelper.reset(null)
                }
            }
        }
    }

    companion object {
        private const val FEEDBACK_CREATED = 0
        private const val FEEDBACK_EDIT = 1
    }
}
