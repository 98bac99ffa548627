/*
 * Registers a full-screen "ServicePrepareFullInfo" destination that shows the preparation text
 * held by the shared ACFlowRepository and logs an analytics event when the text is shown. The
 * route reads the repository's timeSlotsFlow with lifecycle awareness, so the screen recomposes
 * when a new value arrives. The OK callback is passed straight through from the graph builder to
 * the screen.
 */
package ru.dorretro.feature.appointment.clinic.serviceprepare

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import org.koin.compose.koinInject
import ru.evlarex.domain.analytics.models.events.PrepareOkMessageAnalytics
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.component.LogShowEventEffect
import ru.dorretro.feature.appointment.screen.prepare.ServicePrepareFullInfoScreen

@Composable
internal fun ServicePrepareFullInfoRoute(
    onOkClick: () -> Unit,
    repository: ACFlowRepository = koinInject(),
) {
    val servicePrepareInfo = repository.timeSlotsFlow.collectAsStateWithLifecycle().value
    // Unlike the short-info sheet, this screen does not wait for data: a null flow value or a null
    // prepareInfo is shown as an empty string.
    ServicePrepareFullInfoScreen(servicePrepareInfo?.prepareInfo ?: "", onOkClick)
    // Logged once per showing: the user has been shown the preparation message.
    LogShowEventEffect { logger ->
        logger.logEvent(PrepareOkMessageAnalytics.create(repository.analyticsParams.selectionId))
    }
}

public fun NavGraphBuilder.servicePrepareFullInfoScreen(onOkClick: () -> Unit) {
    // Navigating with this route string opens the screen.
    this.composable("ServicePrepareFullInfo") {
        ServicePrepareFullInfoRoute(onOkClick)
    }
}
