package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.reflect.KFunction
import ru.dorretro.core.compose.NpScaffold

/**
 * Top-level scaffold: top bar, padded chart content and back handling for the activity.
 */
internal class PricesChartScaffoldContent(
    val activity: PricesChartActivity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Masked with 0x3, a value of 2 means no parameter changed, so recomposition can be
        // skipped while the composer is skipping.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NpScaffold(
                SentryModifier.a("<anonymous>").then(Modifier.fillMaxSize()),
                rememberComposableLambda(
                    -1537757544,
                    true,
                    PricesChartActivityOnCreateClosure1x1x1(activity),
                    composer,
                ),
                null,
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                false,
                false,
                rememberComposableLambda(
                    1508801731,
                    true,
                    PricesChartPaddingContent(activity),
                    composer,
                ),
                composer,
                54,
                384,
                4092,
            )

            composer.startReplaceGroup(5004770)
            // The back callback is rebuilt only when the activity instance changes, keeping
            // BackHandler's callback stable.
            val invalid = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                remembered = BackClickFunction(0, activity, PricesChartActivity::class.java, "onBackClick", "onBackClick()V", 0)
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as KFunction<*>
            composer.endReplaceGroup()

            // BackHandler is passed false as its enabled flag, so it does not intercept the system
            // back press.
            BackHandler(false, onBack as Function0<Unit>, composer, 0, 1)
        }
    }
}
