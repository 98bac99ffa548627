/*
 * Bundles the detail screen input with three flows for chronic diseases, hereditary diseases and
 * patient updates. The flows use star projection, so readers see no element type. The empty
 * companion lets extensions be attached to the type.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.Flow
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailInput

@Immutable
public data class MedCardPatientDetailContract(
    val input: PatientDetailInput,
    val chronicDiseasesFlow: Flow<*>,
    val hereditaryDiseasesFlow: Flow<*>,
    val updatePatientFlow: Flow<*>,
) {

    public companion object
}
