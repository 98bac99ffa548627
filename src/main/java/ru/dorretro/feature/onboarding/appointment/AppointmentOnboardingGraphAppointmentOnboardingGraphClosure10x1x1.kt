/*
 * Makes OnboardingNavHostState.onBackClick usable as a no-argument function value. The constructor
 * hands its receiver and naming data to FunctionReferenceImpl, and invoke calls back through that
 * receiver.
 */
package ru.dorretro.feature.onboarding.appointment

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dorretro.feature.onboarding.OnboardingNavHostState

// Bound reference to OnboardingNavHostState::onBackClick
internal class AppointmentOnboardingGraphAppointmentOnboardingGraphClosure10x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * The receiver is cast on each call, so a null or wrongly typed receiver throws here. The Unit
     * result satisfies the declared Any? return.
     */
    override fun invoke() {
        (receiver as OnboardingNavHostState).onBackClick()
    }
}
