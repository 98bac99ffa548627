/*
 * Takes one value, casts it to ClinicPromotion or Clinic as chosen by kind, and then drops it. The
 * only visible effect is a thrown cast failure when the value is null or of the other type;
 * nothing else is read or written.
 */
package ru.dorretro.core.ui.compose.component.doctor

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic

/**
 * Empty clinic callback; [kind] selects whether a promotion or a clinic is expected.
 */
class ClinicItemNoOpHandler(
    @JvmField val kind: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Even kinds 0 through 28 expect a ClinicPromotion and odd kinds expect a Clinic. Every
        // other kind, including negative ones, falls to the Clinic branch. So kind 4 needs a
        // ClinicPromotion, while kind 7 or kind -2 needs a Clinic.
        when (kind) {
            0 -> p1 as ClinicPromotion
            1 -> p1 as Clinic
            2 -> p1 as ClinicPromotion
            3 -> p1 as Clinic
            4 -> p1 as ClinicPromotion
            5 -> p1 as Clinic
            6 -> p1 as ClinicPromotion
            7 -> p1 as Clinic
            8 -> p1 as ClinicPromotion
            9 -> p1 as Clinic
            10 -> p1 as ClinicPromotion
            11 -> p1 as Clinic
            12 -> p1 as ClinicPromotion
            13 -> p1 as Clinic
            14 -> p1 as ClinicPromotion
            15 -> p1 as Clinic
            16 -> p1 as ClinicPromotion
            17 -> p1 as Clinic
            18 -> p1 as ClinicPromotion
            19 -> p1 as Clinic
            20 -> p1 as ClinicPromotion
            21 -> p1 as Clinic
            22 -> p1 as ClinicPromotion
            23 -> p1 as Clinic
            24 -> p1 as ClinicPromotion
            25 -> p1 as Clinic
            26 -> p1 as ClinicPromotion
            27 -> p1 as Clinic
            28 -> p1 as ClinicPromotion
            else -> p1 as Clinic
        }
    }
}
