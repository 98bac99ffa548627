/*
 * Declares the user-action callbacks of the filters sheet, which the state interface extends.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel

interface DoctorsFiltersBottomSheetListener {
  fun onBackClick()
  fun onSpecialityClick(speciality: DoctorsSpecialityFilterUiModel)
  fun onAvailableOnlyChanged(isAvailableOnly: Boolean)
  fun onDismiss()
}
