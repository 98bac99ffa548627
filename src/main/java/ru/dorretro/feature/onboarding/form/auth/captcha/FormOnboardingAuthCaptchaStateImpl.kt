/*
 * Implements the captcha screen state with fixed step numbers and a CaptchaState kept in a
 * SavedStateHandle, so the state can be restored from there instead of being recreated.
 */
package ru.dorretro.feature.onboarding.form.auth.captcha

import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.component.CaptchaState

@Stable
internal class FormOnboardingAuthCaptchaStateImpl
constructor(
  override val totalSteps: Int?,
  override val currentStep: Int?,
  savedStateHandle: SavedStateHandle,
) : FormOnboardingAuthCaptchaState {
  // Stored under the key captcha_state with CaptchaState.saver. The initializer CaptchaState(null)
  // runs only when nothing is saved under that key.
  @OptIn(SavedStateHandleSaveableApi::class)
  override val captchaState: CaptchaState =
    savedStateHandle.saveable(key = "captcha_state", saver = CaptchaState.saver) { CaptchaState(null) }
  public companion object
}
