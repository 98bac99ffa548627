/*
 * Describes the navigation action from the promotions list to promotion search as a NavDirections
 * value that carries an optional PlaceFilters. The companion factory always builds it with
 * placeFilters null, so callers that need filters construct ActionPromotionsListToSearchPromotions
 * directly.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.dorretro.R

@StabilityInferred(parameters = 0)
class PromotionListFragmentDirections private constructor() {
    companion object {
        fun actionPromotionsListToSearchPromotions(): NavDirections =
                ActionPromotionsListToSearchPromotions()
    }

    class ActionPromotionsListToSearchPromotions(
        val placeFilters: PlaceFilters? = null
    ) : NavDirections {
        /**
         * The navigation controller finds the action by this resource id.
         */
        override val actionId: Int
            get() = R.id.actionPromotionsListToSearchPromotions

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Builds a new Bundle on each read and stores placeFilters under the key
                // "placeFilters", as Parcelable if PlaceFilters implements it and otherwise as
                // Serializable. If it implements neither, the bundle stays empty. A null
                // placeFilters is still written as a null entry.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PlaceFilters::class.java)) {
                    result.putParcelable("placeFilters", this.placeFilters as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PlaceFilters::class.java)) {
                    result.putSerializable("placeFilters", this.placeFilters as Serializable?)
                }
                return result
            }

        /**
         * Equality and hashCode rest on placeFilters alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPromotionsListToSearchPromotions) return false

            if (placeFilters != other.placeFilters) return false

            return true
        }

        override fun hashCode(): Int {
            return placeFilters?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionPromotionsListToSearchPromotions(placeFilters=$placeFilters)"
        }
    }
}
