/*
 * Builds the statistics fragment's typed navigation arguments from a Bundle, and this holds only
 * the required params value. fromBundle checks that the key exists, that the params type can be
 * stored in a Bundle, and that the stored value is not null. Each failed check throws its own
 * exception instead of returning defaults.
 */
package ru.dorretro.feature.subscription.backoffer.statistics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

data class BackOfferStatisticsFragmentArgs(
    val params: SuspendSubscriptionParams,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BackOfferStatisticsFragmentArgs {
            // Set before reading so that a parcelled params object can be rebuilt with this
            // module's class loader.
            bundle.setClassLoader(BackOfferStatisticsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } else {
                // The type check runs at runtime on every call, even though the declared type of
                // params never changes.
                if (!Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SuspendSubscriptionParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // The cast is nullable so that a key present with a null value reaches the
                // explicit null check below instead of failing inside the cast.
                val params = bundle.get("params") as SuspendSubscriptionParams?
                if (params == null) {
                    throw IllegalArgumentException(
                        "Argument \"params\" is marked as non-null but was passed a null value.",
                    )
                } else {
                    return BackOfferStatisticsFragmentArgs(params)
                }
            }
        }
    }
}
