/*
 * Shows option.informerText as a Text within a RowScope content function object. All other Text
 * arguments are left at null, zero or false.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import ru.dorretro.feature.subscription.model.ReceiptOptionUiModel

internal class PaymentMethodSelectionScreenReceiptBlockClosure1x3x2(
    val option: ReceiptOptionUiModel,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Output is skipped only when the masked changed bits equal 16 and the composer allows
        // skipping. The RowScope itself is never used.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the informer text comes from the option, so nothing else in the model changes
            // what is drawn.
            TextKt.Text(
                option.informerText,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }
}
