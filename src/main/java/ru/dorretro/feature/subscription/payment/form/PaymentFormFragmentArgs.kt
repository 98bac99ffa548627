/*
 * Reads the payment form's one required argument back from a navigation bundle. It throws
 * IllegalArgumentException when the argument is missing or null.
 */
package ru.dorretro.feature.subscription.payment.form

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.dorretro.feature.subscription.model.PaymentParams

/**
 * The payment form's arguments: the payment the server started, under the key both directions to
 * this screen write ("paymentParams").
 */
internal data class PaymentFormFragmentArgs(val paymentParams: PaymentParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFormFragmentArgs {
            // The bundle needs this module's class loader to recreate the PaymentParams
            // parcelable. Without it, unparceling can fail to find the class.
            bundle.setClassLoader(PaymentFormFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null get different messages: containsKey tells them
            // apart before the read.
            if (!bundle.containsKey("paymentParams")) {
                throw IllegalArgumentException("Required argument \"paymentParams\" is missing and does not have an android:defaultValue")
            }
            val paymentParams = bundle.getParcelable<PaymentParams>("paymentParams")
                ?: throw IllegalArgumentException("Argument \"paymentParams\" is marked as non-null but was passed a null value.")
            return PaymentFormFragmentArgs(paymentParams)
        }
    }
}
