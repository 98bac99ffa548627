/*
 * Rebuilds the doctor search screen's single argument from a Bundle. The key is required, but its
 * value may be null.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocSearchResultsFragmentArgs(
    val currentDoctor: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocSearchResultsFragmentArgs {
            bundle.setClassLoader(DocSearchResultsFragmentArgs::class.java.classLoader)
            // Only the key's presence is checked. A Bundle holding "currentDoctor" mapped to null
            // passes and yields currentDoctor = null, while a Bundle without the key throws.
            if (!bundle.containsKey("currentDoctor")) {
                throw IllegalArgumentException(
                    "Required argument \"currentDoctor\" is missing and does not have an android:defaultValue"
                )
            }
            return DocSearchResultsFragmentArgs(
                currentDoctor = bundle.getString("currentDoctor"),
            )
        }
    }
}
