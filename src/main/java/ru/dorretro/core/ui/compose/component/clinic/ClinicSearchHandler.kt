/*
 * A one-argument callback that casts its argument to a type selected by a fixed kind and returns
 * Unit without using the result. A mismatched argument, or null on a non-nullable branch, makes
 * the call throw; otherwise it does nothing.
 */
package ru.dorretro.core.ui.compose.component.clinic

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.schedule.model.TimeSlot

// Пустые обработчики: каждый вид только приводит аргумент к ожидаемому типу.
class ClinicSearchHandler(val kind: Int) : Function1<Any?, Unit> {

    public override fun invoke(p0: Any?) {
        // Kinds 0 to 13 repeat the six-type cycle by kind modulo 6. Kinds 14 to 17 expect Boolean
        // and 18 expects Price. From 19 to 28, odd kinds expect Clinic and even kinds expect
        // ClinicPromotion, so kind 24 means ClinicPromotion. All other kinds expect Clinic.
        when (this.kind) {
            0 -> p0 as TimeSlot?
            1 -> p0 as Boolean
            2 -> p0 as Clinic
            // Phone is expected only for kinds 3 and 9. TimeSlot? is expected only for kinds 0, 6
            // and 12.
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
            14 -> p0 as Boolean
            15 -> p0 as Boolean
            16 -> p0 as Boolean
            17 -> p0 as Boolean
            18 -> p0 as Price
            19 -> p0 as Clinic
            20 -> p0 as ClinicPromotion
            21 -> p0 as Clinic
            22 -> p0 as ClinicPromotion
            23 -> p0 as Clinic
            24 -> p0 as ClinicPromotion
            25 -> p0 as Clinic
            26 -> p0 as ClinicPromotion
            27 -> p0 as Clinic
            28 -> p0 as ClinicPromotion
            else -> p0 as Clinic
        }
    }
}
