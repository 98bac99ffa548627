/*
 * Carries the single required argument of SymptomatorSlowingWarningFragment and rebuilds it from
 * either a SavedStateHandle or a Bundle. Both factories check that the key "input" is present and
 * that its value is non-null, throwing IllegalArgumentException otherwise, so a built instance
 * always holds an input. Equality, hashing and the string form depend only on that input.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Arguments for the [SymptomatorSlowingWarningFragment].
 *
 * @property input input object for the screen
 */
@Suppress("CanBePrimaryConstructorProperty")
internal class SymptomatorSlowingWarningFragmentArgs(
    val input: SymptomatorSlowingWarningInput
) : NavArgs {

    /**
     * Two instances are equal exactly when their inputs are equal, which keeps equals consistent
     * with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorSlowingWarningFragmentArgs) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode() = input.hashCode()

    override fun toString(): String {
        return "SymptomatorSlowingWarningFragmentArgs(input=$input)"
    }

    companion object {
        /**
         * Reads the argument the navigation graph put into the view model's SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SymptomatorSlowingWarningFragmentArgs {
            // A missing key and a stored null are reported as separate failures: contains tells
            // them apart, since get returns null in both cases.
            val __input: SymptomatorSlowingWarningInput? = if (savedStateHandle.contains("input")) {
                savedStateHandle.get<SymptomatorSlowingWarningInput>("input")
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            if (__input == null) {
                throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
            }
            return SymptomatorSlowingWarningFragmentArgs(__input)
        }


        /**
         * Expects the SymptomatorSlowingWarningInput field in the bundle.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SymptomatorSlowingWarningFragmentArgs {
            // Points the bundle at this module's class loader before any read, so a Parcelable
            // input can be unmarshalled with its own class.
            bundle.classLoader = SymptomatorSlowingWarningFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("input")) {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            // Rejects an input type that is neither Parcelable nor Serializable before the value
            // is touched; an enum passes because Java enums are Serializable.
            if (!Parcelable::class.java.isAssignableFrom(SymptomatorSlowingWarningInput::class.java) &&
                !Serializable::class.java.isAssignableFrom(SymptomatorSlowingWarningInput::class.java)
            ) {
                throw UnsupportedOperationException(
                    SymptomatorSlowingWarningInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The nullable cast sends a stored null to the elvis branch, while a value of some
            // other type fails the cast with ClassCastException instead.
            val input = bundle.get("input") as SymptomatorSlowingWarningInput? ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
            return SymptomatorSlowingWarningFragmentArgs(input)
        }
    }
}
