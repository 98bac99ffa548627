/*
 * Function reference that handles text typed into a text question: it formats the value into the
 * question's first answer, then clears the empty error and marks the question touched.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardTextQuestionStateImpl

internal class MedCardCategoryTextQuestionBodyClosure1x1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(value: String) {
        // The receiver must be a MedCardTextQuestionStateImpl whose answers list is not empty.
        val state = this.receiver as MedCardTextQuestionStateImpl

        (state.answers.first() as MedCardAnswerStateImpl).formatValue(value)

        state.emptyError = false
        state.isTouched = true
    }
}
