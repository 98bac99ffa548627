/*
 * Typed navigation arguments for the pending-payment screen, carrying one required payment flow
 * type. fromBundle validates and extracts it; fromSavedStateHandle copies every saved-state entry
 * into a Bundle and delegates to fromBundle, so both sources share the same checks.
 */
package ru.dorretro.feature.subscription.payment.pending

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.payment.PaymentFlowType

public data class PaymentPendingFragmentArgs(
  public val paymentFlowType: PaymentFlowType,
) : NavArgs {
  public companion object {
      /**
       * Reads the same arguments as [fromBundle] from a view model's saved state.
       */
      @JvmStatic
      public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentPendingFragmentArgs =
          fromBundle(bundleOf(*savedStateHandle.keys().map { key -> key to savedStateHandle.get<Any?>(key) }.toTypedArray()))

    /**
     * Throws IllegalArgumentException when the key is missing or holds null, and
     * UnsupportedOperationException when the type is neither Parcelable nor Serializable.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentPendingFragmentArgs {
      // Lets the bundle resolve this module's classes when it unpacks stored values.
      bundle.setClassLoader(PaymentPendingFragmentArgs::class.java.getClassLoader())
      val __paymentFlowType: PaymentFlowType?
      if (bundle.containsKey("paymentFlowType")) {
        // The check tests the declared class, not the stored value, so it gives the same answer on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          __paymentFlowType = bundle.get("paymentFlowType") as PaymentFlowType?
          if (__paymentFlowType == null) {
            throw IllegalArgumentException(
              "Argument \"paymentFlowType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PaymentFlowType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentFlowType\" is missing and does not have an android:defaultValue")
      }
      return PaymentPendingFragmentArgs(__paymentFlowType)
    }
  }
}
