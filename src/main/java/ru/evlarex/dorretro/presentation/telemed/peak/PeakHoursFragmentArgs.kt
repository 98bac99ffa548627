/*
 * Holds the single required PeakHoursInput argument for the peak-hours destination and rebuilds it
 * from either a SavedStateHandle or an arguments Bundle. Both factories read the key "input" and
 * throw IllegalArgumentException when it is absent or null, so every constructed instance carries
 * a non-null input.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PeakHoursFragmentArgs(
    val input: PeakHoursInput
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PeakHoursFragmentArgs {
            val __input : PeakHoursInput?
            if (savedStateHandle.contains("input")) {
                __input = savedStateHandle["input"]
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" of type PeakHoursInput does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return PeakHoursFragmentArgs(__input)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PeakHoursFragmentArgs {
            // Sets this class's loader on the bundle so unparcelling can find the app's own
            // Parcelable classes.
            bundle.setClassLoader(PeakHoursFragmentArgs::class.java.classLoader)
            val __input : PeakHoursInput?
            if (bundle.containsKey("input")) {
                // The check runs on the declared class, so it decides the same way for every
                // bundle; a type implementing neither interface never reaches the get.
                if (Parcelable::class.java.isAssignableFrom(PeakHoursInput::class.java) ||
                        Serializable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
                    // bundle.get is deprecated, hence the suppression; the nullable cast lets a
                    // stored null through to the check below.
                    __input = bundle.get("input") as PeakHoursInput?
                } else {
                    throw UnsupportedOperationException(PeakHoursInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return PeakHoursFragmentArgs(__input)
        }
    }
}
