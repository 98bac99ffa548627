/*
 * Takes a Workplace and a second value, casts the second value to the type chosen by kind, and
 * drops it; the Workplace itself is never read. A call returns normally only when the value fits
 * that type, and otherwise the cast throws. For kinds 0 to 28, the expected type repeats every
 * four kinds, so callers choose it through kind % 4.
 */
package ru.dorretro.core.ui.compose.component.doctor

import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService

/**
 * Empty workplace callback; [kind] selects the type of the second argument
 * (text, service, optional time slot or flag).
 */
class WorkplaceNoOpHandler(
    @JvmField val kind: Int,
) : Function2<Workplace, Any?, Unit> {
    /**
     * Kinds follow a cycle of four: remainder 0 expects a String, 1 a WorkplaceService, 2 an
     * optional TimeSlot and 3 a Boolean. For example, kind 10 leaves remainder 2, so it accepts a
     * TimeSlot or null.
     */
    override fun invoke(p1: Workplace, p2: Any?) {
        when (kind) {
            0 -> {
        val text = p2 as String
      }
            1 -> {
        val service = p2 as WorkplaceService
      }
            2 -> {
        // The nullable TimeSlot casts are the only branches that let null pass; the String,
        // WorkplaceService and Boolean branches throw on null.
        val slot = p2 as TimeSlot?
      }
            3 -> {
        p2 as Boolean
      }
            4 -> {
        val text = p2 as String
      }
            5 -> {
        val service = p2 as WorkplaceService
      }
            6 -> {
        val slot = p2 as TimeSlot?
      }
            7 -> {
        p2 as Boolean
      }
            8 -> {
        val text = p2 as String
      }
            9 -> {
        val service = p2 as WorkplaceService
      }
            10 -> {
        val slot = p2 as TimeSlot?
      }
            11 -> {
        p2 as Boolean
      }
            12 -> {
        val text = p2 as String
      }
            13 -> {
        val service = p2 as WorkplaceService
      }
            14 -> {
        val slot = p2 as TimeSlot?
      }
            15 -> {
        p2 as Boolean
      }
            16 -> {
        val text = p2 as String
      }
            17 -> {
        val service = p2 as WorkplaceService
      }
            18 -> {
        val slot = p2 as TimeSlot?
      }
            19 -> {
        p2 as Boolean
      }
            20 -> {
        val text = p2 as String
      }
            21 -> {
        val service = p2 as WorkplaceService
      }
            22 -> {
        val slot = p2 as TimeSlot?
      }
            23 -> {
        p2 as Boolean
      }
            24 -> {
        val text = p2 as String
      }
            25 -> {
        val service = p2 as WorkplaceService
      }
            26 -> {
        val slot = p2 as TimeSlot?
      }
            27 -> {
        p2 as Boolean
      }
            28 -> {
        val text = p2 as String
      }
            else -> {
        // Kind 29 and above, and every negative kind, land here and require a WorkplaceService.
        // This agrees with the cycle for kinds such as 29 and 33.
        val service = p2 as WorkplaceService
      }
        }
    }
}
