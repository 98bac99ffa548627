/*
 * Adapts the held EditFeedbackState into an Int callback that writes each received value directly
 * into its rating property.
 */
package ru.dorretro.feature.feedback.edit.edit

import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

internal class EditFeedbackScreenEditFeedbackContentClosure1x2x1(
    private val state: EditFeedbackState,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.rating = value
    }
}
