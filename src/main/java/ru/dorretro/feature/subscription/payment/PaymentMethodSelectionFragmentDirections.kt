/*
 * Builds the navigation actions that lead away from the payment method selection screen. Each
 * action is a NavDirections value that pairs a fixed action id with a Bundle of arguments. Callers
 * get one from a companion function, and the navigation controller then reads actionId and
 * arguments from it. Each arguments getter builds a new Bundle on every read and picks
 * putParcelable or putSerializable by checking the argument's declared class at runtime.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.feature.subscription.model.PaymentParams

/**
 * The private constructor means the outer class is never instantiated. Actions come from the
 * companion functions or from the public nested classes directly.
 */
public class PaymentMethodSelectionFragmentDirections private constructor() {
  public data class ActionPaymentMethodSelectionToPaymentForm(
    public val paymentParams: PaymentParams
  ) : NavDirections {
    public override val actionId: Int = R.id.action_payment_method_selection_to_payment_form

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class PaymentParams, not the runtime object, so every
        // instance takes the same branch. If the class implements both interfaces, Parcelable
        // wins. If it implements neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java)) {
          result.putParcelable("paymentParams", this.paymentParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentParams::class.java)) {
          result.putSerializable("paymentParams", this.paymentParams as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionPaymentMethodToSuccess(
    public val page: TransactionPage?,
    public val paymentFlowType: PaymentFlowType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentMethod_to_success

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransactionPage::class.java)) {
          // The nullable cast lets a null page be stored under "page" as a null entry. A
          // TransactionPage class that implements neither interface still throws, even when page
          // is null.
          result.putParcelable("page", this.page as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransactionPage::class.java)) {
          result.putSerializable("page", this.page as Serializable?)
        } else {
          throw UnsupportedOperationException(TransactionPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flow type is checked on its own after page is stored. An exception here ends the
        // getter, so the Bundle that was started is never returned.
        if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          result.putParcelable("paymentFlowType", this.paymentFlowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          result.putSerializable("paymentFlowType", this.paymentFlowType as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentFlowType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionPaymentMethodToFailure(
    public val cancellationReasonText: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentMethod_to_failure

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the other actions, a String argument needs no interface check, so this getter
        // cannot throw.
        result.putString("cancellationReasonText", this.cancellationReasonText)
        return result
      }
  }

  public data class ActionPaymentMethodToPending(
    public val paymentFlowType: PaymentFlowType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentMethod_to_pending

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          result.putParcelable("paymentFlowType", this.paymentFlowType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
          result.putSerializable("paymentFlowType", this.paymentFlowType as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentFlowType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, so callers only rely on actionId and arguments.
     */
    public fun actionPaymentMethodSelectionToPaymentForm(paymentParams: PaymentParams): NavDirections =
        ActionPaymentMethodSelectionToPaymentForm(paymentParams)

    /**
     * The transactionPage parameter becomes the page property, and a null value is passed through
     * unchanged.
     */
    public fun actionPaymentMethodToSuccess(transactionPage: TransactionPage?, paymentFlowType: PaymentFlowType): NavDirections =
        ActionPaymentMethodToSuccess(transactionPage, paymentFlowType)

    /** The failure screen's argument is not nullable: a transaction without a reason passes an empty text. */
    public fun actionPaymentMethodToFailure(cancellationReasonText: String?): NavDirections =
        ActionPaymentMethodToFailure(cancellationReasonText.orEmpty())

    /**
     * The pending action uses the same "paymentFlowType" key and the same serialization choice as
     * the success action.
     */
    public fun actionPaymentMethodToPending(paymentFlowType: PaymentFlowType): NavDirections =
        ActionPaymentMethodToPending(paymentFlowType)
  }
}
