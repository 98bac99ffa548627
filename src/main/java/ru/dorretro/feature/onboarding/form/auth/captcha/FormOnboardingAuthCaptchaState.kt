/*
 * Read-only state that the captcha auth screen renders; null step values hide its progress
 * indicator.
 */
package ru.dorretro.feature.onboarding.form.auth.captcha

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.compose.component.CaptchaState

@Stable
public interface FormOnboardingAuthCaptchaState {
  public val captchaState: CaptchaState

  public val currentStep: Int?

  public val totalSteps: Int?
}
