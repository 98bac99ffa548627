/*
 * Holds the single navigation argument for the back-offer notification screen. fromBundle restores
 * it from a Bundle under the "params" key and throws when the key is missing or holds null.
 * Equality, hashing and toString all derive from that one params value.
 */
package ru.dorretro.feature.subscription.backoffer.notification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

class BackOfferNotificationFragmentArgs(val params: SuspendSubscriptionParams) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact runtime class comparison, so an instance of a subclass never equals this
        // class.
        if (other == null || this::class != other::class) return false

        other as BackOfferNotificationFragmentArgs

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "BackOfferNotificationFragmentArgs(params=$params)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BackOfferNotificationFragmentArgs {
            // Sets the bundle's class loader so that parceled params from this module can be
            // unmarshalled.
            bundle.classLoader = BackOfferNotificationFragmentArgs::class.java.classLoader
            val __params : SuspendSubscriptionParams?
            if (bundle.containsKey("params")) {
                // The type check runs only when the key is present. A params type that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
                    __params = bundle.get("params") as SuspendSubscriptionParams?
                } else throw UnsupportedOperationException(
                    SuspendSubscriptionParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
                // A present key with a null value is rejected, because params is non-null.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return BackOfferNotificationFragmentArgs(__params)
        }
    }
}
