/*
 * Draws the price header as a lazy-list item on a surface-coloured rectangle.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal class UpdatePaymentMethodScreenUpdatePaymentMethodContentClosure1x1x1(
    private val state: UpdatePaymentMethodStateImpl,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        PriceHeader(
            price = state.price,
            modifier = Modifier
                .padding(top = 16.dp)
                .background(NpTheme.colors.surface, RectangleShape)
                .padding(16.dp),
        )
    }
}
