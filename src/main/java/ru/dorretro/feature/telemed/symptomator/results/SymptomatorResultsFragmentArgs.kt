/*
 * Holds the single required SymptomatorResultsInput argument of the results destination and
 * rebuilds it from either a SavedStateHandle or a Bundle. Both paths throw
 * IllegalArgumentException when the "input" key is missing or its value is null, so any instance
 * they build holds a non-null input.
 */
package ru.dorretro.feature.telemed.symptomator.results

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.data.db.booking.bundleContainsKey
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput

data class SymptomatorResultsFragmentArgs(
    val input: SymptomatorResultsInput
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    companion object {
        /**
         * Reads the argument the navigation graph put into the view model's SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SymptomatorResultsFragmentArgs {
            // The key check comes first so a missing key can be told apart from a key that is
            // present but stored as null, which the next check rejects.
            val __input: SymptomatorResultsInput? = if (savedStateHandle.contains("input")) {
                savedStateHandle.get<SymptomatorResultsInput>("input")
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            if (__input == null) {
                throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
            }
            return SymptomatorResultsFragmentArgs(__input)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): SymptomatorResultsFragmentArgs {
            // Reading goes ahead only if bundleContainsKey returns true for this bundle, the
            // "bundle" name, this class and the "input" key.
            val __input : SymptomatorResultsInput?
            if (bundleContainsKey(
                    bundle,
                    "bundle",
                    SymptomatorResultsFragmentArgs::
                    class.java,
                "input"
                )
            ) {
                // The check is made on the declared type, not the stored value. If the type
                // implements neither interface, the argument cannot be read and
                // UnsupportedOperationException is thrown whatever the bundle holds.
                if
                    (Parcelable::class.java.isAssignableFrom(SymptomatorResultsInput::class.java) ||
                    Serializable::class.
                        java.isAssignableFrom(SymptomatorResultsInput::class.java)
                ) {
                    // The cast is to the nullable type, so a stored null gets through here and is
                    // then rejected below. A value of another type fails the cast with
                    // ClassCastException.
                    __input  = bundle.get("input") as SymptomatorResultsInput?
                } else {
                    throw UnsupportedOperationException(
                        SymptomatorResultsInput::class.java.name
                            + " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"input\" is missing and does not have an a" +
                        "ndroid:defaultValue"
                )
            }
            if  (__input  == null) {
                throw IllegalArgumentException(
                    "Argument \"input\" is marked as non-null but was passed a nul" +
                        "l value."
                )
            }
            return SymptomatorResultsFragmentArgs(
                __input 
            )
        }
    }
}
