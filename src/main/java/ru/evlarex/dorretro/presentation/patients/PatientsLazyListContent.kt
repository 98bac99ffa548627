/*
 * Builds the patients list's lazy content: one PatientCard per patient, then an add-patient button
 * and an agreement text when their conditions hold. Each time the builder runs, it reads the
 * current patients state value. The card callbacks, the shared expanded-patient state and the
 * coroutine scope are passed unchanged to every card.
 */
package ru.evlarex.dorretro.presentation.patients

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.model.PatientUiModel

internal class PatientsLazyListContent(
    private val patients: State<List<PatientUiModel>>,
    private val patientsData: PatientsData,
    private val scope: CoroutineScope,
    private val onPatientClick: (PatientUiModel) -> Unit,
    private val onPatientAction: (PatientUiModel) -> Unit,
    private val onPatientRemove: (PatientUiModel) -> Unit,
    private val expandedPatient: MutableState<PatientUiModel?>,
    private val onAddPatientClick: () -> Unit,
    private val onAgreeClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // PatientsItemCallbacks kind 2 keys each card by patient id, and kind 0 gives all
            // cards one content type.
            items(
                items = patients.value,
                key = PatientsItemCallbacks(2),
                contentType = PatientsItemCallbacks(0)
            ) { patient ->
                PatientCard(
                    patient = patient,
                    patientsData = patientsData,
                    scope = scope,
                    onPatientClick = onPatientClick,
                    onPatientAction = onPatientAction,
                    onPatientRemove = onPatientRemove,
                    expandedPatient = expandedPatient
                )
            }

            // The add button shows while there are fewer than 10 patients, except when the only
            // patient has incomplete main info. For example, 0 patients shows it, 1 incomplete
            // patient hides it, and 10 hides it. With 0 patients, short-circuiting keeps last()
            // from being called on an empty list.
            if (patients.value.size < 10
                && (patients.value.size != 1 || !patients.value.last().isMainInfoNotCompleted)
            ) {
                item(key = "ButtonAddPatient", contentType = PatientsContentType.ButtonAddPatient) {
                    ButtonAddPatient(onAddPatientClick = onAddPatientClick)
                }
            }

            // Any patient, not only the last, with incomplete main info adds the agreement text.
            if (patients.value.any { it.isMainInfoNotCompleted }) {
                item(key = "TextAgree", contentType = PatientsContentType.TextAgree) {
                    TextAgree(onAgreeClick = onAgreeClick)
                }
            }
        }
    }
}
