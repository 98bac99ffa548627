/*
 * Preview content that shows an unselected PatientChip with a sample name on a Surface, with 16dp
 * of padding around the chip.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.appointment.clinic.selectservice.component.SelectServiceAction

@Suppress("Composable")
internal class PatientChipPreviewPatientChipNotSelectedClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface {
            // remember keeps one SelectServiceAction instance across recompositions, so the chip
            // gets a stable onClick.
            PatientChip(
                name = "Иванова Анна Петровна",
                selected = false,
                onClick = remember { SelectServiceAction(18) },
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
