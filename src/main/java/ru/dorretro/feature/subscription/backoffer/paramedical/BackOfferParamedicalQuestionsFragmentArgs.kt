/*
 * Holds the single required navigation argument for the screen and rebuilds it from a Bundle. The
 * fromBundle method checks, in order, that the key exists, that the params type can be stored in a
 * Bundle, and that the stored value is not null. It throws on the first check that fails.
 */
package ru.dorretro.feature.subscription.backoffer.paramedical

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

data class BackOfferParamedicalQuestionsFragmentArgs(
    val params: SuspendSubscriptionParams,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BackOfferParamedicalQuestionsFragmentArgs {
            // Gives the Bundle this class's loader so it can create the params object when it
            // unparcels it.
            bundle.setClassLoader(BackOfferParamedicalQuestionsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException(
                    "Required argument \"params\" is missing and does not have an android:defaultValue",
                )
            }
            // Reflective check on the declared type, so its result is the same for every call.
            if (!Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)
            ) {
                throw UnsupportedOperationException(
                    SuspendSubscriptionParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // The cast is to a nullable type so that a stored null reaches the elvis and throws
            // IllegalArgumentException. A value of another type throws ClassCastException instead.
            @Suppress("DEPRECATION")
            val params = bundle.get("params") as SuspendSubscriptionParams?
                ?: throw IllegalArgumentException(
                    "Argument \"params\" is marked as non-null but was passed a null value.",
                )
            return BackOfferParamedicalQuestionsFragmentArgs(params = params)
        }
    }
}
