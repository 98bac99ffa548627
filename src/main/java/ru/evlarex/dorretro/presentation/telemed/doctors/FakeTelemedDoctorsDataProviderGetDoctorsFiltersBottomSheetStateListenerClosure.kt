/*
 * Implements DoctorsFiltersBottomSheetListener with every callback returning Unit. Code that needs
 * this listener can run without reacting to back, speciality, availability or dismiss events.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersBottomSheetListener
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel

class FakeTelemedDoctorsDataProviderGetDoctorsFiltersBottomSheetStateListenerClosure : DoctorsFiltersBottomSheetListener {
    override fun onBackClick() = Unit

    /**
     * Ignores the clicked filter, so no selection is recorded anywhere.
     */
    override fun onSpecialityClick(specialityFilter: DoctorsSpecialityFilterUiModel) = Unit

    override fun onAvailableOnlyChanged(availableOnly: Boolean) = Unit

    override fun onDismiss() = Unit
}
