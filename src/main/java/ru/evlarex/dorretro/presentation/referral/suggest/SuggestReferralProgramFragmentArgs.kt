/*
 * Builds the screen's two required navigation arguments, either from a Bundle or from a
 * SavedStateHandle. Both paths throw IllegalArgumentException when a key is absent, or when the
 * startDestination value is null. A Boolean stored as null is also rejected, though only on the
 * SavedStateHandle path. The view model uses fromSavedStateHandle.
 */
package ru.evlarex.dorretro.presentation.referral.suggest

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class SuggestReferralProgramFragmentArgs(
    public val isDoctor: Boolean,
    public val startDestination: SuggestStartDestination,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SuggestReferralProgramFragmentArgs {
            // Sets the class loader before reading so the stored enum value can be resolved with
            // the app's classes.
            bundle.classLoader = SuggestReferralProgramFragmentArgs::class.java.classLoader
            val isDoctor = when {
                // Only presence is checked before the read; getBoolean returns the stored value.
                bundle.containsKey("isDoctor") -> bundle.getBoolean("isDoctor")
                else -> throw IllegalArgumentException("Required argument \"isDoctor\" is missing and does not have an android:defaultValue")
            }
            val startDestination = when {
                bundle.containsKey("startDestination") -> when {
                    // Kotlin enums are Serializable, so this check passes and the stored value is
                    // cast. A null value falls through to the ?: throw below.
                    Parcelable::class.java.isAssignableFrom(SuggestStartDestination::class.java) || Serializable::class.java.isAssignableFrom(SuggestStartDestination::class.java) -> bundle.get("startDestination") as SuggestStartDestination?
                    else -> throw UnsupportedOperationException(SuggestStartDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } ?: throw IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.")
                else -> throw IllegalArgumentException("Required argument \"startDestination\" is missing and does not have an android:defaultValue")
            }
            return SuggestReferralProgramFragmentArgs(isDoctor, startDestination)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuggestReferralProgramFragmentArgs {
            val isDoctor = when {
                // get returns null when the key maps to null, and that case is rejected because
                // isDoctor is a non-null Boolean.
                savedStateHandle.contains("isDoctor") -> savedStateHandle.get<Boolean>("isDoctor")
                    ?: throw IllegalArgumentException("Argument \"isDoctor\" of type boolean does not support null values")
                else -> throw IllegalArgumentException("Required argument \"isDoctor\" is missing and does not have an android:defaultValue")
            }
            val startDestination = when {
                savedStateHandle.contains("startDestination") -> when {
                    // The same Serializable check as fromBundle applies here; a stored null again
                    // ends in IllegalArgumentException.
                    Parcelable::class.java.isAssignableFrom(SuggestStartDestination::class.java) || Serializable::class.java.isAssignableFrom(SuggestStartDestination::class.java) -> savedStateHandle.get<SuggestStartDestination?>("startDestination")
                    else -> throw UnsupportedOperationException(SuggestStartDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } ?: throw IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value")
                else -> throw IllegalArgumentException("Required argument \"startDestination\" is missing and does not have an android:defaultValue")
            }
            return SuggestReferralProgramFragmentArgs(isDoctor, startDestination)
        }
    }
}
