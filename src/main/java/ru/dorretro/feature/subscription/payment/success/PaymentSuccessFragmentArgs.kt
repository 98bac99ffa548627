/*
 * Holds the navigation arguments for the payment success destination and rebuilds them from a
 * Bundle or a SavedStateHandle. fromSavedStateHandle copies every key and value into a new Bundle
 * and delegates to fromBundle, so both paths apply the same checks. fromBundle requires both keys
 * to be present; page may be null but paymentFlowType may not.
 */
package ru.dorretro.feature.subscription.payment.success

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.feature.subscription.payment.PaymentFlowType

data class PaymentSuccessFragmentArgs(
    val page: TransactionPage?,
    val paymentFlowType: PaymentFlowType,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        /**
         * Reads the same arguments as [fromBundle] from a view model's saved state.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentSuccessFragmentArgs =
            fromBundle(bundleOf(*savedStateHandle.keys().map { key -> key to savedStateHandle.get<Any?>(key) }.toTypedArray()))

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSuccessFragmentArgs {
            // Set before any read so Parcelable or Serializable values of this module's classes
            // can be unmarshalled.
            bundle.setClassLoader(PaymentSuccessFragmentArgs::class.java.classLoader)
            val __page: TransactionPage?
            if (bundle.containsKey("page")) {
                // Checks the declared class, not the stored value; if it implements neither
                // interface the read fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TransactionPage::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionPage::class.java)
                ) {
                    __page = bundle.get("page") as TransactionPage?
                } else {
                    throw UnsupportedOperationException(
                        TransactionPage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // A missing key is an error even though the value may be null, e.g. a bundle
                // mapping page to null yields page == null.
                throw IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue")
            }
            val __paymentFlowType: PaymentFlowType?
            if (bundle.containsKey("paymentFlowType")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)
                ) {
                    __paymentFlowType = bundle.get("paymentFlowType") as PaymentFlowType?
                    if (__paymentFlowType == null) {
                        throw IllegalArgumentException("Argument \"paymentFlowType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        PaymentFlowType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentFlowType\" is missing and does not have an android:defaultValue")
            }
            return PaymentSuccessFragmentArgs(__page, __paymentFlowType)
        }
    }
}
