/*
 * Carries the MedCardInput that the medical-card screen opens with, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "input". toBundle writes the input, and fromBundle or
 * fromSavedStateHandle rebuilds the args from what it wrote. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so the non-null input property
 * always holds a value.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.data.db.booking.bundleContainsKey

/**
 * A data class, so two args objects with equal inputs compare equal and share a hash code.
 */
data class MedCardFragmentArgs(
    val input: MedCardInput,
) : NavArgs {

    /** The bundle fromBundle reads: the input under "input". */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance; MedCardInput is Parcelable, so
        // this branch is the one taken and the input goes in as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MedCardInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else {
            result.putSerializable("input", this.input as Serializable)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MedCardFragmentArgs {
            // Presence is checked before reading, so a missing key and a stored null produce
            // different error messages.
            if (!bundleContainsKey(bundle, "bundle", MedCardFragmentArgs::class.java, "input")) {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            val input = when {
                Parcelable::class.java.isAssignableFrom(MedCardInput::class.java) ||
                    Serializable::class.java.isAssignableFrom(MedCardInput::class.java) -> {
                    // The untyped value is cast to a nullable type so that a stored null reaches
                    // the elvis and raises IllegalArgumentException rather than a cast failure.
                    bundle.get("input") as MedCardInput?
                }

                else -> {
                    throw UnsupportedOperationException(MedCardInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
            return MedCardFragmentArgs(input)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MedCardFragmentArgs {
            // Same three checks as fromBundle, in the same order: key present, type storable,
            // value non-null.
            if (!savedStateHandle.contains("input")) {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(MedCardInput::class.java) &&
                !Serializable::class.java.isAssignableFrom(MedCardInput::class.java)) {
                throw UnsupportedOperationException(MedCardInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val input = savedStateHandle.get<MedCardInput?>("input")
                ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
            return MedCardFragmentArgs(input)
        }
    }
}
