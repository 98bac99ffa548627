/*
 * Backs the notifications-permission onboarding screen. It resolves its Parent screen from
 * navigation arguments and hides itself once permission is granted or the dialog is answered. On
 * confirm it logs a step-completed event with the recorded answer, then hands position and flow to
 * the caller.
 */
package ru.dorretro.feature.onboarding.form.notifications

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingScreen
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics

class FormOnboardingNotificationsViewModel constructor(
    savedStateHandle: SavedStateHandle,
    val analyticsLogger: AnalyticsLogger,
    val repository: OnboardingRepository,
) : ViewModel() {
    /**
     * Both arguments are read once, at construction; screenId is the position used both to look up
     * the screen and to report completion.
     */
    val screenId: Int = OnboardingRoute.Form.Args.getPosition(savedStateHandle = savedStateHandle)
    val flowType: OnboardingFormFlowType = OnboardingRoute.Form.Args.getFlow(savedStateHandle = savedStateHandle)

    /**
     * The screen at this position and flow must be a Parent, otherwise the cast throws while the
     * view model is being created.
     */
    val screen =
        repository.screenController.getScreen(
            position = screenId,
            flowType = flowType,
        ) as OnboardingScreen.Parent

    val isVisible = mutableStateOf(value = true)

    /**
     * The permission answer logged with the completed step; null while it was not asked.
     */
    private var permissionGranted: Boolean? = null

    /**
     * Permission already granted, or the dialog answered: the screen is hidden, which completes it.
     */
    fun onNotificationPermissionResult(isBlocked: Boolean, fromDialog: Boolean) {
        // Only a dialog answer is recorded. With isBlocked true and fromDialog false nothing
        // changes, so the screen stays visible and the answer stays null.
        if (fromDialog) permissionGranted = !isBlocked
        if (!isBlocked || fromDialog) isVisible.value = false
    }

    /**
     * Logs the step as completed with the permission answer, then goes on from this screen.
     */
    fun onConfirmClick(onComplete: (Int, OnboardingFormFlowType) -> Unit) {
        analyticsLogger.logEvent(
            OnboardingAnalytics.stepCompleted(
                onboarding = repository.getAnalyticsPayload(),
                eventLabel = FormOnboardingAnalyticsUtils.screenName(screen),
                explainingScreen = FormOnboardingAnalyticsUtils.answerValue(screen),
                answer = permissionGranted?.let { if (it) "agree" else "disagree" },
            ),
        )
        // Called after logging, so the event is sent before the caller moves on.
        onComplete(screenId, flowType)
    }
}
