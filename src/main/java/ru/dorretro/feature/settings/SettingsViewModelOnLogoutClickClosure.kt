/*
 * Reacts to each logout result. A success logs a click/exit analytics event and resets the
 * amplitude trigger. A failure posts its exception as a UI event.
 */
package ru.dorretro.feature.settings

import ru.evlarex.domain.analytics.models.events.UserProfileSettingsAnalytics
import ru.evlarex.domain.session.model.Session
import ru.dorretro.core.ui.model.UiEvent

internal class SettingsViewModelOnLogoutClickClosure(
    private val viewModel: SettingsViewModel,
) : suspend (Result<Session>) -> Unit {
    override suspend fun invoke(result: Result<Session>) {
        with(viewModel) {
            if (result.isSuccess) {
                analyticsLogger.logEvent(
                    UserProfileSettingsAnalytics(mapOf(("eventaction" to "click"), ("eventlabel" to "exit"))),
                )
                amplitudeInitializer.reset()
            }

            // Runs for both outcomes, but only a failure carries an exception, so a success posts
            // nothing.
            result.exceptionOrNull()?.let { uiState.pendingAction.value = UiEvent(it) }
        }
    }
}
