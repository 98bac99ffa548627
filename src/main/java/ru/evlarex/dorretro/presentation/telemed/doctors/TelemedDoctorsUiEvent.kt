/*
 * Closed set of screen events: because the interface is sealed, a when over TelemedDoctorsUiEvent
 * can be exhaustive without an else branch.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersInitialData

sealed interface TelemedDoctorsUiEvent {
    data class BannerNavigation(val banner: StaticBanner) : TelemedDoctorsUiEvent
    /**
     * Data objects carry no payload, so every emission of the same object compares equal.
     */
    data object ExtendedSubscriptionLanding : TelemedDoctorsUiEvent
    data class Filters(val filtersInitialData: DoctorsFiltersInitialData) : TelemedDoctorsUiEvent
    data object RefreshPagination : TelemedDoctorsUiEvent
    /**
     * tab may be null, leaving the DoctorDetailsAdapter position unchosen.
     */
    data class Doctor(val id: Int, val tab: DoctorDetailsAdapter.Positions?) : TelemedDoctorsUiEvent
    data object RefreshEvent : TelemedDoctorsUiEvent
    data object ShowTutorial : TelemedDoctorsUiEvent
}
