/*
 * Holds the captcha step of phone sign-in. The captcha token is stored in SavedStateHandle and
 * then used to request a one-time code for the phone number from the navigation args. The screen
 * reports its own load result through setContentState. Each requestOtp call sets the content state
 * to LOADING, and sets it to ERROR on failure; on success it stores the OTP result in LoginManager
 * and posts the token as an event.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.Event
import ru.evlarex.domain.auth.AuthRequestOtpParam
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.core.ui.managers.LoginManager
import ru.dorretro.core.ui.model.ContentState

private const val KEY_TOKEN = "KEY_TOKEN"

class AuthCaptchaViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val loginManager: LoginManager,
    private val requestOtpUseCase: AuthRequestOtpUseCase
) : ViewModel() {

    val args = AuthCaptchaFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState: LiveData<ContentState>
        get() = _contentState

    private val _resultState = MutableLiveData<Unit>()
    val resultState: LiveData<Unit>
        get() = _resultState

    private val _captchaTokenEvent = MutableLiveData<Event<CaptchaToken>>()
    val captchaTokenEvent: LiveData<Event<CaptchaToken>>
        get() = _captchaTokenEvent

    /**
     * Reads the same KEY_TOKEN entry that saveTokenAndRequestOtp writes, so the token outlives
     * recreation; it is null until the first save.
     */
    val tokenFlow: StateFlow<String?> = savedStateHandle.getStateFlow(KEY_TOKEN, null)

    /**
     * Becomes true only on a failed request and is reset only by retry.
     */
    var hasError: Boolean = false

    /**
     * Keeps the token the captcha page gave under KEY_TOKEN (read back through tokenFlow) and asks
     * for the code with it.
     */
    fun saveTokenAndRequestOtp(token: String) {
        savedStateHandle[KEY_TOKEN] = token
        requestOtp(token)
    }

    /** Shows the page loading again (the screen reloads the captcha on LOADING), clearing the error. */
    fun retry() {
        hasError = false
        _contentState.value = ContentState.LOADING
    }

    /** The state the captcha page reached: loaded, or failed to load. */
    fun setContentState(state: ContentState) {
        _contentState.value = state
    }

    /**
     * Every call starts a new collection in viewModelScope, which lasts until the ViewModel is
     * cleared.
     */
    fun requestOtp(token: String) {
        requestOtpUseCase.invoke(AuthRequestOtpParam(args.phone, CaptchaToken(token)))
            .onStart {
                // Runs before the use case emits, so the screen shows LOADING for the whole
                // request.
                _contentState.value = ContentState.LOADING
            }.onEach { result ->
                if (result.isSuccess) {
                    // getOrThrow cannot throw here, because this branch runs only when isSuccess
                    // is true.
                    loginManager.otpResult = result.getOrThrow()
                    // The token is posted only after the OTP result is stored, so observers can
                    // read loginManager.otpResult.
                    _captchaTokenEvent.value = Event(CaptchaToken(token))
                }
                if (result.isFailure) {
                    hasError = true
                    _contentState.value = ContentState.ERROR
                }
            }.launchIn(viewModelScope)
    }
}
