package ru.dorretro.feature.appointment.doctor.serviceprepare

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import org.koin.compose.koinInject
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.screen.prepare.ServicePrepareShortInfoBottomSheet

@Composable
fun ServicePrepareShortInfo(
    repository: ADFlowRepository = koinInject()
) {
    // Throws when the repository holds no info, so the value must be set before this bottom sheet
    // is shown.
    val info = requireNotNull(repository.servicePrepareInfo)
    ServicePrepareShortInfoBottomSheet(info = info)
}

/**
 * Registers the short preparation info as a bottom-sheet destination under the
 * "ServicePrepareShortInfo" route (ADFlowRoute.ServicePrepareShortInfo); the host needs the
 * sheet navigator of ADFlowState.
 */
fun NavGraphBuilder.servicePrepareShortInfoScreen() {
    bottomSheet("ServicePrepareShortInfo") {
        ServicePrepareShortInfo()
    }
}
