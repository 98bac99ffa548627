/*
 * Builds the two navigation actions that lead away from the pending-payment screen. The success
 * action carries an optional transaction page and a flow type, and the failure action carries a
 * cancellation reason text. Each action pairs a fixed action id with a Bundle that is built again
 * on every read of arguments, under keys the destination must read back by the same names. The
 * companion functions create the actions and return them typed as NavDirections. Value equality
 * makes two actions with equal arguments compare equal.
 */
package ru.dorretro.feature.subscription.payment.pending

import ru.dorretro.feature.subscription.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.feature.subscription.payment.PaymentFlowType

class PaymentPendingFragmentDirections private constructor() {
    public class ActionPendingToSuccess(
        public val page: TransactionPage?,
        public val paymentFlowType: PaymentFlowType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_pendingToSuccess

        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The page type is checked at run time, Parcelable first and then Serializable,
                // and the first match decides how it is stored. A type that is neither throws when
                // arguments is read, not when the action is built. A null page is stored as a null
                // value under "page", so the receiver must allow null.
                if (Parcelable::class.java.isAssignableFrom(TransactionPage::class.java)) {
                    result.putParcelable("page", this.page as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TransactionPage::class.java)) {
                    result.putSerializable("page", this.page as Serializable?)
                } else {
                    throw UnsupportedOperationException(TransactionPage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // paymentFlowType is non-null, so it is cast without '?'. If PaymentFlowType is an
                // enum that does not implement Parcelable, it is stored by the Serializable
                // branch, because every enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
                    result.putParcelable("paymentFlowType", this.paymentFlowType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentFlowType::class.java)) {
                    result.putSerializable("paymentFlowType", this.paymentFlowType as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentFlowType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality compares the runtime class first, so only another ActionPendingToSuccess with
         * equal page and flow type matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionPendingToSuccess

            if (page != other.page) return false
            if (paymentFlowType != other.paymentFlowType) return false

            return true
        }

        override fun hashCode(): Int {
            // A null page hashes as 0. For example, with a null page and a flow type hashing to 7,
            // the result is 31 * 0 + 7 = 7.
            var result = page?.hashCode() ?: 0
            result = 31 * result + paymentFlowType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionPendingToSuccess(page=$page, paymentFlowType=$paymentFlowType)"
        }
    }

    public class ActionPendingToFailure(
        public val cancellationReasonText: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_pendingToFailure

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination must read the same "cancellationReasonText" key, or it gets
                // nothing.
                result.putString("cancellationReasonText", this.cancellationReasonText)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionPendingToFailure

            if (cancellationReasonText != other.cancellationReasonText) return false

            return true
        }

        override fun hashCode(): Int = cancellationReasonText.hashCode()

        override fun toString(): String {
            return "ActionPendingToFailure(cancellationReasonText=${cancellationReasonText})"
        }
    }

    public companion object {
        /**
         * The return type is NavDirections, so callers pass the result straight to navigate
         * without needing the concrete class.
         */
        public fun actionPendingToSuccess(page: TransactionPage?, paymentFlowType: PaymentFlowType):
                NavDirections = ActionPendingToSuccess(page, paymentFlowType)

        public fun actionPendingToFailure(cancellationReasonText: String): NavDirections =
                ActionPendingToFailure(cancellationReasonText)
    }
}
