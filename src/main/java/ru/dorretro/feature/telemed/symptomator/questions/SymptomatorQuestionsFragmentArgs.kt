/*
 * Carries the single required SymptomatorParams argument of the questions screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "params". toBundle writes the value,
 * and fromBundle or fromSavedStateHandle read it back, so all three must use the same key. Both
 * readers reject a missing or null value with IllegalArgumentException instead of falling back to
 * a default.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams

public data class SymptomatorQuestionsFragmentArgs(
  public val params: SymptomatorParams,
) : NavArgs {

  fun toBundle(): Bundle {
      val result = Bundle()
      // The type check picks the Bundle writer: a Parcelable type is stored with putParcelable,
      // otherwise a Serializable type with putSerializable, and a type that is neither fails here
      // when the bundle is built.
      if (Parcelable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
      } else {
          throw UnsupportedOperationException(SymptomatorParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }

  public companion object {
    /**
     * Reads the argument the navigation graph put into the view model's SavedStateHandle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SymptomatorQuestionsFragmentArgs {
      // A missing key and a key stored with a null value are handled separately, and each fails
      // with its own message.
      val __params: SymptomatorParams? = if (savedStateHandle.contains("params")) {
        savedStateHandle.get<SymptomatorParams>("params")
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      if (__params == null) {
        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
      }
      return SymptomatorQuestionsFragmentArgs(__params)
    }

    @JvmStatic
    public fun fromBundle(bundle: Bundle): SymptomatorQuestionsFragmentArgs {
      // The Bundle gets this class's class loader so it can rebuild the stored params type when
      // the value is read.
      bundle.classLoader = SymptomatorQuestionsFragmentArgs::class.java.classLoader
      val __params : SymptomatorParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(SymptomatorParams::class.java) ||
            Serializable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
          __params = bundle.get("params") as SymptomatorParams?
        } else {
          throw UnsupportedOperationException(SymptomatorParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return SymptomatorQuestionsFragmentArgs(__params)
    }
  }
}
