/*
 * Holds the fragment's single required navigation argument, a SuspendSubscriptionParams under the
 * key "params". fromSavedStateHandle copies every key of the saved state into a Bundle and
 * delegates to fromBundle, so both paths share the same checks and failures.
 */
package ru.dorretro.feature.subscription.backoffer.save.current

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

data class BackOfferSaveCurrentPriceFragmentArgs(
  val params: SuspendSubscriptionParams,
) : NavArgs {

  companion object {
      /**
       * Reads the same arguments as [fromBundle] from a view model's saved state.
       */
      @JvmStatic
      public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BackOfferSaveCurrentPriceFragmentArgs =
          fromBundle(bundleOf(*savedStateHandle.keys().map { key -> key to savedStateHandle.get<Any?>(key) }.toTypedArray()))

    @JvmStatic
    fun fromBundle(bundle: Bundle): BackOfferSaveCurrentPriceFragmentArgs {
      // Sets the class loader so the params class can be found when the value is unparceled.
      bundle.setClassLoader(BackOfferSaveCurrentPriceFragmentArgs::class.java.classLoader)
      val __params : SuspendSubscriptionParams?
      if (bundle.containsKey("params")) {
        // The type check rejects, with UnsupportedOperationException, a params class that is
        // neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) ||
            Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
          __params = bundle.get("params") as SuspendSubscriptionParams?
        } else {
          throw UnsupportedOperationException(SuspendSubscriptionParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected because the argument is non-null.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key fails at once, since no default value exists to fall back on.
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return BackOfferSaveCurrentPriceFragmentArgs(__params)
    }
  }
}
