package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier

/**
 * Body of the animated chip row: one horizontally scrollable Row with a chip for each selected
 * district, then a chip for each selected metro station.
 */
internal class GeolocationAnimatedSection(val data: GeolocationData, val isEnabled: Boolean) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val horizontalArrangement = Arrangement.spacedBy(8.dp)
        val verticalAlignment = Alignment.CenterVertically
        val scrollModifier = Modifier.fillMaxWidth(1.0f).horizontalScroll(rememberScrollState(composer))
        val paddedModifier = scrollModifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        val rowModifier = androidx.compose.material3.c.g(
            SentryModifier.a("<anonymous>") as ModifierNodeElement<*>,
            paddedModifier
        )

        // Row layout node, emitted by hand
        val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
        // Captured before the node is started, so the key hash and locals describe this position
        // in the composition.
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(rowModifier)
        val factory = ComposeUiNode.Constructor
        // Emitting a layout node needs a UI applier; otherwise composition fails here.
        if (composer.applier == null) {
            invalidApplier()
        }
        // Reusable node: on first composition a new node is created, on recomposition the existing
        // one is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only on insert or when it differs from the
        // remembered one, which avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

        // District and metro chips sit in separate groups, so a change in one list's length does
        // not shift the slot positions of the other.
        composer.startReplaceGroup(-954962925)
        for (district in data.selectedCityDistricts) {
            val name = district.name
            composer.startReplaceGroup(-1633490746)
            // The click action is rebuilt only when the data instance or this district changes, so
            // Tag sees a stable lambda across recompositions.
            val invalid = composer.changedInstance(data) or composer.changed(district)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = BookingScreenAction(2, data, district)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            Tag(null, name, onClick as Function0<Unit>, SentryModifier.a("<anonymous>"), !isEnabled, composer, 6)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-954948257)
        for (metroStation in data.selectedMetroStations) {
            // A station without a line or line colour gets a chip with a null colour.
            val color = metroStation.line?.color?.let { Color(it.colorInt) }
            val name = metroStation.name
            composer.startReplaceGroup(-1633490746)
            val invalid = composer.changedInstance(data) or composer.changed(metroStation)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = BookingScreenAction(3, data, metroStation)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            Tag(color, name, onClick as Function0<Unit>, SentryModifier.a("<anonymous>"), !isEnabled, composer, 0)
        }
        composer.endReplaceGroup()
        // Closes the node opened by startReusableNode; the start and end calls must stay balanced.
        composer.endNode()
    }
}
