/*
 * Watches a Boolean and redraws the row for [response] only when the value is false. Kind 0 goes
 * through the doctor fragment's responses adapter. Any other kind finds the row by id in the user
 * fragment's paging snapshot.
 */
package ru.evlarex.dorretro.presentation.doctor.responses

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackFragment

/**
 * Refreshes the given [response] in the list of either a doctor's or the user's feedback screen.
 */
class DoctorResponsesObserver(
    private val fragment: Fragment,
    private val response: Response,
    private val kind: Int,
) : Observer<Boolean> {
    override fun onChanged(isLiked: Boolean) {
        when (kind) {
            // A true value does nothing in both branches.
            0 -> if (!isLiked) {
                (fragment as DoctorResponsesFragment).responsesAdapter.notifyResponseChanged(response)
            }
            else -> if (!isLiked) {
                // A bare cast smart-casts fragment for the block below, and throws if the kind
                // does not match the fragment type.
                fragment as UserFeedbackFragment
                with(fragment.pagingAdapter) {
                    // The match is by id rather than by instance, so a reloaded copy still
                    // matches, while null placeholders never do.
                    val index = snapshot().indexOfFirst { it?.id == response.id }
                    // An index of -1 means the response is not in the loaded snapshot.
                    if (index >= 0) notifyItemChanged(index)
                }
            }
        }
    }
}
