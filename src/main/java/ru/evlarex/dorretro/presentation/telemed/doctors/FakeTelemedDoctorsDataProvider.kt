/*
 * Supplies a fixed sample list of three speciality filters, each with a literal id and name. The
 * class keeps no state between calls.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel

class FakeTelemedDoctorsDataProvider {
    companion object {
        /**
         * Builds a new list on every call, so callers get equal content but never the same list
         * instance. The order of the three entries is fixed.
         */
        fun getSpecialityFilters(): List<DoctorsSpecialityFilterUiModel> {
            return listOf(
                DoctorsSpecialityFilterUiModel(
                    id = 6457,
                    name = "Невролог",
                ),
                DoctorsSpecialityFilterUiModel(
                    id = 6420,
                    name = "Вертебролог",
                ),
                DoctorsSpecialityFilterUiModel(
                    id = 6453,
                    name = "Мануальный терапевт",
                ),
            )
        }
    }
}
