/*
 * Supplies Koin injection parameters from a mutable state that holds an optional provider. It
 * reads holderProvider.value on every call and returns the provider's holder. It falls back to an
 * empty holder when the provider is null or returns null.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class UpdatePaymentMethodScreenUpdatePaymentMethodScreenInlinedKoinInjectClosure(
    val holderProvider: MutableState<(() -> ParametersHolder?)?>
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        val receiver = holderProvider.value
        return if (receiver != null) {
            receiver.invoke() ?: emptyParametersHolder()
        } else {
            emptyParametersHolder()
        }
    }
}
