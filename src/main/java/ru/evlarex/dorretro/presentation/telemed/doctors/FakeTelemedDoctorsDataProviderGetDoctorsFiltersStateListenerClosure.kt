/*
 * DoctorsFiltersListener whose three callbacks all return Unit. It can be passed to
 * DoctorsFiltersStateImpl, which delegates to it, when filter events need no handling.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType

class FakeTelemedDoctorsDataProviderGetDoctorsFiltersStateListenerClosure : DoctorsFiltersListener {
    override fun onFiltersClick() = Unit

    override fun onFilterSelected(id: Int, type: DoctorsFilterType) = Unit

    override fun onAllSpecialitiesSelected() = Unit
}
