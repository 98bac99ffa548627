/*
 * Turns callback values into navigation: mode 0 opens the single-comment route with the value as
 * commentId, and any other mode opens the patient contacts destination.
 */
package ru.evlarex.dorretro.presentation.response.details

import androidx.navigation.NavHostController
import ru.dorretro.feature.appointment.doctor.ADFlowLambda
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.SelectedWorkplaceAppointmentData

class ResponseDetailsNavigationHandler(val navController: NavHostController, val mode: Int) :
  (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> navController.navigate("response-details/comments/all/" + (value as Int?))

      else -> {
        // The value must be a SelectedWorkplaceAppointmentData or a ClassCastException is thrown;
        // it is not passed along.
        value as SelectedWorkplaceAppointmentData
        navController.navigate("PatientContacts") { ADFlowLambda(9).invoke(this) }
      }
    }
  }
}
