/*
 * Requests a one-time code for the phone number from the navigation arguments, using the token
 * from the captcha page. The token is first stored in the saved state and then sent with the phone
 * to the use case. Progress and failure go to `state`, and failure also sets `failed`. A success
 * is posted to `otpEvent` together with the token that obtained it.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.Event
import ru.evlarex.domain.auth.AuthRequestOtpParam
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.core.ui.model.ContentState

class AddPhoneCaptchaViewModel(
  private val savedStateHandle: SavedStateHandle,
  private val authRequestOtpUseCase: AuthRequestOtpUseCase,
) : ViewModel() {

  private val args = AddPhoneCaptchaFragmentArgs.fromSavedStateHandle(savedStateHandle)
  /**
   * Starts as LOADING, and goes back to LOADING on retry and at the start of each request.
   */
  val state = MutableLiveData<ContentState>(ContentState.LOADING)
  val captchaError = MutableLiveData<Error?>()
  val otpEvent = MutableLiveData<Event<Pair<OtpResult, CaptchaToken>>>()
  /**
   * Stays null until saveTokenAndRequestOtp stores a token, and keeps that token across process
   * recreation.
   */
  val token = savedStateHandle.getStateFlow<String?>(KEY_TOKEN, null)

  /**
   * Set when a request fails and cleared by retry.
   */
  internal var failed = false

  /**
   * Keeps the token the captcha page gave under KEY_TOKEN (read back through [token]) and asks for
   * the code with it.
   */
  fun saveTokenAndRequestOtp(captchaToken: String) {
    savedStateHandle[KEY_TOKEN] = captchaToken
    requestOtp(captchaToken)
  }

  /** Shows the page loading again, clearing the error, so the captcha can be tried once more. */
  fun retry() {
    failed = false
    state.value = ContentState.LOADING
  }

  /**
   * Each call starts its own collection in viewModelScope, so two calls run two requests side by
   * side and both write the same LiveData.
   */
  fun requestOtp(captchaToken: String) {
    authRequestOtpUseCase(AuthRequestOtpParam(args.phone, CaptchaToken(captchaToken)))
      .onStart {
        state.value = ContentState.LOADING
      }
      .onEach { result ->
        result.onSuccess {
          otpEvent.value = Event(it to CaptchaToken(captchaToken))
        }
        // Only one of onSuccess and onFailure runs for a given result; setting `.value` works
        // because the collection runs on viewModelScope's main dispatcher.
        result.onFailure {
          failed = true
          state.value = ContentState.ERROR
        }
      }.launchIn(viewModelScope)
  }
}
