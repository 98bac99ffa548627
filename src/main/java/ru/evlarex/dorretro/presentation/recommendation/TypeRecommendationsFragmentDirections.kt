/*
 * Builds the navigation action from the sections screen to the recommendations screen. The
 * companion factory wraps the given params in a private NavDirections. Its arguments getter packs
 * them into a new Bundle under the key "params" on every read, so the receiving screen must read
 * that same key.
 */
package ru.evlarex.dorretro.presentation.recommendation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams
import ru.evlarex.dorretro.R

class TypeRecommendationsFragmentDirections private constructor() {
    private data class ActionSectionsToRecommendations(
        val params: TypeRecommendationParams,
    ) : NavDirections {
        override val actionId: Int = R.id.action_sections_to_recommendations

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // Parcelable wins when the type implements both interfaces. A type that implements
                // neither throws here, when the arguments are read, not when the action is
                // created.
                if (Parcelable::class.java.isAssignableFrom(TypeRecommendationParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TypeRecommendationParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(TypeRecommendationParams::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionSectionsToRecommendations(params: TypeRecommendationParams): NavDirections =
            ActionSectionsToRecommendations(params)
    }
}
