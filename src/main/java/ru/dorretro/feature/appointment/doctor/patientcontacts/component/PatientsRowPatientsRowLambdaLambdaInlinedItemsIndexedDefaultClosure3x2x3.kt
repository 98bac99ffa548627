/*
 * Draws one row item. It records whether the item scope and index changed, then either calls
 * itemContent with the patient at that index inside a replaceable group, or skips the item's
 * recorded group.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import ru.evlarex.domain.patients.model.Patient

@OptIn(InternalComposeApi::class)
class PatientsRowPatientsRowLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x3(
    val patients: List<Patient>,
    val itemContent: (LazyItemScope, Int, Patient, Composer, Int) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Compose change flags: bits 1-3 for the scope, bits 4-6 for the index.
        var changed = changed
        if (changed and 0b0110 == 0) {
            changed = changed or if (composer.changed(scope)) 0b0100 else 0b0010
        }

        if (changed and 0b00110000 == 0) {
            changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
        }

        // The item is skipped only when the masked flags equal 0b10010010. That is the pattern in
        // which scope and index are both reported unchanged, bit 7 is set and bit 0 is clear.
        if (composer.shouldExecute(
                parametersChanged = changed and 0b10010011 != 0b10010010,
                flags = changed and 1
            )
        ) {
            val item = patients[index]


            composer.startReplaceGroup(1268782361)
            // The mask keeps the scope and index flags for itemContent and clears bits 0 and 7.
            this.itemContent(scope, index, item, composer, changed and 0b01111110)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
