/*
 * Doctor card listener where every callback, from info and reviews clicks to favorite toggles and
 * consultation clicks, returns Unit and does nothing, so a card can be composed without handlers.
 */
package ru.evlarex.dorretro.presentation.telemed

import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorCardListener

class FakeTelemedDataProviderGetTelemedDoctorCardUiListenerClosure : TelemedDoctorCardListener {
  override fun onInfoClick(doctorId: Int) = Unit

  override fun onTooltipShown() = Unit

  override fun onFavoriteToggled(
    doctorId: Int,
    isInFavorites: Boolean,
  ) = Unit

  override fun onDoctorClick(doctorId: Int) = Unit

  override fun onReviewsClick(doctorId: Int) = Unit

  override fun onConsultationClick(doctorId: Int) = Unit
}
