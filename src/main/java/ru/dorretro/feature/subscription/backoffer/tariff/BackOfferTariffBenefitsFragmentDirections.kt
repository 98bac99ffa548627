/*
 * Builds the navigation action from the tariff benefits screen to payment.
 * actionTariffBenefitsToPayment wraps the input in a private NavDirections. Its actionId is the
 * payment action, and its arguments getter builds a fresh Bundle on each read, storing the input
 * under the key input.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.feature.subscription.R

class BackOfferTariffBenefitsFragmentDirections private constructor() {
  private data class ActionTariffBenefitsToPayment(
    val input: PaymentMethodInput,
  ) : NavDirections {
    override val actionId: Int = R.id.actionTariffBenefitsToPayment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentMethodInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionTariffBenefitsToPayment(input: PaymentMethodInput): NavDirections =
        ActionTariffBenefitsToPayment(input)
  }
}
