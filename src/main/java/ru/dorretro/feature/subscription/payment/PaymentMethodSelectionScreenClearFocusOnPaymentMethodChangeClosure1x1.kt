/*
 * A suspend block that takes a coroutine scope and clears keyboard focus through the stored focus
 * manager, without using the scope.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.extensions.clearFocusCompat

internal class PaymentMethodSelectionScreenClearFocusOnPaymentMethodChangeClosure1x1(
    val focusManager: FocusManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusManager.clearFocusCompat()
    }
}
