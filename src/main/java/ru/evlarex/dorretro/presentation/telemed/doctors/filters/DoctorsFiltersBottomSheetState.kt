/*
 * Adds a selected count, a favorite flag and a toggle keyed by speciality id and type to the
 * listener callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType

@Stable
interface DoctorsFiltersBottomSheetState : DoctorsFiltersBottomSheetListener {
    fun getSelectedCount(): Int

    fun getFavorite(): Boolean

    fun toggle(specialityId: Int, type: DoctorsFilterType)
}
