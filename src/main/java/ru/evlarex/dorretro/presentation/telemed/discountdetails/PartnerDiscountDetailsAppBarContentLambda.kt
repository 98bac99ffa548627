/*
 * Supplies the top app bar's navigation icon: a back button whose click runs the onBack callback
 * held by the instance, tagged for Sentry with the screen name.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.BackButton

internal class PartnerDiscountDetailsAppBarContentLambda(
    val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        run {
            NpTopAppBarDefaults.BackButton(onBackClick = onBack, modifier = Modifier.sentryTag("PartnerDiscountDetailsScreen"))
        }
    }
}
