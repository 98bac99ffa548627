/*
 * Builds the NavDirections the subscription screen uses to leave for other destinations, each
 * pairing an action id with the Bundle the target reads its arguments from. For directions that
 * carry an argument, the arguments getter checks at run time which interface the argument type
 * implements and stores the value with putParcelable or putSerializable. The companion factories
 * return them typed only as NavDirections, and actions without arguments use
 * ActionOnlyNavDirections instead of a class of their own.
 */
package ru.dorretro.feature.subscription.manage

import ru.dorretro.feature.subscription.R
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.SuspendSubscriptionInitialState
import ru.dorretro.feature.subscription.change.ChangeTariffInput

@StabilityInferred(parameters = 0)
class SubscriptionFragmentDirections {
    // This direction holds no input, so its arguments carry a null input
    class ActionSubscriptionToChangeTariff : NavDirections {
        override val actionId: Int
            get() = 0

        /**
         * The input is stored as null, since this direction holds no input value.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type that implements both is
                // written with putParcelable; either branch stores the same null under "input".
                if (Parcelable::class.java.isAssignableFrom(ChangeTariffInput::class.java)) {
                    result.putParcelable("input", null as Parcelable?)
                    return result
                }
                if (!Serializable::class.java.isAssignableFrom(ChangeTariffInput::class.java)) {
                    throw UnsupportedOperationException(
                        "${ChangeTariffInput::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                    )
                }
                result.putSerializable("input", null as Serializable?)
                return result
            }

        /**
         * The class has no fields, so any two instances are equal by type alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ActionSubscriptionToChangeTariff
        }

        /**
         * All instances are equal, so they share one hash code.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ActionSubscriptionToChangeTariff(input=null)"
    }

    /**
     * As a data class, it takes equals, hashCode and toString from initialState.
     */
    data class ActionSubscriptionToSuspendSubscription(
        public val initialState: SuspendSubscriptionInitialState,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_subscription_to_suspend_subscription

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The value goes under the key "initialState". Parcelable is checked first, so a
                // type that is both Parcelable and Serializable is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionInitialState::class.java)) {
                    result.putParcelable("initialState", this.initialState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuspendSubscriptionInitialState::class.java)) {
                    result.putSerializable("initialState", this.initialState as Serializable)
                }
                return result
            }
    }

    /**
     * The target reads this argument under the key "input", and the data class takes equality and
     * hashing from input.
     */
    data class ActionSubscriptionToPaymentMethodSelection(
        val input: PaymentMethodInput,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_subscription_to_payment_method_selection

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodInput::class.java)) {
                    bundle.putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodInput::class.java)) {
                    bundle.putSerializable("input", input as Serializable)
                } else {
                    // This branch is reached only when PaymentMethodInput implements neither
                    // interface, so every read of arguments fails the same way.
                    throw UnsupportedOperationException(
                        "${PaymentMethodInput::class.java.name} must implement Parcelable or Serializable or must be an " +
                            "Enum."
                    )
                }
                return bundle
            }
    }

    companion object {
        fun actionSubscriptionToSuspendSubscription(
            initialState: SuspendSubscriptionInitialState,
        ): NavDirections = ActionSubscriptionToSuspendSubscription(initialState)

        fun actionSubscriptionToPaymentMethodSelection(input: PaymentMethodInput): NavDirections =
            ActionSubscriptionToPaymentMethodSelection(input)

        /**
         * ActionOnlyNavDirections carries only the action id, with an empty argument Bundle.
         */
        fun actionSubscriptionFragmentToExtendedSubscriptionSuspendFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_extendedSubscriptionSuspendFlow)

        fun actionSubscriptionFragmentToResumeBothSubscriptionsBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_resumeBothSubscriptionsBottomSheet)
    }
}
