/*
 * Describes the single navigation action from the examinations screen to the patient form. The
 * action carries its examinations input, and reading its arguments packs that input into a Bundle
 * under the "input" key for the destination.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import ru.evlarex.dorretro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInput

class ExaminationsFragmentDirections private constructor() {
  public companion object {
    public fun actionExaminationsToPatientForm(input: PatientFormMainInput.ExaminationsInput): NavDirections =
      ActionExaminationsToPatientForm(input)
  }

  public data class ActionExaminationsToPatientForm(
    public val input: PatientFormMainInput.ExaminationsInput
  ) : NavDirections {
    override val actionId: Int = R.id.actionExaminationsToPatientForm

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the PatientFormMainInput class, not on the ExaminationsInput
        // subtype. Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(PatientFormMainInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientFormMainInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          // This is thrown each time arguments is read, so navigation fails at that point.
          throw UnsupportedOperationException(PatientFormMainInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
