package ru.dorretro.core.ui.compose.component.doctor

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function1
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot

/**
 * Forwards its single argument, together with the captured [workplace], to [action].
 *
 *   kind 0 — forwards a [TimeSlot]
 *   kind 1 — forwards a Boolean
 *   kind 2 — forwards a String
 *   default — forwards the number of a [Phone]
 */
class DoctorFunction1Dispatcher(
    val action: Function2<Any?, Any?, Any?>,
    val workplace: Workplace,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Every branch passes the captured workplace first, matching a two-argument action taking
        // the workplace.
        when (kind) {
            // A null slot is allowed through to the action.
            0 -> action.invoke(workplace, p1 as TimeSlot?)
            1 -> action.invoke(workplace, p1 as Boolean)
            2 -> action.invoke(workplace, p1 as String)
            else -> {
                val phone = p1 as Phone
                // Only the number is forwarded, not the Phone itself.
                action.invoke(workplace, phone.number)
            }
        }
        // The action's result is discarded.
        return Unit
    }
}
