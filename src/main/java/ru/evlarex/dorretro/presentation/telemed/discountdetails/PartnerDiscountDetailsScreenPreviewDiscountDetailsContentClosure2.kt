/*
 * Preview entry that, unless it is skipped, renders PreviewDiscountDetailsContentLambda wrapped as
 * a composable lambda inside AppTheme.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import ru.dorretro.core.compose.theme.AppTheme

internal class PartnerDiscountDetailsScreenPreviewDiscountDetailsContentClosure2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, 2 and 3 = 2, so a skipping composer jumps to the group end; changed =
        // 0 gives 0 and runs AppTheme.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(
                false,
                ComposableLambdaKt.c(
                    144658876, true,
                    PreviewDiscountDetailsContentLambda(), composer
                ),
                composer, 48
            )
        }
    }
}
