/*
 * Shows one receipt block from items as a lazy-list item. Its style depends on its position, and
 * the processing and extended-option flags come from PaymentMethodState.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.model.ReceiptBlockUiModel

class PaymentMethodSelectionScreenPaymentMethodSelectionContentStateLambdaLambdaInlinedItemsIndexedClosure19x18x3(
    val items: List<ReceiptBlockUiModel>,
    val state: PaymentMethodState,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val block = items[index]

        // The first block (index 0) gets the title style and no divider. Any later block, for
        // example index 2, gets the body style and isDivider = true.
        val descriptionTextStyle = if (index == 0) {
            NpTheme.typography.titleStyle
        } else {
            NpTheme.typography.bodyStyle
        }

        // The result is not used.
        state.receipt.blocks.lastIndex

        ReceiptBlock(
            block = block,
            descriptionTextStyle = descriptionTextStyle,
            isDivider = index != 0,
            isExtendedOptionEnabled = state.isExtendedOptionEnabled,
            isProcessing = state.isProcessing,
            modifier = with(scope) { (Modifier.testTag("ReceiptItem-$index")).animateItem() },
        )
    }
}
