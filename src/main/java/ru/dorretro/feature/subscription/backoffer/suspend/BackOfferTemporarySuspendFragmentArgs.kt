/*
 * Rebuilds this screen's arguments from a Bundle and requires a non-null "params" value of
 * SuspendSubscriptionParams. fromBundle throws IllegalArgumentException if the key is missing or
 * holds null, and throws UnsupportedOperationException if the type is neither Parcelable nor
 * Serializable.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal data class BackOfferTemporarySuspendFragmentArgs(
    val params: SuspendSubscriptionParams
) : NavArgs {

    /**
     * These suppressions silence the warnings for the unchecked cast and the deprecated untyped
     * Bundle.get used below.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BackOfferTemporarySuspendFragmentArgs {
            // Sets the class loader so the stored Parcelable can be unmarshalled with this
            // module's classes.
            bundle.classLoader = BackOfferTemporarySuspendFragmentArgs::class.java.classLoader
            val __params : SuspendSubscriptionParams?
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } else {
                // This check runs at runtime on the declared type and not on the stored value.
                if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) || Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
                    // A stored value of another type makes this cast fail with ClassCastException.
                    __params = bundle.get("params") as SuspendSubscriptionParams?
                    if (__params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SuspendSubscriptionParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return BackOfferTemporarySuspendFragmentArgs(__params)
        }
    }
}
