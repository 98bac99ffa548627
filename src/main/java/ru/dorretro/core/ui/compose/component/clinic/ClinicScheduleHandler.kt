/*
 * A one-argument callback that casts its argument to a type chosen by the kind given at
 * construction, then drops the result and returns Unit. The call succeeds silently when the
 * argument fits and throws when it does not, including a null passed to any non-nullable branch.
 */
package ru.dorretro.core.ui.compose.component.clinic

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.schedule.model.TimeSlot

// Пустые обработчики: каждый вид только приводит аргумент к ожидаемому типу.
class ClinicScheduleHandler(val kind: Int) : Function1<Any?, Unit> {

    public override fun invoke(p0: Any?) {
        // Kinds 0 to 28 cycle through six types by kind modulo 6: TimeSlot?, Boolean, Clinic,
        // Phone, Price, ClinicPromotion. Kind 27 gives 27 mod 6 = 3, so Phone. Kinds outside that
        // range, such as 29 or -1, reach else.
        when (this.kind) {
            // This is the one cast that accepts null; the Boolean, Clinic, Phone, Price and
            // ClinicPromotion casts reject it.
            0 -> p0 as TimeSlot?
            1 -> p0 as Boolean
            2 -> p0 as Clinic
            3 -> p0 as Phone
            4 -> p0 as Price
            5 -> p0 as ClinicPromotion
            6 -> p0 as TimeSlot?
            7 -> p0 as Boolean
            8 -> p0 as Clinic
            9 -> p0 as Phone
            10 -> p0 as Price
            11 -> p0 as ClinicPromotion
            12 -> p0 as TimeSlot?
            13 -> p0 as Boolean
            14 -> p0 as Clinic
            15 -> p0 as Phone
            16 -> p0 as Price
            17 -> p0 as ClinicPromotion
            18 -> p0 as TimeSlot?
            19 -> p0 as Boolean
            20 -> p0 as Clinic
            21 -> p0 as Phone
            22 -> p0 as Price
            23 -> p0 as ClinicPromotion
            24 -> p0 as TimeSlot?
            25 -> p0 as Boolean
            26 -> p0 as Clinic
            27 -> p0 as Phone
            28 -> p0 as Price
            else -> p0 as ClinicPromotion
        }
    }
}
