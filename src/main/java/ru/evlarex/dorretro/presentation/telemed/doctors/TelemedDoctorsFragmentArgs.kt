/*
 * Moves the screen's one required argument, input, between a typed object and either a Bundle or a
 * SavedStateHandle, always under the key "input". toBundle stores it as Parcelable or
 * Serializable, whichever TelemedDoctorsInput implements. fromBundle and fromSavedStateHandle read
 * it back from that key. Both throw IllegalArgumentException when the key is absent or the stored
 * value is null, so the key string must stay the same in all three methods.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class TelemedDoctorsFragmentArgs(
    public val input: TelemedDoctorsInput,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TelemedDoctorsInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TelemedDoctorsInput::class.java)) {
            result.putSerializable("input", this.input as Serializable)
        } else {
            throw UnsupportedOperationException(TelemedDoctorsInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TelemedDoctorsFragmentArgs {
            val input: TelemedDoctorsInput
            // contains() separates an absent key from a key that holds null, so each case gets its
            // own error message.
            if (savedStateHandle.contains("input")) {
                input = savedStateHandle.get<TelemedDoctorsInput>("input")
                    ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return TelemedDoctorsFragmentArgs(input)
        }

        @JvmStatic
        public fun fromBundle(bundle: Bundle): TelemedDoctorsFragmentArgs {
            // The bundle's class loader is set before reading so it can rebuild the app's own
            // Parcelable class instead of failing to find it.
            bundle.setClassLoader(TelemedDoctorsFragmentArgs::class.java.classLoader)
            val input : TelemedDoctorsInput?
            if (bundle.containsKey("input")) {
                // This type check runs only when the key is present, so a missing key reports the
                // argument error and not the type error.
                if (Parcelable::class.java.isAssignableFrom(TelemedDoctorsInput::class.java) ||
                    Serializable::class.java.isAssignableFrom(TelemedDoctorsInput::class.java)) {
                    input = bundle.get("input") as TelemedDoctorsInput?
                } else {
                    throw UnsupportedOperationException(
                        TelemedDoctorsInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (input == null) {
                    throw IllegalArgumentException(
                        "Argument \"input\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return TelemedDoctorsFragmentArgs(input)
        }
    }
}
