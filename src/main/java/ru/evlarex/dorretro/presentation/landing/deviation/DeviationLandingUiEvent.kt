/*
 * Sealed set of deviation landing UI events, so an exhaustive when needs exactly these five
 * branches or an else.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter

sealed interface DeviationLandingUiEvent {

    data object Back : DeviationLandingUiEvent

    /**
     * promocode defaults to null, so NpPlus() is valid without one.
     */
    data class NpPlus(val promocode: String? = null) : DeviationLandingUiEvent

    data class CopyPromocode(val promocode: String) : DeviationLandingUiEvent

    data class Doctor(val id: Int, val tabPosition: DoctorDetailsAdapter.Positions?) : DeviationLandingUiEvent

    data class Response(val responseId: Int) : DeviationLandingUiEvent
}
