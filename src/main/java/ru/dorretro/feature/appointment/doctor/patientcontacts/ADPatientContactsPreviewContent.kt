/*
 * Renders the patient contacts screen for the IDE preview, with every callback a no-op.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of the patient contacts screen.
 */
@Preview
@Composable
internal fun PreviewADPatientContactsScreen() {
    // The fixed inputs show a child card that is not loading, with a null appointment number.
    ADPatientContactsScreen(
        isLoading = false,
        isChildCard = true,
        appointmentNumber = null,
        onBackClick = {},
        onEditClick = {},
        onPrepareInfoClick = {},
        onComplete = {},
        onAnotherTimeChoose = {},
        onRetryClick = {},
        onBackButtonClick = {}
    )
}
