/*
 * Holds a contract implementation whose onReasonSelected ignores its arguments, so the contract
 * can be satisfied without a view model.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.runtime.Stable
import ru.evlarex.domain.payments.model.ExtendedSuspendReason

@Stable
class FakeExtendedSubscriptionSuspendDataProvider {

    object EmptyExtendedSubscriptionContractImpl : ExtendedSubscriptionSuspendContract {
        override fun onReasonSelected(reason: ExtendedSuspendReason, isSelected: Boolean) = Unit
    }
}
