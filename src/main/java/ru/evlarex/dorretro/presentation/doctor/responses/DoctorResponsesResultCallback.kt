package ru.evlarex.dorretro.presentation.doctor.responses

import androidx.activity.result.ActivityResultCallback

/**
 * Handles results of the feedback screens launched from the fragment; [kind] selects the handler.
 */
class DoctorResponsesResultCallback(
    private val fragment: DoctorResponsesFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Kind 0 expects a Boolean result and refreshes pagination only when it is true; a
            // null result fails the cast.
            0 ->
                if (result as Boolean) fragment.responsesViewModel.paginationHelper.refresh(null)

            // Kinds 1 and other values run the same header update regardless of the result.
            1 -> fragment.headerAdapter.notifyItemChanged(0, true)
            else -> fragment.headerAdapter.notifyItemChanged(0, true)
        }
    }
}
