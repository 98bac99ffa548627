/*
 * Rebuilds the navigation arguments for the lack-of-speciality back-offer screen from a Bundle.
 * The Bundle must hold a non-null SuspendSubscriptionParams under the "params" key. fromBundle
 * throws if that key is missing, if the value is null, or if the params type is neither Parcelable
 * nor Serializable.
 */
package ru.dorretro.feature.subscription.backoffer.speciality

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@StabilityInferred(parameters = 0)
data class BackOfferLackOfSpecialityFragmentArgs(
    val params: SuspendSubscriptionParams,
) : NavArgs {
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BackOfferLackOfSpecialityFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so the
            // stored params object can be unmarshalled.
            bundle.classLoader = BackOfferLackOfSpecialityFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // The check is made on the declared class, not on the stored value; when it passes,
            // the raw value is cast to the params type.
            val params: SuspendSubscriptionParams? = if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) || Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
                bundle.get("params") as SuspendSubscriptionParams?
            } else {
                throw UnsupportedOperationException(SuspendSubscriptionParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return BackOfferLackOfSpecialityFragmentArgs(params)
        }
    }
}
