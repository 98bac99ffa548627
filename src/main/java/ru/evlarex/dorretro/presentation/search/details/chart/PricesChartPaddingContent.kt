package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier
import kotlin.jvm.functions.Function3
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState

/**
 * Scaffold body: a padded column with the title and a Crossfade over the view model's current
 * chart state.
 */
internal class PricesChartPaddingContent(
    val activity: PricesChartActivity,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // If the caller did not report whether contentPadding changed, it is compared here; bit 4
        // marks changed, bit 2 unchanged.
        if ((changed and 0x6) == 0) {
            dirty = changed or if (composer.changed(contentPadding)) 4 else 2
        }
        // Masked with 0x13, a result of 18 means padding is unchanged and the call is not forced,
        // so the whole body can be skipped when the composer allows.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columnModifier = SentryModifier.a("<anonymous>").then(Modifier.padding(contentPadding))

            // Column node wrapping the title and the state content
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                composer.updateRememberedValue(compoundKeyHash)
                composer.apply(compoundKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            val title = stringResource(R.string.prices_chart_title, composer, 0)
            val titleColor = NpTheme.getColors(composer).onSurface
            val titleStyle = NpTheme.getTypography(composer).headline

            Text(
                title,
                SentryModifier.a("<anonymous>")
                    .then(Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)),
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                48,
                0,
                65528,
            )
            // The state is read from the view model's state value at composition time; the cast
            // assumes it always holds PricesChartData.
            val toDomain = (activity.viewModel.state.value as UiState<PricesChartData>)

            // Crossfade animates between UiState values, so moving from Loading to Content fades
            // instead of swapping abruptly.
            Crossfade(
                toDomain,
                SentryModifier.a("<anonymous>")
                    .then(Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)),
                null,
                null,
                rememberComposableLambda(
                    -1033438567,
                    true,
                    PricesChartStateContent(activity),
                    composer,
                ),
                composer,
                24624,
                12,
            )
            composer.endNode()
        }
    }
}
