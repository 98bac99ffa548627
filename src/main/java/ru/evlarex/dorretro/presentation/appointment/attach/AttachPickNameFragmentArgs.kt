/*
 * Rebuilds the picked-file navigation argument from a bundle and throws when it is missing or
 * null.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AttachPickNameFragmentArgs(
    val pickedFile: AttachPickedFile,
) : NavArgs {

    /**
     * The untyped bundle[key] read below is deprecated, hence the suppression.
     */
    @Suppress("deprecation")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttachPickNameFragmentArgs {
            // Setting the class loader lets the stored AttachPickedFile be unmarshalled with the
            // app's classes.
            bundle.classLoader = AttachPickNameFragmentArgs::class.java.classLoader
            // A missing key throws here, before any read; a key that is present but holds null
            // throws later at the elvis.
            if (!bundle.containsKey("pickedFile")) {
                throw IllegalArgumentException("Required argument \"pickedFile\" is missing and does not have an android:defaultValue")
            }
            return AttachPickNameFragmentArgs(
                pickedFile = if (Parcelable::class.java.isAssignableFrom(AttachPickedFile::class.java) || Serializable::class.java.isAssignableFrom(AttachPickedFile::class.java)) {
                    bundle["pickedFile"] as AttachPickedFile?
                } else {
                    throw UnsupportedOperationException("${AttachPickedFile::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } ?: throw IllegalArgumentException("Argument \"pickedFile\" is marked as non-null but was passed a null value."),
            )
        }
    }
}
