/*
 * Wraps an EditFeedbackResponseState as a String callback that passes every text it receives to
 * setResponse unchanged.
 */
package ru.dorretro.feature.feedback.edit.edit

import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackResponseState

internal class EditFeedbackScreenEditFeedbackResponseClosure1x4x1x1(
    private val state: EditFeedbackResponseState,
) : (String) -> Unit {
    override fun invoke(text: String) {
        state.setResponse(text)
    }
}
