/*
 * Turns OnboardingNavHostState.onBackClick into a no-argument function value. The constructor
 * arguments go straight to FunctionReferenceImpl, and invoke calls back through the stored
 * receiver.
 */
package ru.dorretro.feature.onboarding.appointment

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dorretro.feature.onboarding.OnboardingNavHostState

// Bound reference to OnboardingNavHostState::onBackClick
internal class AppointmentOnboardingGraphAppointmentOnboardingGraphClosure10x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Each call casts the stored receiver, so anything other than an OnboardingNavHostState, null
     * included, makes invoke throw before onBackClick runs.
     */
    override fun invoke() {
        (receiver as OnboardingNavHostState).onBackClick()
    }
}
