/*
 * Builds the navigation action from the promotion search screen to the promotions list and packs
 * its six arguments into a Bundle under their parameter names. The companion factory is the only
 * way to get one, because the outer constructor and the action's data class are both private.
 */
package ru.evlarex.dorretro.presentation.promotions.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.dorretro.R

class SearchPromotionServiceFragmentDirections private constructor() {
  private data class ActionSearchPromotionsToPromotionsList(
    public val selectionId: Int,
    public val serviceId: Int,
    public val serviceName: String?,
    public val specialityId: Int,
    public val ageType: String?,
    public val placeFilters: PlaceFilters?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_search_promotions_to_promotions_list

    /**
     * A new Bundle is built on each read, so changing the returned one does not change the action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectionId", this.selectionId)
        result.putInt("serviceId", this.serviceId)
        result.putString("serviceName", this.serviceName)
        result.putInt("specialityId", this.specialityId)
        result.putString("ageType", this.ageType)
        // PlaceFilters is stored as Parcelable if it implements that and as Serializable
        // otherwise; if it is neither, no placeFilters entry is written.
        if (Parcelable::class.java.isAssignableFrom(PlaceFilters::class.java)) {
          result.putParcelable("placeFilters", this.placeFilters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlaceFilters::class.java)) {
          result.putSerializable("placeFilters", this.placeFilters as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionSearchPromotionsToPromotionsList(
      selectionId: Int,
      serviceId: Int,
      serviceName: String?,
      specialityId: Int,
      ageType: String?,
      placeFilters: PlaceFilters?,
    ): NavDirections = ActionSearchPromotionsToPromotionsList(selectionId, serviceId, serviceName,
        specialityId, ageType, placeFilters)
  }
}
