/*
 * Adds the "ServicePrepareFullInfo" composable destination. Its route reads the preparation info
 * held in the injected ADFlowRepository, shows it on the full-info screen, and logs a show event
 * that carries the repository's selection id.
 */
package ru.dorretro.feature.appointment.doctor.serviceprepare

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import org.koin.compose.koinInject
import ru.evlarex.domain.analytics.models.events.PrepareOkMessageAnalytics
import ru.dorretro.feature.appointment.component.LogShowEventEffect
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.screen.prepare.ServicePrepareFullInfoScreen

fun NavGraphBuilder.servicePrepareFullInfoScreen(onOkClick: () -> Unit) {
    composable(
        route = "ServicePrepareFullInfo"
    ) {
        ServicePrepareFullInfoRoute(onOkClick = onOkClick)
    }
}

@Composable
fun ServicePrepareFullInfoRoute(
    onOkClick: () -> Unit,
    repository: ADFlowRepository = koinInject()
) {
    // The info may be null; orEmpty then passes an empty description, so the screen renders
    // without text instead of failing.
    val info = repository.servicePrepareInfo
    ServicePrepareFullInfoScreen(
        description = info?.prepareInfo.orEmpty(),
        onOkClick = onOkClick
    )
    // Logged once per showing: the user has been shown the preparation message.
    LogShowEventEffect { logger ->
        logger.logEvent(PrepareOkMessageAnalytics.create(repository.analyticsParams.selectionId))
    }
}
