/*
 * Rebuilds the media benefits back-offer screen's navigation arguments from a Bundle, which must
 * hold a non-null SuspendSubscriptionParams under the "params" key. fromBundle sets the class
 * loader first. It then checks, in order, that the key is present, that the type is Parcelable or
 * Serializable, and that the value is not null, and throws a different exception for each failure.
 */
package ru.dorretro.feature.subscription.backoffer.media

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

data class BackOfferMediaBenefitsFragmentArgs(
    val params: SuspendSubscriptionParams,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BackOfferMediaBenefitsFragmentArgs {
            // The class loader must be set before reading, so that the parcelled params class can
            // be resolved when the bundle is unparcelled.
            bundle.setClassLoader(BackOfferMediaBenefitsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
                throw UnsupportedOperationException(SuspendSubscriptionParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A value of some other type under "params" fails this cast with a ClassCastException
            // instead of the messages above, while an explicit null reaches the non-null error.
            val params = bundle.get("params") as SuspendSubscriptionParams?
                ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            return BackOfferMediaBenefitsFragmentArgs(params)
        }
    }

}
