/*
 * Describes the four navigation actions that leave the payment method update screen, toward
 * success, payment form, failure and pending destinations. Each action is a data class
 * implementing NavDirections: actionId names the navigation resource, and the arguments getter
 * packs the constructor values into a Bundle under fixed string keys. Callers get instances from
 * the companion factories, which return the plain NavDirections type, and pass them to navigation.
 * A new Bundle is built each time arguments is read, so changing the returned Bundle has no effect
 * on the action.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.dorretro.feature.subscription.R
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.feature.subscription.model.PaymentParams
import ru.dorretro.feature.subscription.payment.PaymentFlowType

@StabilityInferred(parameters = 0)
class UpdatePaymentMethodFragmentDirections {

    /**
     * Carries an optional transaction page plus the flow type. Because it is a data class, two
     * instances holding equal values are equal.
     */
    data class ActionUpdatePaymentMethodToSuccess(
        val page: TransactionPage?,

        val paymentFlowType: PaymentFlowType
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_updatePaymentMethod_to_success

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the runtime value, so every call
                // takes the same branch. A null page is still stored, as a null entry under
                // "page", rather than being left out.
                if (Parcelable::class.java.isAssignableFrom(TransactionPage::class.java)) {
                    result.putParcelable("page", this.page)
                } else if (Serializable::class.java.isAssignableFrom(TransactionPage::class.java)) {
                    result.putSerializable("page", this.page as Serializable?)
                } else {
                    // This throws only when arguments is read, not when the action is built. A
                    // type that is neither Parcelable nor Serializable therefore shows up only
                    // once navigation actually runs.
                    throw UnsupportedOperationException(TransactionPage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A Kotlin enum class is Serializable through java.lang.Enum. So if
                // PaymentFlowType is an enum that is not Parcelable, it lands in the second
                // branch.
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

    data class ActionUpdatePaymentMethodToPaymentForm(
        val paymentParams: PaymentParams
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_updatePaymentMethod_to_paymentForm

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java)) {
                    // The receiving side finds this value only by the key "paymentParams", so the
                    // string has to stay identical to the name it reads.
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

    data class ActionUpdatePaymentMethodToFailure(
        val cancellationReasonText: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_updatePaymentMethod_to_failure

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The text is stored exactly as given, with no check. An empty string still
                // creates the key.
                result.putString("cancellationReasonText", this.cancellationReasonText)
                return result
            }
    }

    data class ActionUpdatePaymentMethodToPending(
        val paymentFlowType: PaymentFlowType
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_updatePaymentMethod_to_pending

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
                    // This uses the same key and the same branch order as the success action, so
                    // both destinations receive the flow type in the same form.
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

    /**
     * Factories of the directions, as generated Directions classes have them.
     */
    companion object {
        /**
         * The parameter is called transactionPage here, but the value is stored under the key
         * "page". Null is accepted and passed straight through.
         */
        fun actionUpdatePaymentMethodToSuccess(
            transactionPage: TransactionPage?,
            paymentFlowType: PaymentFlowType,
        ): NavDirections = ActionUpdatePaymentMethodToSuccess(transactionPage, paymentFlowType)

        fun actionUpdatePaymentMethodToPaymentForm(paymentParams: PaymentParams): NavDirections =
            ActionUpdatePaymentMethodToPaymentForm(paymentParams)

        fun actionUpdatePaymentMethodToFailure(cancellationReasonText: String): NavDirections =
            ActionUpdatePaymentMethodToFailure(cancellationReasonText)

        fun actionUpdatePaymentMethodToPending(paymentFlowType: PaymentFlowType): NavDirections =
            ActionUpdatePaymentMethodToPending(paymentFlowType)
    }
}
