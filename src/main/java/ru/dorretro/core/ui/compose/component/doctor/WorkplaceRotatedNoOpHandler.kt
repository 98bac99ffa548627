/*
 * Has the same shape as WorkplaceNoOpHandler: the Workplace is ignored, and the second value is
 * only cast to the type picked by kind, so a mismatch throws and a match does nothing. The cycle
 * is shifted by two, so for kinds 0 through 27, kind k here expects what kind k + 2 expects in
 * WorkplaceNoOpHandler. For example, kind 0 here and kind 2 there both want an optional TimeSlot.
 */
package ru.dorretro.core.ui.compose.component.doctor

import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService

/**
 * Empty workplace callback like [WorkplaceNoOpHandler], with the argument types
 * starting at the optional time slot.
 */
class WorkplaceRotatedNoOpHandler(
    @JvmField val kind: Int,
) : Function2<Workplace, Any?, Unit> {
    /**
     * The remainder of kind % 4 picks the type: 0 an optional TimeSlot, 1 a Boolean, 2 a String
     * and 3 a WorkplaceService. Kind 14 leaves remainder 2, so it needs a String.
     */
    override fun invoke(p1: Workplace, p2: Any?) {
        when (kind) {
            0 -> {
        // The TimeSlot branches are the only ones where a null second value passes without
        // throwing.
        val slot = p2 as TimeSlot?
      }
            1 -> {
        p2 as Boolean
      }
            2 -> {
        val text = p2 as String
      }
            3 -> {
        val service = p2 as WorkplaceService
      }
            4 -> {
        val slot = p2 as TimeSlot?
      }
            5 -> {
        p2 as Boolean
      }
            6 -> {
        val text = p2 as String
      }
            7 -> {
        val service = p2 as WorkplaceService
      }
            8 -> {
        val slot = p2 as TimeSlot?
      }
            9 -> {
        p2 as Boolean
      }
            10 -> {
        val text = p2 as String
      }
            11 -> {
        val service = p2 as WorkplaceService
      }
            12 -> {
        val slot = p2 as TimeSlot?
      }
            13 -> {
        p2 as Boolean
      }
            14 -> {
        val text = p2 as String
      }
            15 -> {
        val service = p2 as WorkplaceService
      }
            16 -> {
        val slot = p2 as TimeSlot?
      }
            17 -> {
        p2 as Boolean
      }
            18 -> {
        val text = p2 as String
      }
            19 -> {
        val service = p2 as WorkplaceService
      }
            20 -> {
        val slot = p2 as TimeSlot?
      }
            21 -> {
        p2 as Boolean
      }
            22 -> {
        val text = p2 as String
      }
            23 -> {
        val service = p2 as WorkplaceService
      }
            24 -> {
        val slot = p2 as TimeSlot?
      }
            25 -> {
        p2 as Boolean
      }
            26 -> {
        val text = p2 as String
      }
            27 -> {
        val service = p2 as WorkplaceService
      }
            28 -> {
        val slot = p2 as TimeSlot?
      }
            else -> {
        // Kind 29 and above, and every negative kind, require a Boolean here. For kinds such as 29
        // and 33 this still agrees with the cycle.
        p2 as Boolean
      }
        }
    }
}
