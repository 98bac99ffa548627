/*
 * Serves as the onStart action of the captcha-check flow in requestOtp, switching loading on
 * before results arrive.
 */
package ru.dorretro.feature.settings.userinfo.phone

import kotlinx.coroutines.flow.FlowCollector

internal class EditPhoneRequestOtpViewModelRequestSmsCodeClosure2(
    private val viewModel: EditPhoneRequestOtpViewModel,
) : suspend (FlowCollector<Result<Boolean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Boolean>>) {
        viewModel.onRequestSmsCodeStart()
    }
}
