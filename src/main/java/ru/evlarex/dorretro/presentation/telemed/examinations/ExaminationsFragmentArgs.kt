/*
 * Turns the navigation Bundle into a typed holder for the screen's single required "input"
 * argument. fromBundle checks in order that the key exists, that the type can be stored in a
 * Bundle, and that the value is non-null, and throws at the first failure.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput

@Suppress("ktlint")
data class ExaminationsFragmentArgs(
    val input: ExaminationsInput,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExaminationsFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's ExaminationsInput class.
            bundle.setClassLoader(ExaminationsFragmentArgs::class.java.classLoader)
            val __input: ExaminationsInput?
            if (bundle.containsKey("input")) {
                // The value can only be read if ExaminationsInput is Parcelable or Serializable;
                // any other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ExaminationsInput::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExaminationsInput::class.java)
                ) {
                    __input = bundle.get("input") as ExaminationsInput?
                } else {
                    throw UnsupportedOperationException(
                        ExaminationsInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A present key holding null is rejected, because input is non-nullable.
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is always an error.
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return ExaminationsFragmentArgs(__input)
        }
    }
}
