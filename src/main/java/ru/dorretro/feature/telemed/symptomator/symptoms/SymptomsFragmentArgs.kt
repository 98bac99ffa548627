/*
 * Carries the single required argument of the symptoms destination, a SymptomsInput, and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "input". How the value is stored
 * depends on whether SymptomsInput implements Parcelable or Serializable, checked by reflection
 * when the code runs. Both readers throw IllegalArgumentException when the key is absent or maps
 * to null, so any instance they return holds a non-null input.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomsInput

public data class SymptomsFragmentArgs(
  public val input: SymptomsInput,
) : NavArgs {

  fun toBundle(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(SymptomsInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SymptomsInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
      } else {
          throw UnsupportedOperationException(SymptomsInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }

  public companion object {
    /**
     * Reads the argument the navigation graph put into the view model's SavedStateHandle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SymptomsFragmentArgs {
      // contains() tells a missing key apart from a key mapped to null; the first throws here, the
      // second at the null check below.
      val __input: SymptomsInput? = if (savedStateHandle.contains("input")) {
        savedStateHandle.get<SymptomsInput>("input")
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      if (__input == null) {
        throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
      }
      return SymptomsFragmentArgs(__input)
    }

    @JvmStatic
    public fun fromBundle(bundle: Bundle): SymptomsFragmentArgs {
      // Setting the class loader lets the bundle find the SymptomsInput class when it unparcels
      // the value.
      bundle.setClassLoader(SymptomsFragmentArgs::class.java.classLoader)
      val __input : SymptomsInput?
      if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(SymptomsInput::class.java) || Serializable::class.java.isAssignableFrom(SymptomsInput::class.java)) {
          // bundle.get returns the stored value whichever of the two ways it was written; a value
          // of another type under "input" fails this cast with ClassCastException.
          __input = bundle.get("input") as SymptomsInput?
        } else {
          throw UnsupportedOperationException(SymptomsInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return SymptomsFragmentArgs(__input)
    }
  }
}
