/*
 * Converts the fragment's single required argument, a PatientFormSymptomatorShortInput stored
 * under the key "input", into a Bundle and back, and reads it from a SavedStateHandle. toBundle
 * writes the key that fromBundle reads, so both must use the same name. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so every built instance has a
 * non-null input.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PatientFormSymptomatorShortFragmentArgs(
  val input: PatientFormSymptomatorShortInput
) : NavArgs {

  fun toBundle(): Bundle {
      val result = Bundle()
      // The check is made on the declared class, not on the value, so the same branch is taken on
      // every call, and Parcelable wins when the type is both. Java enums are Serializable, so an
      // enum type takes the second branch.
      if (Parcelable::class.java.isAssignableFrom(PatientFormSymptomatorShortInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientFormSymptomatorShortInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
      } else {
          throw UnsupportedOperationException(PatientFormSymptomatorShortInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }

  companion object {
    /**
     * Reads the argument the navigation graph put into the view model's SavedStateHandle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatientFormSymptomatorShortFragmentArgs {
      // A key that is present but holds null passes contains and is caught by the next check, so a
      // missing value and a null value give different messages.
      val __input: PatientFormSymptomatorShortInput? = if (savedStateHandle.contains("input")) {
        savedStateHandle.get<PatientFormSymptomatorShortInput>("input")
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      if (__input == null) {
        throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
      }
      return PatientFormSymptomatorShortFragmentArgs(__input)
    }

    @JvmStatic
    fun fromBundle(bundle: Bundle): PatientFormSymptomatorShortFragmentArgs {
      // Reading a Parcelable needs a class loader that can find the app's classes, so it must be
      // set before the get below unmarshals the value.
      bundle.setClassLoader(PatientFormSymptomatorShortFragmentArgs::class.java.classLoader)
      val __input : PatientFormSymptomatorShortInput?
      if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(PatientFormSymptomatorShortInput::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientFormSymptomatorShortInput::class.java)) {
          __input = bundle.get("input") as PatientFormSymptomatorShortInput?
        } else {
          throw UnsupportedOperationException(PatientFormSymptomatorShortInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return PatientFormSymptomatorShortFragmentArgs(__input)
    }
  }
}
