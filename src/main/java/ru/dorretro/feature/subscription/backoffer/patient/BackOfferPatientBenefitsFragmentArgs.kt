/*
 * Rebuilds this screen's navigation arguments from a Bundle. The single params entry is required
 * and must be non-null. A missing key and a null value both throw IllegalArgumentException, but
 * each gives its own message.
 */
package ru.dorretro.feature.subscription.backoffer.patient

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

/**
 * Аргументы для экрана "Ваши выгоды от добавления пациента"
 *
 * @param params аргументы флоу
 */
internal data class BackOfferPatientBenefitsFragmentArgs(
    val params: SuspendSubscriptionParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BackOfferPatientBenefitsFragmentArgs {
            // Sets the class loader so that the bundle can unmarshal the app's params class when
            // it is read.
            bundle.setClassLoader(BackOfferPatientBenefitsFragmentArgs::class.java.classLoader)
            val params: SuspendSubscriptionParams?
            if (bundle.containsKey("params")) {
                // The check uses the declared class, not the stored value. It only confirms that
                // the type could have been put into a Bundle in the first place.
                if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)
                ) {
                    // The stored value is cast here. If it has a different type, a
                    // ClassCastException is thrown.
                    params = bundle.get("params") as SuspendSubscriptionParams?
                } else {
                    throw UnsupportedOperationException(
                        SuspendSubscriptionParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The key can exist with a null value. That case is rejected separately from a
                // missing key.
                if (params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return BackOfferPatientBenefitsFragmentArgs(params)
        }
    }
}
