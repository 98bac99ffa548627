/*
 * Adapts a FormOnboardingAuthViewModel, held as an untyped receiver, into a one-argument function
 * that hands each VK AccessToken it gets to loginWithVk.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import com.vk.id.AccessToken
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel

internal class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenClosure9x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<AccessToken, Unit> {
    override fun invoke(p0: AccessToken) {
        (receiver as FormOnboardingAuthViewModel).loginWithVk(p0)
    }
}
