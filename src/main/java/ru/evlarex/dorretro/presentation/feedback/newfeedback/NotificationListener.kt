/*
 * Two callbacks, one for dismissing a notification and one for confirming it; neither takes
 * arguments or returns a result.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

interface NotificationListener {
    fun onDismiss()
    fun onConfirm()
}
