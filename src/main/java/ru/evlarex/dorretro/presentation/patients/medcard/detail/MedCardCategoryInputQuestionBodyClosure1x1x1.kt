/*
 * Builds the text-change callback for an input question. The first answer, cast to
 * MedCardAnswerStateImpl, formats the value. Then validation is hidden and the question is marked
 * changed. An empty answer list or another answer type throws.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardInputQuestionStateImpl

@Suppress("FunctionName")
internal inline fun MedCardCategoryInputQuestionBodyClosure1x1x1(
    state: MedCardInputQuestionStateImpl,
) = { value: String ->

    val answer = state.answers.first() as MedCardAnswerStateImpl

    answer.formatValue(value = value)

    state.showValidation.value = false
    state.isChanged.value = true
}
