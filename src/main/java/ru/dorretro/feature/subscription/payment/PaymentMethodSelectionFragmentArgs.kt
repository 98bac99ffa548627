/*
 * Holds the navigation arguments of the payment method selection screen, which are a single
 * required PaymentMethodInput stored under the key "input". toBundle writes it and fromBundle
 * reads and checks it. fromSavedStateHandle copies every saved-state entry into a fresh Bundle and
 * reuses fromBundle, so both read paths apply the same checks.
 */
package ru.dorretro.feature.subscription.payment

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.data.db.booking.bundleContainsKey
import ru.dorretro.core.ui.model.PaymentMethodInput

public data class PaymentMethodSelectionFragmentArgs(
  public val `input`: PaymentMethodInput,
) : NavArgs {
  /**
   * Writes the arguments under the key [fromBundle] reads.
   */
  public fun toBundle(): Bundle = bundleOf("input" to `input`)

  public companion object {
      /**
       * Reads the same arguments as [fromBundle] from a view model's saved state.
       */
      @JvmStatic
      public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentMethodSelectionFragmentArgs =
          fromBundle(bundleOf(*savedStateHandle.keys().map { key -> key to savedStateHandle.get<Any?>(key) }.toTypedArray()))

    // Fails fast instead of returning a partial object: a missing key or a stored null throws
    // IllegalArgumentException, and a PaymentMethodInput class that is neither Parcelable nor
    // Serializable throws UnsupportedOperationException.
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentMethodSelectionFragmentArgs {
      val __input : PaymentMethodInput?
      if (bundleContainsKey(bundle, "bundle", PaymentMethodSelectionFragmentArgs::class.java,
              "input")) {
        // The check runs on the class, not on the stored value, so it gives the same answer on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodInput::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodInput::class.java)) {
          __input = bundle.get("input") as PaymentMethodInput?
        } else {
          throw UnsupportedOperationException(PaymentMethodInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return PaymentMethodSelectionFragmentArgs(__input)
    }
  }
}
