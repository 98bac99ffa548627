/*
 * Registers the patient contacts screen under the route "PatientContacts" and passes the caller's
 * five callbacks straight to its route composable.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.acPatientContactsScreen(
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onComplete: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
) = composable("PatientContacts") {
    // Callbacks pass through unchanged, so the graph owner decides where each one leads.
    ACPatientContactsRoute(
        onBackClick = onBackClick,
        onEditClick = onEditClick,
        onPrepareInfoClick = onPrepareInfoClick,
        onComplete = onComplete,
        onAnotherTimeChoose = onAnotherTimeChoose,
    )
}
