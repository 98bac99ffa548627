/*
 * Holds the single required navigation argument, params, and builds it from a Bundle or a
 * SavedStateHandle. fromSavedStateHandle copies every key into a bundle and delegates, so both
 * paths share one set of checks. A missing key, a null value and a type that is neither Parcelable
 * nor Serializable each throw.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

data class BackOfferRepurchaseSavePriceFragmentArgs(
  val params: SuspendSubscriptionParams,
) : NavArgs {
  companion object {
      /**
       * Reads the same arguments as [fromBundle] from a view model's saved state.
       */
      @JvmStatic
      public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BackOfferRepurchaseSavePriceFragmentArgs =
          fromBundle(bundleOf(*savedStateHandle.keys().map { key -> key to savedStateHandle.get<Any?>(key) }.toTypedArray()))

    @JvmStatic
    public fun fromBundle(bundle: Bundle): BackOfferRepurchaseSavePriceFragmentArgs {
      // Set before reading so a parcelled SuspendSubscriptionParams can be unmarshalled with this
      // module's class loader.
      bundle.setClassLoader(BackOfferRepurchaseSavePriceFragmentArgs::class.java.classLoader)
      val __params : SuspendSubscriptionParams?
      if (bundle.containsKey("params")) {
        // Tests the declared class, not the stored value. If neither interface applies, it throws
        // even though the key is present.
        if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) ||
            Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type.
          __params = bundle.get("params") as SuspendSubscriptionParams?
          if (__params == null) {
            throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SuspendSubscriptionParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return BackOfferRepurchaseSavePriceFragmentArgs(__params)
    }
  }
}
