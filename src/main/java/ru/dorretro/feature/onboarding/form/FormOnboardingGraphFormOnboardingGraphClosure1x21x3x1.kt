/*
 * Bound function reference that calls onBackClick on its OnboardingNavHostState receiver each time
 * it is invoked.
 */
package ru.dorretro.feature.onboarding.form

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dorretro.feature.onboarding.OnboardingNavHostState

internal class FormOnboardingGraphFormOnboardingGraphClosure1x21x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * A null or differently typed receiver makes the cast throw before onBackClick runs.
     */
    override fun invoke() {
        (receiver as OnboardingNavHostState).onBackClick()
    }
}
