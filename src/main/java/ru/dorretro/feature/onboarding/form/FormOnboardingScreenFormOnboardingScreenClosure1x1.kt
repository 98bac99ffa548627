/*
 * Bound function reference whose call casts the stored receiver to FormOnboardingViewModel and
 * calls its onNextClick.
 */
package ru.dorretro.feature.onboarding.form

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to FormOnboardingViewModel.onNextClick
internal class FormOnboardingScreenFormOnboardingScreenClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as FormOnboardingViewModel).onNextClick()
    }
}
