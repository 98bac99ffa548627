/*
 * Reads the payment failure fragment's single required string argument from a Bundle. fromBundle
 * throws IllegalArgumentException when the key is absent or holds null, so every instance it
 * returns carries a non-null text.
 */
package ru.dorretro.feature.subscription.payment.failure

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class PaymentFailureFragmentArgs(val cancellationReasonText: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFailureFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(PaymentFailureFragmentArgs::class.java.classLoader)
            val __cancellationReasonText: String
            // containsKey tells a missing key apart from a key stored with a null value, so each
            // case gets its own error message.
            if (bundle.containsKey("cancellationReasonText")) {
                __cancellationReasonText = bundle.getString("cancellationReasonText")
                    ?: throw IllegalArgumentException("Argument \"cancellationReasonText\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cancellationReasonText\" is missing and does not have an android:defaultValue")
            }
            return PaymentFailureFragmentArgs(__cancellationReasonText)
        }
    }
}
