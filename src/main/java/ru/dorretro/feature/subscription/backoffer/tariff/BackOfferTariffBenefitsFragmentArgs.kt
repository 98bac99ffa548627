/*
 * Reads this screen's required params argument from a navigation Bundle. fromBundle sets the class
 * loader so the stored Parcelable or Serializable can be rebuilt, then fails fast. A missing key
 * or a null value throws IllegalArgumentException, and a params type that is neither Parcelable
 * nor Serializable throws UnsupportedOperationException.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

data class BackOfferTariffBenefitsFragmentArgs(
  val params: SuspendSubscriptionParams,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BackOfferTariffBenefitsFragmentArgs {
      bundle.setClassLoader(BackOfferTariffBenefitsFragmentArgs::class.java.classLoader)
      val __params : SuspendSubscriptionParams?
      if (bundle.containsKey("params")) {
        // The check depends only on the class, so every bundle takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) ||
            Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
          __params = bundle.get("params") as SuspendSubscriptionParams?
        } else {
          throw UnsupportedOperationException(SuspendSubscriptionParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return BackOfferTariffBenefitsFragmentArgs(__params)
    }
  }
}
