/*
 * Holds the optional PlaceFilters navigation argument for the search screen and rebuilds it from a
 * Bundle. The key is "placeFilters". A missing key yields null, and a present key is read only
 * when PlaceFilters is Parcelable or Serializable.
 */
package ru.evlarex.dorretro.presentation.promotions.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.common.model.PlaceFilters

public data class SearchPromotionServiceFragmentArgs(
  public val placeFilters: PlaceFilters? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchPromotionServiceFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal PlaceFilters with this class's loader.
      bundle.setClassLoader(SearchPromotionServiceFragmentArgs::class.java.classLoader)
      val __placeFilters : PlaceFilters?
      if (bundle.containsKey("placeFilters")) {
        // A present key whose type is neither Parcelable nor Serializable fails with
        // UnsupportedOperationException instead of a bad cast.
        if (Parcelable::class.java.isAssignableFrom(PlaceFilters::class.java) ||
            Serializable::class.java.isAssignableFrom(PlaceFilters::class.java)) {
          __placeFilters = bundle.get("placeFilters") as PlaceFilters?
        } else {
          throw UnsupportedOperationException(PlaceFilters::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Absence of the key, not a stored null, is what gives the default of null.
        __placeFilters = null
      }
      return SearchPromotionServiceFragmentArgs(__placeFilters)
    }
  }
}
