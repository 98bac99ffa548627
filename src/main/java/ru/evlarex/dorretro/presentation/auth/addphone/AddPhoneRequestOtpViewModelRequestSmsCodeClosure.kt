/*
 * Acts as the onStart step of the captcha check in requestSmsCode: it turns loading on before
 * anything is emitted and leaves the collector unused.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import kotlinx.coroutines.flow.FlowCollector

internal class AddPhoneRequestOtpViewModelRequestSmsCodeClosure(
    private val viewModel: AddPhoneRequestOtpViewModel,
) : suspend (FlowCollector<Result<Boolean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Boolean>>) {
        viewModel.isLoading.value = true
    }
}
