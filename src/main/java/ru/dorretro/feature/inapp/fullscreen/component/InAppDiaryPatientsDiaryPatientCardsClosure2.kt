/*
 * Pager page content that shows the patient at the page index as a PatientCard. A card click goes
 * to onPatientClick, and a diary click inside the card goes to onPatientAction together with that
 * card's patient. Every page from one instance passes the same pageHeightState, plus its own page
 * number, to commonPageHeight.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.modifier.CommonPageHeightState
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel

@Suppress("ParameterWrapping")
internal class InAppDiaryPatientsDiaryPatientCardsClosure2(
    private val patients: List<InAppContentPatientUiModel>,
    private val onPatientClick: (InAppContentPatientUiModel) -> Unit,
    private val onPatientAction: (
        patient: InAppContentPatientUiModel,
        diary: InAppContentPatientDiaryUiModel,
    ) -> Unit,
    private val pageHeightState: CommonPageHeightState
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // page must be a valid index into patients; a pager with more pages than patients throws
        // IndexOutOfBoundsException here.
        val patient = patients[page]
        // Both lambdas are remembered, keyed on their callback and the patient, so recomposing the
        // same page keeps the same instances.
        PatientCard(
            patient = patient,
            onClick = remember(onPatientClick, patient) { { onPatientClick(patient) } },
            onDiaryClick = remember(onPatientAction, patient) { { diary -> onPatientAction(patient, diary) } },
            modifier = Modifier
                .commonPageHeight(page = page, state = pageHeightState)
        )
    }
}
