/*
 * Rebuilds the fragment's typed navigation arguments from a Bundle and rejects a bundle that lacks
 * passwordSet.
 */
package ru.dorretro.feature.settings.userinfo.password

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditPasswordFragmentArgs(
    val passwordSet: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPasswordFragmentArgs {
            bundle.setClassLoader(EditPasswordFragmentArgs::class.java.classLoader)
            // getBoolean returns false for an absent key, so without this check a missing argument
            // could not be told apart from a false value.
            if (!bundle.containsKey("passwordSet")) {
                throw IllegalArgumentException("Required argument \"passwordSet\" is missing and does not have an android:defaultValue")
            }
            return EditPasswordFragmentArgs(
                bundle.getBoolean("passwordSet")
            )
        }
    }
}
