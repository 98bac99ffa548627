/*
 * Handles the documents item: logs a click labelled docs, then passes control to the host activity
 * through ProfileListener.onDocsClicked.
 */
package ru.evlarex.dorretro.presentation.main.profile

import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics

internal class OnDocsClicked(
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.analyticsLogger.logEvent(
            UserProfileMainAnalytics(
                mapOf("eventaction" to "click", "eventlabel" to "docs"),
            ),
        )
        fragment.listener.onDocsClicked()
    }
}
