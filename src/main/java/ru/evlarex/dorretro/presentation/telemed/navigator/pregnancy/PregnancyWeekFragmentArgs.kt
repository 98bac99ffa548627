/*
 * Rebuilds the fragment's single required argument from a Bundle. fromBundle checks, in order,
 * that the key is present, that the type can be stored in a Bundle, and that the value is
 * non-null. Any failed check throws instead of returning arguments.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput

data class PregnancyWeekFragmentArgs(
    val examinationsInput: ExaminationsInput,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PregnancyWeekFragmentArgs {
            // Sets the class loader so the stored ExaminationsInput can be unmarshalled with the
            // app's classes.
            bundle.classLoader = PregnancyWeekFragmentArgs::class.java.classLoader
            val __examinationsInput: ExaminationsInput?
            if (bundle.containsKey("examinationsInput")) {
                // This type check runs only when the key exists; if ExaminationsInput is neither
                // Parcelable nor Serializable, reading fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ExaminationsInput::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExaminationsInput::class.java)
                ) {
                    __examinationsInput = bundle.get("examinationsInput") as ExaminationsInput?
                } else {
                    throw UnsupportedOperationException(
                        "${ExaminationsInput::class.java.name} must implement" +
                            " Parcelable or Serializable or must be an Enum.",
                    )
                }

                // A present key holding null is rejected, because the field is declared non-null.
                if (__examinationsInput == null) {
                    throw IllegalArgumentException("Argument \"examinationsInput\"" + " is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so an absent key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"examinationsInput\" is missing and does not have an android:defaultValue")
            }

            return PregnancyWeekFragmentArgs(__examinationsInput)
        }
    }
}
