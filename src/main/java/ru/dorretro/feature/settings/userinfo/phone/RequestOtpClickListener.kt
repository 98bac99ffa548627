/*
 * Handles the request-code button on EditPhoneRequestOtpFragment. It stores the entered phone in
 * the view model's saved state. Unless a request is already loading, it then validates the phone
 * text, logs an analytics event when a start flow is set, and starts the captcha check for the
 * number.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.models.events.EditPhoneAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.feature.settings.databinding.FragmentEditPhoneRequestOtpBinding

class RequestOtpClickListener(
    private val fragment: EditPhoneRequestOtpFragment,
    private val binding: FragmentEditPhoneRequestOtpBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment.viewModel) {
            val phone = binding.phoneInput.getEditPhone()
            // Saved before the loading check, so the input is kept even when the click is ignored.
            savedStateHandle["KEY_PHONE_TEXT"] = phone

            // ignore clicks while a request is running
            if (loading.value != true) {
                val phoneTextFlow = phoneTextFlow

                // Validates the view model's phoneTextFlow value rather than the input just read,
                // with an empty string standing in for null, and passes a closure built around the
                // view model's setPhoneError.
                val isValid = ValidatorWrapper.validate(
                    validatorWrapper,
                    phoneTextFlow.value ?: "",
                    EditPhoneRequestOtpViewModelIsPhoneValidClosure(
                        1,
                        this,
                        EditPhoneRequestOtpViewModel::class.java,
                        "setPhoneError",
                        "setPhoneError(Ljava/lang/String;)V",
                        0
                    )
                )

                if (isValid) {

                    startFlow?.let { startFlow ->
                        val logEvent = EditPhoneAnalytics(
                            "login",
                            AnalyticsSystemType.entries,
                            mapOf(
                                "eventaction" to "get_phone_code",
                                "start_flow" to startFlow.value
                            )
                        )
                        analyticsLogger.logEvent(logEvent)
                    }

                    // shouldUseCaptchaUseCase receives the digitsOnly form of the same flow value,
                    // and the flow is launched in viewModelScope, so it is cancelled together with
                    // the view model.
                    val phoneNumber = phoneTextFlow.value.digitsOnly()
                    shouldUseCaptchaUseCase(phoneNumber)
                        .onStart(EditPhoneRequestOtpViewModelRequestSmsCodeClosure2(this))
                        .onEach(EditPhoneRequestOtpViewModelRequestSmsCodeClosure3(this, phoneNumber))
                        .launchIn(this.viewModelScope)
                }
            }
        }
    }
}
