/*
 * Builds navigation requests from the patient main step screen to three destinations: personal
 * info, avatar change and the medical card. Each nested data class pairs a navigation action id
 * with one typed input. The arguments getter packs that input into a new Bundle under the key
 * "input" whenever the navigator reads it. The private constructor means the class is never
 * instantiated; only its nested classes are used.
 */
package ru.evlarex.dorretro.presentation.patients.form

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarInput
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput

@StabilityInferred(parameters = 0)
public class PatientMainStepFragmentDirections private constructor() {
  /**
   * Carries only the ProfileInput subtype, but the Parcelable/Serializable check in its getter
   * tests the parent PatientFormPersonalInput class.
   */
  public data class ActionPatientMainStepFragmentToPatientFormPersonalInfoFragment(
    public val `input`: PatientFormPersonalInput.ProfileInput,
  ) : NavDirections {
    /**
     * Must match an action declared in the navigation graph for this screen, or navigation fails
     * at runtime.
     */
    public override val actionId: Int =
        R.id.action_patientMainStepFragment_to_patientFormPersonalInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java)) {
          // The key "input" is the name the destination must read back from its arguments.
          result.putParcelable("input", this.`input` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java))
            {
          result.putSerializable("input", this.`input` as Serializable)
        } else {
          // This is thrown when arguments is read, not when the data class is constructed.
          throw UnsupportedOperationException(PatientFormPersonalInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Accepts only the PatientForm variant of ChangeAvatarInput.
   */
  public data class ActionPatientMainStepToChangeAvatar(
    public val `input`: ChangeAvatarInput.PatientForm,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_patientMainStep_to_changeAvatar

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChangeAvatarInput::class.java)) {
          result.putParcelable("input", this.`input` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeAvatarInput::class.java)) {
          result.putSerializable("input", this.`input` as Serializable)
        } else {
          throw UnsupportedOperationException(ChangeAvatarInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the other two actions, this one takes the full MedCardInput type rather than a subtype.
   */
  public data class ActionPatientMainStepToMedCard(
    public val `input`: MedCardInput,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_patientMainStep_to_medCard

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MedCardInput::class.java)) {
          result.putParcelable("input", this.`input` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MedCardInput::class.java)) {
          result.putSerializable("input", this.`input` as Serializable)
        } else {
          throw UnsupportedOperationException(MedCardInput::class.java.name + 
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object
}
