/*
 * Registers the patient contacts destination under the route "PatientContacts" and hands the
 * caller's five callbacks to its route composable.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal fun NavGraphBuilder.addADPatientContactsScreen(
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onPrepareInfoClick: () -> Unit,
    onComplete: () -> Unit,
    onAnotherTimeChoose: () -> Unit
) {
    composable("PatientContacts") {
        // The arguments are passed by position, so their order must match the route's parameter
        // order.
        ADPatientContactsRoute(
            onBackClick,
            onEditClick,
            onPrepareInfoClick,
            onComplete,
            onAnotherTimeChoose
        )
    }
}
