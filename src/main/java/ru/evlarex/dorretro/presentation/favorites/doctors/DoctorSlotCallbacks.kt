/*
 * Acts as a three-argument callback whose branch is picked by the arity given at construction.
 * Each branch casts its arguments and returns Unit, doing nothing else. Branches 0 and 2 take a
 * Doctor, a Workplace and a TimeSlot, matching the shape of onRtaClick. Branches 1 and the else
 * branch take a Doctor, a Workplace and a Boolean, matching onBtnClick.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

@Suppress("ALL", "SUPPRESS")
public class DoctorSlotCallbacks(
  public val arity: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The casts are the only work done, so wrong argument types throw here instead of being
     * ignored; an unknown arity falls to the else branch.
     */
    public override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (arity) {
    0 -> {
      val doctor: ru.evlarex.domain.common.model.Doctor = p1 as ru.evlarex.domain.common.model.Doctor
      val workplace: ru.evlarex.domain.common.model.Workplace = p2 as ru.evlarex.domain.common.model.Workplace
      // The cast is to a non-null TimeSlot, so a null slot fails here.
      val slot: ru.evlarex.domain.schedule.model.TimeSlot = p3 as ru.evlarex.domain.schedule.model.TimeSlot
      Unit
    }
    
    1 -> {
      val doctor: ru.evlarex.domain.common.model.Doctor = p1 as ru.evlarex.domain.common.model.Doctor
      val workplace: ru.evlarex.domain.common.model.Workplace = p2 as ru.evlarex.domain.common.model.Workplace
      // Unlike the slot branches, the third argument must be a non-null Boolean.
      val isFromCalendar: kotlin.Boolean = p3 as kotlin.Boolean
      Unit
    }
    
    2 -> {
      val doctor: ru.evlarex.domain.common.model.Doctor = p1 as ru.evlarex.domain.common.model.Doctor
      val workplace: ru.evlarex.domain.common.model.Workplace = p2 as ru.evlarex.domain.common.model.Workplace
      val slot: ru.evlarex.domain.schedule.model.TimeSlot = p3 as ru.evlarex.domain.schedule.model.TimeSlot
      Unit
    }
    
    else -> {
      val doctor: ru.evlarex.domain.common.model.Doctor = p1 as ru.evlarex.domain.common.model.Doctor
      val workplace: ru.evlarex.domain.common.model.Workplace = p2 as ru.evlarex.domain.common.model.Workplace
      val isFromCalendar: kotlin.Boolean = p3 as kotlin.Boolean
      Unit
    }
  }

}
