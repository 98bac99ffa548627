/*
 * Handles each result of the captcha check from requestSmsCode, ending loading and picking the
 * next step.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import ru.evlarex.domain.Event

internal class AddPhoneRequestOtpViewModelRequestSmsCodeClosure2(
    private val viewModel: AddPhoneRequestOtpViewModel,
    private val phone: String,
) : suspend (Result<Boolean>) -> Unit {

    override suspend fun invoke(result: Result<Boolean>) {
        viewModel.isLoading.value = false
        // A failed captcha check is treated as "no captcha needed"
        val shouldUseCaptcha = result.getOrDefault(false)
        // True publishes the phone for the captcha step; false requests the code at once without a
        // token.
        if (shouldUseCaptcha) {
            viewModel.phoneNumberEvent.value = Event(phone)
        } else {
            viewModel.requestOtp(phone, null)
        }
    }
}
