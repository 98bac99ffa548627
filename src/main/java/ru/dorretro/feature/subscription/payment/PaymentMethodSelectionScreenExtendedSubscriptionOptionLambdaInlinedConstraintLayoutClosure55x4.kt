/*
 * A semantics block that stores the measurer as the node's designInfoProvider, so anything reading
 * the semantics can get layout design information from the measurer.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class PaymentMethodSelectionScreenExtendedSubscriptionOptionLambdaInlinedConstraintLayoutClosure55x4(
    val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
