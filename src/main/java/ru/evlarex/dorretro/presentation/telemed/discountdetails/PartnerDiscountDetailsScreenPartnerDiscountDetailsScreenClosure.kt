package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.NpTopAppBar

/**
 * Top bar of the discount details screen, with the back button passed in as a composable lambda.
 */
internal class PartnerDiscountDetailsScreenPartnerDiscountDetailsScreenClosure(
    val onBack: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NpTopAppBar(
                `ComposableSingletons$PartnerDiscountDetailsScreenKt`.a,
                Modifier.sentryTag("PartnerDiscountDetailsScreen"),
                ComposableLambdaKt.c(
                    1952108688,
                    true,
                    PartnerDiscountDetailsAppBarContentLambda(onBack),
                    composer
                ),
                null, null, null, composer,
                390,
                122
            )
        }
    }
}
