/*
 * Chooses what the patient picker shows for each UiState. Loading shows a centred progress spinner
 * in a fixed-height box, Content hands the patient list and all captured callbacks and flags to
 * SelectPatientContent, and Error delegates to UniversalErrorHandler with the retry callback. The
 * same contentPadding is applied in all three branches, so the inset stays consistent as the state
 * changes.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.patients.model.Patient
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class SelectPatientScreenSelectPatientCrossfadeClosure(
  private val contentPadding: PaddingValues,
  private val onPatientClick: (Patient) -> Unit,
  private val onAddPatientClick: () -> Unit,
  private val onBack: (() -> Unit)?,
  private val sectionName: String?,
  private val noPatientsSubtitle: String?,
  private val isSelected: Boolean,
  private val lockStatus: SelectPatientLockStatus,
  private val onErrorRetry: () -> Unit,
) : @Composable (UiState<List<Patient>>) -> Unit {
    @Composable
    override fun invoke(uiState: UiState<List<Patient>>) {
        when (uiState) {
            UiState.Loading -> {
                // The fixed 262dp height gives the loading state a set size while no list exists
                // yet.
                Box(
                    modifier = Modifier
                        .padding(this.contentPadding)
                        .fillMaxWidth()
                        .height(262.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    NpCircularProgressIndicator()
                }
            }
            is UiState.Content -> {
                // Only the list is taken from the state; every other argument comes unchanged from
                // the constructor. The test tag lets tests find the loaded content separately from
                // the loading and error views.
                SelectPatientContent(
                    patients = uiState.data,
                    onPatientClick = this.onPatientClick,
                    onAddPatientClick = this.onAddPatientClick,
                    onBack = this.onBack,
                    noPatientsSubtitle = this.noPatientsSubtitle,
                    sectionName = this.sectionName,
                    isSelected = this.isSelected,
                    modifier = Modifier.testTag("SelectPatientBottomSheet"),
                    contentPadding = this.contentPadding,
                    lockStatus = this.lockStatus,
                )
            }
            is UiState.Error -> {
                // Error retry goes through onErrorRetry.
                UniversalErrorHandler(uiState.throwable, Modifier.padding(this.contentPadding), this.onErrorRetry)
            }
        }
    }
}
