package ru.dorretro.feature.appointment.doctor.serviceprepare

import androidx.compose.runtime.Composable
import org.koin.compose.koinInject
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.screen.prepare.servicePrepareShortInfoBottomSheet

@Composable
fun ServicePrepareShortInfo(
    repository: ADFlowRepository = koinInject()
) {
    // Throws when the repository holds no info, so the value must be set before this bottom sheet
    // is shown.
    val info = requireNotNull(repository.servicePrepareInfo)
    servicePrepareShortInfoBottomSheet(servicePrepareInfo = info)
}
