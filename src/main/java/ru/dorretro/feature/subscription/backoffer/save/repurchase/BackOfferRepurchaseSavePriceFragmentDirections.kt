/*
 * Builds the navigation action from the repurchase save-price screen to payment, carrying one
 * PaymentMethodInput. The companion factory returns the data class, whose arguments getter packs
 * the input into a Bundle under the key "input" for the destination to read back.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.core.ui.model.PaymentMethodInput

@StabilityInferred(parameters = 0)
class BackOfferRepurchaseSavePriceFragmentDirections private constructor() {

    companion object {
        /**
         * Returns the action as NavDirections, so callers only pass the input.
         */
        fun actionRepurchaseSavePriceToPayment(input: PaymentMethodInput): NavDirections =
            ActionRepurchaseSavePriceToPayment(input)
    }

    data class ActionRepurchaseSavePriceToPayment(
        val input: PaymentMethodInput,
    ) : NavDirections {
        override val actionId: Int
            get() = ru.dorretro.feature.subscription.R.id.action_repurchaseSavePriceFragment_to_payment

        /**
         * A new Bundle is built on every read, so each navigation gets its own copy of the
         * arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // The failure comes only when arguments are read, not when the action is
                    // created.
                    throw UnsupportedOperationException(
                        "${PaymentMethodInput::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }
}
