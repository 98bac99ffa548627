/*
 * Describes three navigation actions out of the short patient form. Each is a data class that
 * pairs a generated action id with one argument, which the navigation controller passes on as a
 * Bundle. The symptoms action packs its SymptomsInput under "input", while the questions and
 * related-symptoms actions pack their params under "params". The outer class has a private
 * constructor and an empty companion, so it only groups the nested classes.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptomParams
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomsInput

public class PatientFormSymptomatorShortFragmentDirections private constructor() {
  public data class ActionPatientFormSymptomatorShortToSymptoms(
    public val input: SymptomsInput
  ) : NavDirections {
    /**
     * The id names the action in the navigation graph, and navigating with it from a destination
     * that lacks this action fails in the navigation library.
     */
    public override val actionId: Int = R.id.action_patient_form_symptomator_short_to_symptoms

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // The getter builds a fresh Bundle on every read, so changes made to a returned Bundle are
        // not kept. Equality of two directions depends only on input, as with any data class.
        val result = Bundle()
        // Parcelable is tried first, then Serializable. A type with neither throws when arguments
        // is read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(SymptomsInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SymptomsInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(SymptomsInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionPatientFormSymptomatorShortToSymptomatorQuestions(
    public val params: SymptomatorParams
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_patient_form_symptomator_short_to_symptomator_questions

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
          // The key here is "params", unlike the symptoms action, and the receiving side must read
          // the same name.
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(SymptomatorParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionPatientFormSymptomatorShortToRelatedSymptoms(
    public val params: RelatedSymptomParams
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_patient_form_symptomator_short_to_related_symptoms

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RelatedSymptomParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RelatedSymptomParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(RelatedSymptomParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object
}
