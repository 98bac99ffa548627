/*
 * Lays out the captcha step of the onboarding auth form as one column: an optional progress
 * indicator, a title, a loading bar and the captcha widget. Everything on screen is read from a
 * FormOnboardingAuthCaptchaState. The step numbers decide whether the progress indicator appears,
 * and the captcha's contentState decides whether the loading bar is visible. A finished captcha
 * input leaves through onCaptchaInputComplete as a CaptchaToken.
 */
package ru.dorretro.feature.onboarding.form.auth.captcha

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.core.compose.NpIndeterminateProgressIndicator
import ru.dorretro.core.ui.compose.component.Captcha
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.form.component.FormOnboardingProgressIndicator
import ru.dorretro.feature.onboarding.form.component.FormOnboardingTitle

@Composable
internal fun FormOnboardingAuthCaptchaLayout(
  state: FormOnboardingAuthCaptchaState,
  onCaptchaInputComplete: (CaptchaToken) -> Unit,
  modifier: Modifier,
  captchaModifier: Modifier = Modifier,
) {
  Column(modifier = modifier) {
    Spacer(Modifier.height(24.dp))
    // Read into locals so that the null checks below smart-cast them to Int.
    val currentStep = state.currentStep
    val totalSteps = state.totalSteps
    // The indicator is drawn only when both step values are known. A null in either one skips it,
    // leaving only the 24 dp and 12 dp spacers above the title.
    if (currentStep != null && totalSteps != null) {
      FormOnboardingProgressIndicator(
        currentStep,
        totalSteps,
        Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
      )
    }
    Spacer(Modifier.height(12.dp))
    FormOnboardingTitle(stringResource(R.string.auth_captcha_screen_title), Modifier.padding(horizontal = 16.dp))
    Spacer(Modifier.height(16.dp))
    // Fully qualified to call the non-scoped overload instead of ColumnScope.AnimatedVisibility
    androidx.compose.animation.AnimatedVisibility(
      visible = state.captchaState.contentState.value == ContentState.LOADING,
    ) {
      NpIndeterminateProgressIndicator(Modifier.fillMaxWidth())
    }
    // captchaModifier is extended with fillMaxSize, so the widget fills the rest of the column
    // under the loading bar, which is shown only while contentState is LOADING.
    Captcha(
      captchaModifier.fillMaxSize(),
      state.captchaState,
      onCaptchaInputComplete,
    )
    Spacer(Modifier.height(16.dp))
  }
}
