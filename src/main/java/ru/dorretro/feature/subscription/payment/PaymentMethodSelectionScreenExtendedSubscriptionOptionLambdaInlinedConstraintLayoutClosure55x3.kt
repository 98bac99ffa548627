/*
 * Toggles the boolean state, so false becomes true and back again, and then sets knownDirty on the
 * inline constraint set each time it is invoked.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class PaymentMethodSelectionScreenExtendedSubscriptionOptionLambdaInlinedConstraintLayoutClosure55x3(
    val state: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        constraintSet.knownDirty = true
    }
}
