package ru.evlarex.dorretro.presentation.telemed.discountdetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier

/**
 * Row content that shows a single fixed text.
 */
internal class PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x3x1(
    val text: String
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The group is skipped when no parameter is dirty and the composer can skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier.sentryTag("<anonymous>")
            Text(
                text, modifier,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
