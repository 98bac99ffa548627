/*
 * Previews SpecialityRow filled with the specialties of a default fake doctor, framed at 360×60 dp
 * with 16 dp padding.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider.createDoctor

@Composable
@Preview(
    widthDp = 360,
    heightDp = 60,
    showBackground = true,
)
internal fun SpecialityRowPreview() {
    // Called with no arguments, so the specialties shown are whatever the fake provider's defaults
    // hold.
    val doctor = createDoctor()

    SpecialityRow(
        contentPadding = PaddingValues(16.dp),
        specialties = doctor.specialties
    )
}
