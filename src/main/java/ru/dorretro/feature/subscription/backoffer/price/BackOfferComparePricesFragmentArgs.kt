/*
 * Holds the navigation arguments for the compare-prices fragment and rebuilds them from a Bundle.
 * fromBundle requires the "params" key and throws IllegalArgumentException when it is missing or
 * null. It throws UnsupportedOperationException when the params type is neither Parcelable nor
 * Serializable.
 */
package ru.dorretro.feature.subscription.backoffer.price

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

data class BackOfferComparePricesFragmentArgs(
    val params: SuspendSubscriptionParams,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BackOfferComparePricesFragmentArgs {
            // Sets the bundle's class loader so the stored params object can be unparceled with
            // this module's classes.
            bundle.classLoader = BackOfferComparePricesFragmentArgs::class.java.classLoader !!
            val __params : SuspendSubscriptionParams?
            if (bundle.containsKey("params")) {
                // Checks the params type at runtime, and only a Parcelable or Serializable type
                // reaches the cast.
                if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) || Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
                    __params = bundle.get("params") as SuspendSubscriptionParams?
                } else {
                    throw UnsupportedOperationException(SuspendSubscriptionParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because params is non-null.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return BackOfferComparePricesFragmentArgs(__params)
        }
    }
}
