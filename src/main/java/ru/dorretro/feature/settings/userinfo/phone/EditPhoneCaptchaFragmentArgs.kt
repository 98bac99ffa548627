/*
 * Builds the fragment's arguments from its single required phone string, read either from a Bundle
 * or from a SavedStateHandle. Both readers apply the same two checks and throw
 * IllegalArgumentException either way.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("UNCHECKED_CAST")
internal data class EditPhoneCaptchaFragmentArgs(
    val phone: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhoneCaptchaFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(EditPhoneCaptchaFragmentArgs::class.java.classLoader)
            // A bundle with no phone key fails here; a key that is present with a null value fails
            // at the next check.
            if (!bundle.containsKey("phone")) {
                throw IllegalArgumentException(
                    "Required argument \"phone\" is missing and does not have an android:defaultValue"
                )
            }
            // getString also returns null when the stored value is not a String, so a value of the
            // wrong type gets the null-value message too.
            val phone = bundle.getString("phone") ?: throw IllegalArgumentException(
                "Argument \"phone\" is marked as non-null but was passed a null value."
            )
            return EditPhoneCaptchaFragmentArgs(phone = phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPhoneCaptchaFragmentArgs {
            // As in fromBundle: a missing key and a null value are told apart, each with its own
            // message.
            if (!savedStateHandle.contains("phone")) {
                throw IllegalArgumentException(
                    "Required argument \"phone\" is missing and does not have an android:defaultValue"
                )
            }
            // Reaching this line means the key exists, so a null result means the value itself is
            // null.
            val phone = savedStateHandle.get<String>("phone") ?: throw IllegalArgumentException(
                "Argument \"phone\" is marked as non-null but was passed a null value."
            )
            return EditPhoneCaptchaFragmentArgs(phone = phone)
        }
    }
}
