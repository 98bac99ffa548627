/*
 * Requests a one-time code for a phone number in two steps and exposes the outcome to the screen
 * as LiveData. requestOtp() checks the field and keeps only digits, then requestSmsCode asks
 * whether a captcha is needed. Its two closure objects set isLoading and then either publish the
 * number on phoneNumberEvent or call requestOtp(phone, null). That call, or a later one made with
 * a captcha token, runs the OTP use case, and handleOtpResult turns the result into an event or a
 * field error. isLoading is shared by both steps.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.AuthDataExistException
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.domain.Event
import ru.evlarex.domain.captcha.ShouldUseCaptchaUseCase
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.user.RequestOtpParam
import ru.evlarex.domain.user.RequestOtpUseCase
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.extractEmail
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.model.PhoneAlreadyExistError
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper

class AddPhoneRequestOtpViewModel(
    app: Application,
    validatorWrapper: Map<Validator, String>,
    val shouldUseCaptchaUseCase: ShouldUseCaptchaUseCase,
    val requestOtpUseCase: RequestOtpUseCase,
) : AndroidViewModel(app) {

    val phoneNumberEvent = MutableLiveData<Event<String>>()
    val otpResultEvent = MutableLiveData<Event<OtpResult>>()
    val phoneExistsErrorEvent = MutableLiveData<Event<PhoneAlreadyExistError>>()
    /**
     * Validation rules come from the injected map, wrapped once for the life of the view model.
     */
    val phoneFieldState = TextFieldState(ValidatorWrapper(validatorWrapper))
    val isLoading = MutableLiveData(false)

    fun requestSmsCode(phone: String) {
        // Both collections run in viewModelScope, so they stop when the view model is cleared.
        shouldUseCaptchaUseCase(phone)
            .onStart(AddPhoneRequestOtpViewModelRequestSmsCodeClosure(this))
            .onEach(AddPhoneRequestOtpViewModelRequestSmsCodeClosure2(this, phone))
            .launchIn(viewModelScope)
    }

    /** Asks a code for the number in the field, once it passes the field's rules. */
    fun requestOtp() {
        if (phoneFieldState.validate()) requestSmsCode(digitsOnly(phoneFieldState.text.value))
    }

    internal fun requestOtp(phone: String, token: String?) {
        // A null token sends the request with no CaptchaToken.
        requestOtpUseCase(RequestOtpParam(phone, token?.let { CaptchaToken(it) }))
            .onStart { isLoading.value = true }
            .onEach { result -> handleOtpResult(result) }
            .launchIn(viewModelScope)
    }

    private fun handleOtpResult(result: Result<OtpResult>) {
        // Loading ends before the branch, so success and every failure alike clear it.
        isLoading.value = false
        result.onSuccess { otpResult -> otpResultEvent.value = Event(otpResult) }
            .onFailure { throwable ->
                when (throwable) {
                    is NoInternetFailure -> {
                        phoneFieldState.onErrorChange(getStringRes(R.string.error_no_connection))
                    }

                    is AuthDataExistException -> {
                        // A null message becomes empty before the email is extracted from it.
                        val error = throwable.message.orEmpty()
                        val email = error.extractEmail()
                        phoneExistsErrorEvent.value = Event(PhoneAlreadyExistError(error, email))
                    }

                    is ApiException -> {
                        // The phone-specific message wins unless it is null or empty. With
                        // phoneMessage "", takeIf yields null and the exception's own message is
                        // used; if that is also null, the field error is empty.
                        val phoneErrorMsg = throwable.errors?.phoneMessage?.takeIf { it.isNotEmpty() } ?: throwable.message
                        phoneFieldState.onErrorChange(phoneErrorMsg.orEmpty())
                    }

                    else -> {
                        phoneFieldState.onErrorChange(getStringRes(R.string.error_no_connection))
                    }
                }
            }
    }
}
