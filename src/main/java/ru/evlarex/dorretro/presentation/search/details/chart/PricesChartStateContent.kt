package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.adapter.BtnSectionClickLambda
import ru.evlarex.dorretro.presentation.search.details.booking.BookingLambdaSwitch
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.chart.BarChartPopupState
import ru.dorretro.core.ui.compose.component.chart.BarChartWithPopup
import ru.dorretro.core.ui.model.UiState

/**
 * Composable body for the chart screen's Crossfade: draws a spinner, an error view with retry, or
 * the chart column, depending on the current UiState.
 */
internal class PricesChartStateContent(
    val activity: PricesChartActivity,
) : Function3<UiState<PricesChartData>, Composer, Int, Unit> {
    override fun invoke(
        uiState: UiState<PricesChartData>,
        composer: Composer,
        changed: Int,
    ) {
        // Loading is compared by equality, so it must be a single object; Error and Content are
        // matched by type.
        if (uiState == UiState.Loading) {
            // Each branch opens its own replace group with a distinct key, so switching state
            // replaces the previous branch's slots instead of reusing them.
            composer.startReplaceGroup(-842653781)
            CircularProgressIndicator(
                SentryModifier.a("<anonymous>")
                    .then(Modifier.fillMaxSize().wrapContentSize()),
                0L,
                0.0f,
                0L,
                0,
                composer,
                6,
                30,
            )
            composer.endReplaceGroup()
        } else if (uiState is UiState.Error) {
            composer.startReplaceGroup(-842284230)

            val throwable = uiState.throwable

            val viewModel = activity.viewModel
            composer.startReplaceGroup(5004770)
            // The retry reference is rebuilt only when the view model instance changes, so
            // UniversalErrorHandler sees a stable callback across recompositions.
            val invalid = composer.changedInstance(viewModel)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                remembered = PricesChartActivityOnCreateClosure1x1x2x1x1x1x1(
                    0,
                    viewModel,
                    PricesChartViewModel::class.java,
                    "retry",
                    "retry()V",
                    0,
                )
                composer.updateRememberedValue(remembered)
            }
            // The remembered value is stored as a function reference and cast back to Function0
            // when passed on; the reference object implements both.
            val retry = remembered as KFunction<*>
            composer.endReplaceGroup()

            val alignedModifier = with(ColumnScopeInstance) { Modifier.align(Alignment.CenterHorizontally) }
            UniversalErrorHandler(
                throwable,
                SentryModifier.a("<anonymous>").then(alignedModifier),
                retry as Function0<Unit>,
                null,
                composer,
                0,
                8,
            )
            composer.endReplaceGroup()
        } else {
            // Any UiState subtype other than Loading, Error or Content throws here, after a
            // balanced empty group so the composer's group stack stays consistent.
            if (uiState !is UiState.Content) {
                composer.startReplaceGroup(-997010936)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(-841741451)
            SentryModifier.a("<anonymous>")
            val startAlignment = Alignment.Start

            // Outer column node
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 0)
            // The node setup below must run in this order: start the reusable node, create or
            // reuse it, then set policy, locals, key hash and modifier before emitting children.
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(Modifier)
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
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, avoiding a redundant apply on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                composer.updateRememberedValue(compoundKeyHash)
                composer.apply(compoundKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)

            val contentState = uiState
            val currentService = contentState.data.currentService
            // This group wraps the optional service field so its slots appear or vanish as one
            // unit when currentService toggles between null and non-null.
            composer.startReplaceGroup(-1059474477)
            if (currentService != null) {
                composer.startReplaceGroup(-1633490746)
                // The click lambda captures both the activity and the whole uiState, so a new
                // Content instance rebuilds it even if the service is unchanged.
                val invalid = composer.changedInstance(activity) or composer.changedInstance(uiState)
                var remembered = composer.rememberedValue()
                if (invalid || remembered == Composer.Empty) {
                    remembered = BtnSectionClickLambda(16, activity, uiState)
                    composer.updateRememberedValue(remembered)
                }
                val onServiceClick = remembered as Function0<Unit>
                composer.endReplaceGroup()
                ChooseServiceField(0, composer, null, currentService.name, onServiceClick)
                Spacer(Modifier.height(24.dp), composer, 0)
            }
            composer.endReplaceGroup()

            SentryModifier.a("<anonymous>")

            // Inner column node holding the chart and its caption
            val chartMeasurePolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), startAlignment, composer, 6)
            val chartCompoundKeyHash = composer.compoundKeyHash
            val chartLocalMap = composer.currentCompositionLocalMap
            val chartMaterialized = composer.materializeModifier(Modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(chartMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(chartLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != chartCompoundKeyHash) {
                composer.updateRememberedValue(chartCompoundKeyHash)
                composer.apply(chartCompoundKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(chartMaterialized, setModifier)

            val chartData = contentState.data
            val barChartWithPopup: Any? = chartData.pricesChart.data
            // The three selectors have no captured state, so they are remembered once and never
            // invalidated; stable instances keep the popup state from being rebuilt.
            composer.startReplaceGroup(1849434622)
            var rememberedSelector = composer.rememberedValue()
            if (rememberedSelector == Composer.Empty) {
                rememberedSelector = BookingLambdaSwitch(1)
                composer.updateRememberedValue(rememberedSelector)
            }
            val valueSelector = rememberedSelector as Function1<Any?, Float>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var rememberedStartGetter = composer.rememberedValue()
            if (rememberedStartGetter == Composer.Empty) {
                rememberedStartGetter = BookingLambdaSwitch(2)
                composer.updateRememberedValue(rememberedStartGetter)
            }
            val startValueGetter = rememberedStartGetter as Function1<Any?, Float>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var rememberedEndGetter = composer.rememberedValue()
            if (rememberedEndGetter == Composer.Empty) {
                rememberedEndGetter = BookingLambdaSwitch(3)
                composer.updateRememberedValue(rememberedEndGetter)
            }
            val endValueGetter = rememberedEndGetter as Function1<Any?, Float>
            composer.endReplaceGroup()

            val pricesChart = chartData.pricesChart
            val minValue = pricesChart.minValue
            composer.startReplaceGroup(1449460909)
            val spacing = 4f
            composer.startReplaceGroup(-1224400529)
            // The popup state is recreated when the bar data, min, max, axis values or spacing
            // change; any change discards the previous selection state.
            var invalidState = composer.changed(barChartWithPopup) or composer.changed(minValue)
            val maxValue = pricesChart.maxValue
            invalidState = invalidState or composer.changed(maxValue)
            val axisValues = pricesChart.axisValues
            invalidState = invalidState or composer.changed(axisValues) or composer.changed(spacing)
            var rememberedState = composer.rememberedValue()
            if (invalidState || rememberedState == Composer.Empty) {
                rememberedState = BarChartPopupState(
                    barChartWithPopup as List<Any?>,
                    valueSelector,
                    startValueGetter,
                    endValueGetter,
                    minValue,
                    maxValue,
                    axisValues,
                    spacing,
                )
                composer.updateRememberedValue(rememberedState)
            }
            val popupState = rememberedState as BarChartPopupState<*>
            composer.endReplaceGroup()
            composer.endReplaceGroup()

            // An empty bar list passes null content, so BarChartWithPopup draws no extra overlay
            // for an empty chart.
            val content = if ((popupState.barLeftState.value as List<*>).isEmpty()) null else PricesChartSingletons.nonEmptyChartContent

            BarChartWithPopup(
                popupState,
                SentryModifier.a("<anonymous>").then(Modifier.fillMaxWidth()),
                0.0f,
                content,
                rememberComposableLambda(1683584865, true, PricesChartActivityOnCreateClosure1x1x2x1x1x2x2x1(uiState), composer),
                rememberComposableLambda(
                    -173579138,
                    true,
                    PricesChartActivityOnCreateClosure1x1x2x1x1x2x2x2(popupState, activity),
                    composer,
                ),
                null,
                0.0f,
                0L,
                0.0f,
                composer,
                221232,
            )

            val label: String = stringResource(R.string.prices_chart_label, composer, 0)
            val labelColor = NpTheme.getColors(composer).onSurfaceVariant
            val labelStyle = NpTheme.getTypography(composer).caption2

            Text(
                label,
                SentryModifier.a("<anonymous>").then(Modifier.fillMaxWidth()),
                labelColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                composer,
                48,
                0,
                65016,
            )
            // Two endNode calls close the inner chart column first, then the outer column,
            // matching the two startReusableNode calls above.
            composer.endNode()
            composer.endNode()
            composer.endReplaceGroup()
        }
    }
}
