package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.modifier.CommonPageHeightState
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.notification.compose.ComposeCallbackDispatcher
import ru.dorretro.feature.diaries.tabs.add.upload.UploadActionRunner

@Suppress("ParameterWrapping")
internal class InAppDiaryPatientsDiaryPatientCardsClosure2(
    private val patients: List<InAppContentPatientUiModel>,
    private val onPatientClick: (InAppContentPatientUiModel) -> Unit,
    private val onPatientAction: (
        patient: InAppContentPatientUiModel,
        action: String,
    ) -> Unit,
    private val pageHeightState: CommonPageHeightState
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Index is not bounds-checked; the pager's page count must not exceed the size of
        // patients.
        val patient = patients[page]
        PatientCard(
            patient = patient,
            onClick = remember(onPatientClick, patient) { UploadActionRunner(9, onPatientClick, patient) },
            onAction = remember(onPatientAction, patient) { ComposeCallbackDispatcher(15, onPatientAction, patient) },
            modifier = Modifier
                .commonPageHeight(pageIndex = page, state = pageHeightState)
        )
    }
}
