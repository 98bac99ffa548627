/*
 * Builds the typed argument holder from a navigation Bundle. The "params" entry is required: a
 * missing key, a null value or a params type that is neither Parcelable nor Serializable makes it
 * throw instead of returning.
 */
package ru.dorretro.feature.subscription.backoffer.general

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

data class BackOfferGeneralBenefitsFragmentArgs(val params: SuspendSubscriptionParams) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BackOfferGeneralBenefitsFragmentArgs {
            // Sets this class's loader on the bundle so the params object's class can be found
            // when it is unmarshalled.
            bundle.setClassLoader(BackOfferGeneralBenefitsFragmentArgs::class.java.classLoader)
            val __params: SuspendSubscriptionParams?
            if (bundle.containsKey("params")) {
                // The type check decides whether the plain cast below is allowed for the stored
                // value.
                if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) || Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
                    // A stored null is rejected with IllegalArgumentException because params is
                    // non-null.
                    __params = bundle.get("params") as SuspendSubscriptionParams?
                        ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SuspendSubscriptionParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return BackOfferGeneralBenefitsFragmentArgs(__params)
        }
    }
}
