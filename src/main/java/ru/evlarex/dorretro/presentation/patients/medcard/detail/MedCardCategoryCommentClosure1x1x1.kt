/*
 * Builds a callback that takes new text and passes it unchanged to the given answer state's
 * onTextChanged.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerState

@Suppress("FunctionName")
internal inline fun MedCardCategoryCommentClosure1x1x1(
    state: MedCardAnswerState,
) = { text: String ->

    state.onTextChanged(text = text)
}
