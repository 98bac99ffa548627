/*
 * Enabled from creation; a back press calls the fragment's notificationListener.onConfirm, the
 * same action as the btnNotNotify button.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.activity.OnBackPressedCallback

class FeedbackNotificationBackPressedCallback(
    private val fragment: FeedbackNotificationFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        with(fragment.notificationListener) {
            onConfirm()
        }
    }
}
