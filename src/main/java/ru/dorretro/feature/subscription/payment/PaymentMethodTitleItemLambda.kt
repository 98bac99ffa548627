/*
 * Places the PaymentMethodTitle header as a lazy-list item that animates on placement changes.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PaymentMethodTitleItemLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PaymentMethodTitle(
            modifier = with(scope) { Modifier.animateItem() },
        )
    }

    companion object {
        @JvmField
        val INSTANCE = PaymentMethodTitleItemLambda()
    }
}
