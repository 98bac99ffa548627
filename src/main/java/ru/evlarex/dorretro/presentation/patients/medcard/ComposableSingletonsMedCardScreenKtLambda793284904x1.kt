/*
 * Renders a single PatientCard for a fake patient with a photo. Clicks are ignored, and the card
 * is padded 16dp at the start and 8dp on the top, end and bottom.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.compose.preview.FakePatientsDataProvider

internal class ComposableSingletonsMedCardScreenKtLambda793284904x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val patient = FakePatientsDataProvider.createPatientUiModel(hasPhoto = true)

        PatientCard(
            patient = patient,
            onClick = {},
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        )
    }
}
