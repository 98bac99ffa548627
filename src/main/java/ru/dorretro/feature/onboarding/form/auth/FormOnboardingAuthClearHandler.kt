/*
 * Callback whose captureIdx picks its action: index 0 clears the OTP timeout text and returns
 * Unit, and any other index returns the current phone value.
 */
package ru.dorretro.feature.onboarding.form.auth

internal class FormOnboardingAuthClearHandler(
    val model: FormOnboardingAuthViewModel,
    val captureIdx: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (this.captureIdx) {
            0 -> {
                model.state.otpState.timeoutText = ""
                Unit
            }
            else -> model.state.phoneState.phoneValue
        }
    }
}
