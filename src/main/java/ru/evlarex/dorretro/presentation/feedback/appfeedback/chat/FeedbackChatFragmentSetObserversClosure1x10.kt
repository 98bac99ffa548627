package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.dorretro.presentation.doctor.views.ViewActionLambda

internal class FeedbackChatFragmentSetObserversClosure1x10(
    private val fragment: FeedbackChatFragment,
) : suspend (Boolean) -> Unit {
    /**
     * The Boolean value is ignored; visibility is recomputed from the permission state and stored
     * dismissal.
     */
    override suspend fun invoke(value: Boolean) {
        val binding = fragment.binding!!
        // The card shows only when permission is not granted and the prompt has not been dismissed.
        val isVisible = !fragment.notificationPermissionDelegate.permissionStatus().isGranted() &&
            !fragment.viewModel.pushPromptStorage.isPushPromptDismissed()
        binding.pushNotificationsCard.animateVisibility(ViewActionLambda(14), isVisible)
    }
}
