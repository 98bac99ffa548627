package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import ru.dorretro.core.compose.icons.outlined.ChevronRight_24Kt
import ru.dorretro.core.compose.icons.outlined.Heart_24Kt

internal object ComposableSingletonsNpButtonSamplesKtClosure14 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        // The RowScope is checked for changes only when the caller has not already said whether it
        // changed.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The value 18 under mask 0x13 means the scope is unchanged and nothing else is dirty, so
        // the whole row can be skipped.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A weight of 1 with fill lets the Box take all the row space the trailing chevron
            // does not use, which pushes the chevron to the end.
            val modifier = with(scope) { Modifier.weight(1.0F, true) }
            val boxPolicy = BoxKt.d(Alignment.Companion.e, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKt.d(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            // Box layout node setup
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.b(composer, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.b(composer, boxLocalMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                LayoutOutlines.KeyHash.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.b(composer, boxModifier, setModifier)
            // Row layout node setup inside the Box
            val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.g(8), Alignment.Companion.k, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifierKt.d(composer, Modifier)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // The Row node is opened inside the still-open Box node, so it becomes a child of the
            // Box.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            Updater.b(composer, rowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                LayoutOutlines.KeyHash.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater.b(composer, rowModifier, setModifier)
            IconKt.Icon(Heart_24Kt.heart24(), "Heart", null, 0L, composer, 48, 12)
            TextKt.Text("Кнопка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            // The two endNode calls close the Row and then the Box, in reverse order of opening;
            // dropping one leaves the chevron inside the Box.
            composer.endNode()
            composer.endNode()
            // The chevron is emitted after the Box closes, so it becomes a sibling in the outer
            // row, pinned to the end by the Box weight.
            IconKt.Icon(ChevronRight_24Kt.chevronRight24(), "Heart", null, 0L, composer, 48, 12)
        }
    }
}
