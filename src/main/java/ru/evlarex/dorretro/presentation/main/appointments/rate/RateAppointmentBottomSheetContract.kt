/*
 * Declares one callback taking a RateInput and a flag for whether it is final.
 */
package ru.evlarex.dorretro.presentation.main.appointments.rate

import ru.evlarex.domain.telemed.model.RateInput

interface RateAppointmentBottomSheetContract {
  fun submitRating(rateInput: RateInput, isFinal: Boolean)
}
