/*
 * Finishes a successful sign-in in a fixed order. It logs a step-completed onboarding event, shows
 * the OTP input's success state, stores the resident flag, signals primaryEvent, waits, then emits
 * navigation to the next screen. The steps run one after another inside one suspend call, so
 * observers always get the navigation event after the success state and primaryEvent.
 */
package ru.dorretro.feature.onboarding.form.auth

import kotlinx.coroutines.delay
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.evlarex.domain.user.model.ManageUserRefererResult
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingUtils

internal class FormOnboardingAuthViewModelCompleteAuthorizationClosure2(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (ManageUserRefererResult?, UserInfo?) -> Unit {

    override suspend fun invoke(refererResult: ManageUserRefererResult?, user: UserInfo?) {
        with(viewModel) {
            // The event label passed to stepCompleted is picked from parentScreen.
            val params = FormOnboardingAnalyticsUtils.screenName(parentScreen)
            val amplitudeParams =
                OnboardingAnalytics.stepCompleted(
                    onboarding = repository.getAnalyticsPayload(),
                    eventLabel = params,
                )
            analyticsLogger.logEvent(amplitudeParams)
            state.otpState.otpInputState.setContentState(OtpInputContentState.Success)
            // A null user is stored as non-resident.
            repository.setResident(user?.isResident ?: false)
            // Sent before the delay, while the success state is already showing.
            state.primaryEvent.value = UiEvent(Unit)
            // Let the success state stay visible before leaving the screen
            delay(FormOnboardingUtils.debounceDuration)
            // The navigation event goes through eventState, not primaryEvent; observers of that
            // state drive the move to the next screen.
            eventState.value = UiEvent(FormOnboardingAuthNavigation.NextScreen)
        }
    }
}
