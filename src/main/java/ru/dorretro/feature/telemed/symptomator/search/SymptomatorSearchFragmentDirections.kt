/*
 * Builds the navigation action from the search screen to the add-symptom screen and packs
 * AddSymptomParams into its Bundle under "params". The private constructor and private action
 * class leave the companion factory as the only way to get one, and it is typed as plain
 * NavDirections.
 */
package ru.dorretro.feature.telemed.symptomator.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomParams

class SymptomatorSearchFragmentDirections private constructor() {
    private data class ActionSymptomatorSearchToAdd(
        private val params: AddSymptomParams,
    ) : NavDirections {
        /**
         * Must match the action id declared in the navigation graph, or navigation to it fails.
         */
        override val actionId get() = R.id.action_symptomator_search_to_add

        @Suppress("DEPRECATION")
        override val arguments get() =
            Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(AddSymptomParams::class.java)) {
                    putParcelable("params", params)
                } else if (Serializable::class.java.isAssignableFrom(AddSymptomParams::class.java)) {
                    putSerializable("params", params as Serializable)
                } else {
                    throw UnsupportedOperationException(AddSymptomParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    companion object {
        /**
         * Called from the search fragment when the view model asks to add a new symptom.
         */
        fun actionSymptomatorSearchToAdd(params: AddSymptomParams): NavDirections =
            ActionSymptomatorSearchToAdd(params)
    }
}
