/*
 * Adapts a DoctorModelListener to a one-argument function that forwards each ClinicPromotion it
 * receives to the listener's promotion click handler.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener

/** Bound reference to [DoctorModelListener.onClinicPromotionClick]. */
internal class DoctorsSearchResultScreenDoctorModelItemClosure2x8x1(
   private val listener: DoctorModelListener,
) : Function1<ClinicPromotion, Unit> {
   override fun invoke(value: ClinicPromotion) {
      listener.onClinicPromotionClick(value)
   }

   /**
    * Equality and hash depend only on the listener, so a new wrapper over an equal listener equals
    * the previous one.
    */
   override fun equals(other: Any?): Boolean {
      return other is DoctorsSearchResultScreenDoctorModelItemClosure2x8x1 && listener == other.listener
   }

   override fun hashCode(): Int {
      return listener.hashCode()
   }
}
