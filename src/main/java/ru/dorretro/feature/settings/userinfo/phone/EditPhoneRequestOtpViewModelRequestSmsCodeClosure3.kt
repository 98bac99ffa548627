/*
 * Serves as the onEach action of that flow, passing each result with the phone captured at launch
 * to onRequestSmsCodeResult.
 */
package ru.dorretro.feature.settings.userinfo.phone

internal class EditPhoneRequestOtpViewModelRequestSmsCodeClosure3(
    private val viewModel: EditPhoneRequestOtpViewModel,
    private val phone: String,
) : suspend (Result<Boolean>) -> Unit {

    override suspend fun invoke(result: Result<Boolean>) {
        viewModel.onRequestSmsCodeResult(result, phone)
    }
}
