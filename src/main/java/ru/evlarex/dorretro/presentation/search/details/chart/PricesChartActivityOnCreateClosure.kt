package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlin.jvm.functions.Function2
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Root content set in onCreate: wraps the scaffold in NpTheme so all nested colors and typography
 * come from it.
 */
internal class PricesChartActivityOnCreateClosure(
    val activity: PricesChartActivity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The first argument is false; the theme variant it selects is not chosen from any
            // state here.
            NpTheme(
                false,
                rememberComposableLambda(
                    1935376190,
                    true,
                    PricesChartScaffoldContent(activity),
                    composer,
                ),
                composer,
                48,
            )
        }
    }
}
