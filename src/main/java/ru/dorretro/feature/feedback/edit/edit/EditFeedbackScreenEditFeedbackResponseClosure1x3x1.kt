/*
 * Wraps the held EditFeedbackState as a no-argument callback that calls clearNewText each time it
 * is invoked.
 */
package ru.dorretro.feature.feedback.edit.edit

import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

internal class EditFeedbackScreenEditFeedbackResponseClosure1x3x1(
    private val state: EditFeedbackState,
) : () -> Unit {
    override fun invoke() {
        state.clearNewText()
    }
}
