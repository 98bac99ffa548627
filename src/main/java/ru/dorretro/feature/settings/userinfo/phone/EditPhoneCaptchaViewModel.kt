/*
 * Holds the state of the captcha step of changing a phone number. requestOtp sends the phone from
 * the navigation arguments, with a captcha token, to the OTP request use case. When that flow
 * starts it sets contentState to LOADING. On success it posts a one-shot Event with the result and
 * token, and on failure it sets ERROR. retry clears the error and signals pendingRequest.
 * tokenFlow mirrors the SavedStateHandle entry under KEY_TOKEN and starts as null.
 */
package ru.dorretro.feature.settings.userinfo.phone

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
import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.core.ui.model.ContentState

private const val KEY_TOKEN = "KEY_TOKEN"

internal class EditPhoneCaptchaViewModel(
  private val savedStateHandle: SavedStateHandle,
  private val authRequestOtpUseCase: AuthRequestOtpUseCase,
) : ViewModel() {
  private val args = EditPhoneCaptchaFragmentArgs.fromSavedStateHandle(savedStateHandle)

  val contentState = MutableLiveData(ContentState.LOADING)
  val pendingRequest = MutableLiveData<Unit>()
  val otpResultEvent = MutableLiveData<Event<Pair<OtpResult, CaptchaToken>>>()
  val tokenFlow: StateFlow<String?> =
    savedStateHandle.getStateFlow(KEY_TOKEN, null)

  /**
   * Set to true only on a failed request and cleared only by retry.
   */
  internal var hasError: Boolean = false

  /**
   * Loads the captcha page again after an error; its token comes back through requestOtp.
   */
  fun retry() {
    hasError = false
    contentState.value = ContentState.LOADING
    pendingRequest.value = Unit
  }

  fun requestOtp(token: String) {
    // Each call starts its own collection in viewModelScope, which lives until the ViewModel is
    // cleared.
    authRequestOtpUseCase(AuthRequestOtpParam(phone = args.phone, token = CaptchaToken(token)))
      .onStart {
        contentState.value = ContentState.LOADING
      }
      .onEach { it ->
        if (it.isSuccess) {
          val result = it.getOrThrow()
          // The same token string that was sent is wrapped again, so the event pairs the result
          // with the token that produced it.
          otpResultEvent.value = Event(result to CaptchaToken(token))
        }
        // Only failure changes contentState here. Success leaves it at LOADING and relies on the
        // event.
        if (it.isFailure) {
          hasError = true
          contentState.value = ContentState.ERROR
        }
      }
      .launchIn(viewModelScope)
  }
}
