/*
 * Moves the recommendation screen's one required argument, a TypeRecommendationParams, into and
 * out of a Bundle under the key "params". The fragment reads it through navArgs and passes it to
 * its view model.
 */
package ru.evlarex.dorretro.presentation.recommendation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams

data class PatientRecommendationsFragmentArgs(val params: TypeRecommendationParams) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // putParcelable needs params to be Parcelable.
        result.putParcelable("params", this.params)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatientRecommendationsFragmentArgs {
            // Sets the class loader so that the stored params object can be unmarshalled.
            bundle.setClassLoader(PatientRecommendationsFragmentArgs::class.java.classLoader)
            // Throws if the key is absent. There is no default value.
            if (bundle.containsKey("params").not()) throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")

            // The type check is fixed at compile time. If the key is present but holds null, the
            // code throws IllegalArgumentException.
            val params: TypeRecommendationParams = when {
                Parcelable::class.java.isAssignableFrom(TypeRecommendationParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(TypeRecommendationParams::class.java) ->
                    bundle.get("params") as TypeRecommendationParams? ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                else -> throw UnsupportedOperationException(TypeRecommendationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return PatientRecommendationsFragmentArgs(params)
        }
    }
}
