/*
 * Exposes the optional clinic and a LiveData that, once observed, emits the clinic's map
 * coordinates once, or an empty list when there is no clinic.
 */
package ru.evlarex.dorretro.presentation.clinic.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.presentation.clinic.ClinicMapUtils

class ClinicMapViewModel(val clinic: Clinic?) : ViewModel() {
    val clinicsCoords = liveData {
        val clinicCoords = clinic?.let { ClinicMapUtils.getClinicCoords(it) }.orEmpty()
        emit(clinicCoords)
    }
}
