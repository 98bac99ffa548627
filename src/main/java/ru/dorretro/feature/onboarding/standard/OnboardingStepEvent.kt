package ru.dorretro.feature.onboarding.standard

/**
 * What a pager step reports: Next on its button, or on the notifications step the permission
 * answer or a skip.
 */
sealed interface OnboardingStepEvent {

    data object Next : OnboardingStepEvent

    sealed interface NotificationEvent : OnboardingStepEvent {

        data class PermissionCompleted(val granted: Boolean) : NotificationEvent

        data object Skip : NotificationEvent
    }
}
