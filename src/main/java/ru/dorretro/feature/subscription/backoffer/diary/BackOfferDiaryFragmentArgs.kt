/*
 * Rebuilds the fragment's arguments from a Bundle stored under the key "params". The value must be
 * present, non-null, and of a Parcelable or Serializable type; otherwise an exception is thrown
 * instead of returning.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

data class BackOfferDiaryFragmentArgs(
    val params: SuspendSubscriptionParams,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BackOfferDiaryFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that the stored parcelable
            // or serializable value can be unmarshalled when read.
            bundle.classLoader = BackOfferDiaryFragmentArgs::class.java.classLoader
            val __params: SuspendSubscriptionParams?
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) ||
                Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)
            ) {
                __params = bundle.get("params") as SuspendSubscriptionParams?
            } else {
                throw UnsupportedOperationException(
                    SuspendSubscriptionParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A key that is present but maps to null is rejected with IllegalArgumentException as
            // well.
            if (__params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return BackOfferDiaryFragmentArgs(
                params = __params,
            )
        }
    }
}
