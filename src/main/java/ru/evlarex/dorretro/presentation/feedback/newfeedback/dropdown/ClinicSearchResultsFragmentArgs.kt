/*
 * Rebuilds the clinic search screen's single argument from a Bundle. The key is required, but its
 * value may be null.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClinicSearchResultsFragmentArgs(
    val currentClinic: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClinicSearchResultsFragmentArgs {
            bundle.setClassLoader(ClinicSearchResultsFragmentArgs::class.java.classLoader)
            // Only the key's presence is checked. A Bundle holding "currentClinic" mapped to null
            // passes and yields currentClinic = null, while a Bundle without the key throws.
            if (!bundle.containsKey("currentClinic")) {
                throw IllegalArgumentException(
                    "Required argument \"currentClinic\" is missing and does not have an android:defaultValue"
                )
            }
            return ClinicSearchResultsFragmentArgs(
                currentClinic = bundle.getString("currentClinic"),
            )
        }
    }
}
