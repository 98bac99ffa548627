/*
 * Wraps the held EditFeedbackState as a no-argument callback that calls clearService on each
 * invocation.
 */
package ru.dorretro.feature.feedback.edit.edit

import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

internal class EditFeedbackScreenEditFeedbackContentClosure1x1x1(
    private val state: EditFeedbackState,
) : () -> Unit {
    override fun invoke() {
        state.clearService()
    }
}
