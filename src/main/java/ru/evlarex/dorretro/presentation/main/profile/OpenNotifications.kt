/*
 * Logs a news click and starts NotificationsActivity with an explicit intent built from the
 * fragment's context.
 */
package ru.evlarex.dorretro.presentation.main.profile

import android.content.Intent
import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.evlarex.dorretro.presentation.notifications.NotificationsActivity

internal class OpenNotifications(
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.analyticsLogger.logEvent(
            UserProfileMainAnalytics(
                mapOf("eventaction" to "click", "eventlabel" to "news"),
            ),
        )
        // requireContext throws IllegalStateException when the fragment is detached, so this
        // action may only run while the fragment is attached.
        fragment.requireContext().let { context ->
            context.startActivity(Intent(context, NotificationsActivity::class.java))
        }
    }
}
