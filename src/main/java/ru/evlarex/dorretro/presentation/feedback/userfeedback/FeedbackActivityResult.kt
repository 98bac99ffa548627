package ru.evlarex.dorretro.presentation.feedback.userfeedback

import ru.evlarex.domain.response.clinicordoctor.model.Response

/**
 * What the response details screen reports back to the user's feedback list.
 */
sealed interface FeedbackActivityResult {
    /** The response changed; null when the screen does not hand the new response back. */
    data class Edited(val response: Response?) : FeedbackActivityResult

    data class Deleted(val id: Int) : FeedbackActivityResult

    data object Cancelled : FeedbackActivityResult

    companion object {
        /** ResponseDetailsContract tells only whether the response changed. */
        fun from(changed: Boolean): FeedbackActivityResult = if (changed) Edited(null) else Cancelled
    }
}
