/*
 * Rebuilds this screen's navigation arguments from a Bundle. fromBundle reads the "params" entry,
 * checks that its type can be stored in a Bundle, and rejects a value that is missing or null, so
 * any instance it returns holds non-null params.
 */
package ru.dorretro.feature.subscription.backoffer.partners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

data class BackOfferPartnersFragmentArgs(
    public val params: SuspendSubscriptionParams,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BackOfferPartnersFragmentArgs {
            // The class loader is set before reading so that params written as a Parcelable can be
            // rebuilt with this module's classes.
            bundle.classLoader = BackOfferPartnersFragmentArgs::class.java.classLoader
            val params = if (bundle.containsKey("params")) {
                // The check looks at the declared class, not the stored value. If it fails, an
                // UnsupportedOperationException is thrown even though the key exists.
                if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) ||
                		Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
                  bundle.get("params") as SuspendSubscriptionParams?
                } else {
                  throw UnsupportedOperationException(SuspendSubscriptionParams::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the branch above, so null has to be
            // rejected here on its own.
            if (params == null) {
              throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return BackOfferPartnersFragmentArgs(params)
        }
    }
}
