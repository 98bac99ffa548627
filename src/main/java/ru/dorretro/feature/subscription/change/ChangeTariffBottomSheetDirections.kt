/*
 * Describes the single navigation from the change-tariff sheet to payment-method selection. The
 * companion factory wraps a PaymentMethodInput in an action object. That object's actionId names
 * the navigation action, and its arguments Bundle is built anew on each read.
 */
package ru.dorretro.feature.subscription.change

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.core.ui.model.PaymentMethodInput

@StabilityInferred(parameters = 0)
public class ChangeTariffBottomSheetDirections private constructor() {
  public data class ActionChangeTariffToPaymentMethodSelection(
    public val input: PaymentMethodInput,
  ) : NavDirections {
    public override val actionId: Int =
        ru.dorretro.feature.subscription.R.id.action_changeTariff_to_paymentMethodSelection

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable under "input". A type implementing neither fails only when arguments is
        // read, not at construction.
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

  public companion object {
    public fun actionChangeTariffToPaymentMethodSelection(input: PaymentMethodInput): NavDirections =
        ActionChangeTariffToPaymentMethodSelection(input)
  }
}
