package ru.dorretro.feature.onboarding.form

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dorretro.core.ui.model.UiText

// Bound reference that clears the date text and its error on a FormOnboardingQuestionDateState
internal class FormOnboardingScreenFormQuestionDateFieldClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Resets the date field to blank with no error; the receiver must be a
     * FormOnboardingQuestionDateState.
     */
    override fun invoke() {
        val state = receiver as FormOnboardingQuestionDateState
        state.dateText.value = ""
        // Clearing the text also clears the error, so a stale message does not remain on an empty
        // field.
        state.errorText.value = UiText.empty()
    }
}
