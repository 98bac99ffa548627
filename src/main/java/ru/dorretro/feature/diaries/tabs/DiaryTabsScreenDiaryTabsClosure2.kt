package ru.dorretro.feature.diaries.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

internal class DiaryTabsScreenDiaryTabsClosure2(
    val state: DiaryTabsStateImpl,
    val selectedIndex: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b11 == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each tab is placed in its own row node, followed by a separator unless it is the last one.
        state.tabList.forEachIndexed { tabIndex, tabData ->
            val rowModifier = Modifier
            // A fresh measure policy, key hash, locals and modifier are read for every tab, so
            // each row node is set up on its own.
            val measurePolicy = RowKt.a(Arrangement.a, Alignment.j, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.d(composer, rowModifier)
            val factory = ComposeUiNode.Constructor
            // A missing applier aborts here, before any node is started, so no group is left open.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is reused
            // in the same slot order.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert or when the remembered one differs, which skips a
            // redundant write on stable recompositions.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, modifier, ComposeUiNode.SetModifier)

            val selected = selectedIndex == tabIndex
            val tabModifier = with(RowScopeInstance) { rowModifier.weight(1f, true) }
            // The click handler is remembered per tab and rebuilt only when the state or that
            // tab's data changes, so the tab does not see a new lambda on every pass.
            composer.startReplaceGroup(-1633490746)
            val invalid = composer.changed(state) or composer.changed(tabData)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = { state.requestTab(tabData) }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            TabKt.b(
                24576,
                0L,
                0L,
                composer,
                ComposableLambdaKt.c(
                    193764079,
                    true,
                    { itemComposer: Composer, itemChanged: Int ->
                        if (itemChanged and 0b11 == 0b10 && itemComposer.skipping) {
                            itemComposer.skipToGroupEnd()
                        } else {
                            // Selection is computed again inside the content lambda from the same
                            // captured indices, so it matches the selected flag passed to the tab.
                            DiaryTabItem(tabData, selectedIndex == tabIndex, null, itemComposer, 0)
                        }
                    },
                    composer,
                ),
                tabModifier,
                onClick as () -> Unit,
                selected,
                false,
            )

            composer.startReplaceGroup(847843666)
            // With one tab, or on the last tab, no separator is emitted, yet the group is still
            // opened and closed to keep slot layout stable.
            if (tabIndex != state.tabList.lastIndex) {
                TabIndicator(null, composer, 0)
            }
            composer.endReplaceGroup()
            // Each row node opened above is closed here, once per tab.
            composer.endNode()
        }
    }
}
