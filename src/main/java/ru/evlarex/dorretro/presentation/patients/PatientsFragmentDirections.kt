/*
 * Builds the navigation actions that lead from the patients screen to a medical card or to the
 * first patient form step. Each action pairs a fixed action id from R with a Bundle that holds its
 * one input under the key "input". Callers get actions from the companion functions, and a
 * navigation controller reads actionId and arguments from them.
 */
package ru.evlarex.dorretro.presentation.patients

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.form.PatientStepInput
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardInput

@StabilityInferred(parameters = 0)
public class PatientsFragmentDirections private constructor() {
  public data class ActionPatientsToMedCard(
    public val input: MedCardInput,
  ) : NavDirections {
    override val actionId: Int = R.id.action_patients_to_medCard

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class rather than the runtime object, so every instance
        // takes the same branch. A class that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MedCardInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MedCardInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          // This is thrown each time arguments is read, not when the action is built.
          throw UnsupportedOperationException(MedCardInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionPatientsToPatientMainStep(
    public val input: PatientStepInput,
  ) : NavDirections {
    override val actionId: Int = R.id.action_patients_to_patientMainStep

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PatientStepInput::class.java)) {
          // Both actions use the same "input" key, so the receiving screen must read its argument
          // under that key.
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientStepInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(PatientStepInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, so callers see only actionId and arguments unless they
     * cast.
     */
    public fun actionPatientsToMedCard(input: MedCardInput): NavDirections =
        ActionPatientsToMedCard(input)

    public fun actionPatientsToPatientMainStep(input: PatientStepInput): NavDirections =
        ActionPatientsToPatientMainStep(input)
  }
}
