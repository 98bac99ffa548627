/*
 * Renders the captcha layout filling its space. It uses a new empty SavedStateHandle, shows step 4
 * of 4 in the progress indicator, and passes a completion callback that does nothing.
 */
package ru.dorretro.feature.onboarding.form.auth.captcha

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle

private class ComposableSingletonsFormOnboardingAuthCaptchaLayoutKtLambda2089662707x1 : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        FormOnboardingAuthCaptchaLayout(FormOnboardingAuthCaptchaStateImpl(savedStateHandle = SavedStateHandle(), totalSteps = 4, currentStep = 4), {}, Modifier.fillMaxSize())
    }
}
