/*
 * Carries the chat screen's one required input between the caller and the chat screen. toBundle
 * writes it under the key "input" and fromBundle reads it back from that key, so the two must stay
 * in step. Each direction throws rather than returning args without an input.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TelemedChatFragmentArgs(
    val input: TelemedChatInput,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared TelemedChatInput class, not at the runtime object, so
        // every value takes the same branch. Parcelable wins when the type is both.
        if (Parcelable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
            result.putSerializable("input", this.input as Serializable)
        } else {
            throw UnsupportedOperationException(TelemedChatInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelemedChatFragmentArgs {
            // Setting the class loader before reading gives the bundle this app's class loader to
            // rebuild the stored input object.
            bundle.setClassLoader(TelemedChatFragmentArgs::class.java.classLoader)
            val __input : TelemedChatInput?
            if (bundle.containsKey("input")) {
                if (Parcelable::class.java.isAssignableFrom(TelemedChatInput::class.java) || Serializable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
                    __input = bundle.get("input") as TelemedChatInput?
                } else {
                    throw UnsupportedOperationException(TelemedChatInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null is rejected just like a missing key, so a
                // returned args object never holds a null input.
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }

            return TelemedChatFragmentArgs(__input)
        }
    }
}
