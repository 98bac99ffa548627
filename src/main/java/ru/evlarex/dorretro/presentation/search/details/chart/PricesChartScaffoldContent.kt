/*
 * Builds the screen scaffold for the activity, with a top bar and the padded body, and creates a
 * back handler that calls the activity's onBackClick through BackClickFunction.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpScaffold

internal class PricesChartScaffoldContent(
    val activity: PricesChartActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpScaffold(
            modifier = Modifier.sentryTag("<anonymous>").then(Modifier.fillMaxSize()),
            topBar = PricesChartActivityOnCreateClosure1x1x1(activity),
            content = PricesChartPaddingContent(activity),
        )

        // Keyed on the activity, so the same function object is reused across recompositions.
        val onBack = remember(activity) {
            BackClickFunction(0, activity, PricesChartActivity::class.java, "onBackClick", "onBackClick()V", 0)
        }

        BackHandler(false) { onBack() }
    }
}
