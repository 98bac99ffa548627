/*
 * Builds the screen's top app bar: the title slot is discountTextContent, and the navigation slot
 * creates a back-button wrapper around onBack and invokes it in place.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpTopAppBar

internal class PartnerDiscountDetailsScreenPartnerDiscountDetailsScreenClosure(
    val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        run {
            NpTopAppBar(
                title = discountTextContent,
                modifier = Modifier.sentryTag("PartnerDiscountDetailsScreen"),
                navigationIcon = { PartnerDiscountDetailsAppBarContentLambda(onBack)() },
            )
        }
    }
}
