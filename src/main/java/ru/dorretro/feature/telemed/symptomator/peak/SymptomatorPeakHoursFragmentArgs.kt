/*
 * Holds the single required argument of the peak-hours destination and rebuilds it from either a
 * SavedStateHandle or a Bundle. Both readers throw IllegalArgumentException when the "input" key
 * is absent or holds null, so every instance they return carries a non-null input. The Bundle
 * reader also throws UnsupportedOperationException when SymptomatorPeakHoursInput is neither
 * Parcelable nor Serializable.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class SymptomatorPeakHoursFragmentArgs(
    public val input: SymptomatorPeakHoursInput,
) : NavArgs {

    public companion object {
        /**
         * Reads the argument the navigation graph put into the view model's SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SymptomatorPeakHoursFragmentArgs {
            // Checking contains first separates a missing key from a key stored with null; the two
            // cases throw with different messages.
            val __input: SymptomatorPeakHoursInput? = if (savedStateHandle.contains("input")) {
                savedStateHandle.get<SymptomatorPeakHoursInput>("input")
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            if (__input == null) {
                throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
            }
            return SymptomatorPeakHoursFragmentArgs(__input)
        }

        @JvmStatic
        public fun fromBundle(bundle: Bundle): SymptomatorPeakHoursFragmentArgs {
            // Sets the class loader before reading, so the bundle can resolve the app's
            // SymptomatorPeakHoursInput class when it unparcels.
            bundle.setClassLoader(SymptomatorPeakHoursFragmentArgs::class.java.classLoader)
            val __input : SymptomatorPeakHoursInput?
            if (bundle.containsKey("input")) {
                // Checks the declared class, not the stored value, so an unsupported type fails
                // even when a value is present.
                if (Parcelable::class.java.isAssignableFrom(SymptomatorPeakHoursInput::class.java) ||
                    Serializable::class.java.isAssignableFrom(SymptomatorPeakHoursInput::class.java)) {
                    // Casting to a nullable type lets a stored null reach the explicit null check
                    // below instead of failing in the cast.
                    __input = bundle.get("input") as SymptomatorPeakHoursInput?
                } else {
                    throw UnsupportedOperationException(SymptomatorPeakHoursInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return SymptomatorPeakHoursFragmentArgs(__input)
        }
    }
}
