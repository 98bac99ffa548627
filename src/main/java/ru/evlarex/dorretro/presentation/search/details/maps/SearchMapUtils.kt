/*
 * Builds the price label for map cards of services and doctors. A priceNum of -1 counts as no
 * numeric price.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import android.content.Context
import ru.evlarex.domain.common.model.ServiceOnMap
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.orNegativeOne

internal object SearchMapUtils {

  internal fun getServiceDistanceText(context: Context, service: ServiceOnMap?): String {

    // Only an explicit false hides the price, so a null service or a null flag still shows it.
    val hidePrice = service?.shouldShowPrice == false
    val isMinPrice = service?.isMinPrice == true
    val priceNum = service?.priceNum.orNegativeOne()
    val price = service?.price.orEmpty()

    return when {
      hidePrice -> ""
      // Example: a minimum price of 1500 gives the "from" string with 1500, while a plain 1500
      // gives the simple price string.
      isMinPrice && priceNum != -1 -> context.getString(R.string.price_from, priceNum)
      priceNum != -1 -> context.getString(R.string.price, priceNum)
      else -> price
    }
  }

  /**
   * Works like the service variant but has no hide flag and falls back to the doctor's priceFrom
   * text.
   */
  internal fun getDoctorDistanceText(context: Context, doctor: DoctorOnMap): String {

    val isMinPrice = doctor.doctor?.isMinPrice == true
    val priceNum = doctor.doctor?.priceNum.orNegativeOne()
    val price = doctor.doctor?.priceFrom.orEmpty()

    return when {
      isMinPrice && priceNum != -1 -> context.getString(R.string.price_from, priceNum)
      priceNum != -1 -> context.getString(R.string.price, priceNum)
      else -> price
    }
  }

}
