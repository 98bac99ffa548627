package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.R

/**
 * Row content that shows the benefits counter built from the amount.
 */
internal class PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x1x1x1(
    val amount: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Mask 0x11 with result 16 means no parameter is dirty, so when the composer is skipping
        // the previous output is reused.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The amount goes in as the single format argument of the plural-free counter string.
            Text(
                StringResources_androidKt.c(
                    R.string.telemed_plus_my_discounts_benefits_counter,
                    arrayOf<Any?>(amount),
                    composer
                ),
                Modifier.sentryTag("<anonymous>"),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
