/*
 * Adapts a DoctorModelListener to a no-argument function that calls its retry handler; equality
 * and hash follow the wrapped listener, so two instances over the same listener compare equal.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener

/** Bound reference to [DoctorModelListener.onRetryClick]. */
internal class DoctorsSearchResultScreenDoctorModelItemClosure2x7x1(
   private val listener: DoctorModelListener,
) : Function0<Unit> {
   override fun invoke() {
      listener.onRetryClick()
   }

   override fun equals(other: Any?): Boolean {
      return other is DoctorsSearchResultScreenDoctorModelItemClosure2x7x1 && listener == other.listener
   }

   override fun hashCode(): Int {
      return listener.hashCode()
   }
}
