package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.BackButton

/**
 * Navigation slot of the top bar: a back button that calls onBack.
 */
internal class PartnerDiscountDetailsAppBarContentLambda(
    val onBack: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 3 equal to 2 mean there are no changed inputs, so when skipping is allowed the
        // existing button is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val npTopAppBarDefaults = NpTopAppBarDefaults
            BackButton(6, 2, composer, Modifier.sentryTag("PartnerDiscountDetailsScreen"), onBack)
        }
    }
}
