/*
 * Registers a "ServicePrepareShortInfo" bottom-sheet destination that shows the value from the
 * shared ACFlowRepository's timeSlotsFlow. It reads the same flow as the full-info screen but
 * passes the whole loaded value to the sheet, not just its text.
 */
package ru.dorretro.feature.appointment.clinic.serviceprepare

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import org.koin.compose.koinInject
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.screen.prepare.ServicePrepareShortInfoBottomSheet

@Composable
internal fun ServicePrepareShortInfo(repository: ACFlowRepository = koinInject()) {
    // Collecting with lifecycle awareness stops collection while the lifecycle is below STARTED
    // and recomposes the sheet on each new emission.
    val servicePrepareInfo = repository.timeSlotsFlow.collectAsStateWithLifecycle().value
    // Nothing is shown until the info has been loaded
    if (servicePrepareInfo != null) {
        ServicePrepareShortInfoBottomSheet(servicePrepareInfo)
    }
}

public fun NavGraphBuilder.servicePrepareShortInfoScreen() {
    // The host's nav controller must have a bottom-sheet navigator for this destination to render
    // as a sheet.
    this.bottomSheet("ServicePrepareShortInfo") {
        ServicePrepareShortInfo()
    }
}
