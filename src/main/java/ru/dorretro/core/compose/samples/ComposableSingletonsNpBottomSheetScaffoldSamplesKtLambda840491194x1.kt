package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import ru.dorretro.core.compose.NpBottomSheetScaffoldKt
import ru.dorretro.core.compose.NpBottomSheetScaffoldState
import ru.dorretro.core.compose.NpButtonKt

internal class ComposableSingletonsNpBottomSheetScaffoldSamplesKtLambda840491194x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean the parent reported no change, so the whole body can be
        // skipped when the composer allows it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The coroutine scope is remembered so it survives recompositions; it is created only
            // on the first pass, when the slot still holds Composer.Empty.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(remembered)
            }
            val coroutineScope = remembered as CoroutineScope
            // The sheet starts expanded so the sample shows the sheet content right away.
            val sheetState: SheetState = NpBottomSheetScaffoldKt.rememberNpSheetState(SheetValue.Expanded, composer, 6, 14)
            val scaffoldState: NpBottomSheetScaffoldState =
                NpBottomSheetScaffoldKt.rememberNpBottomSheetScaffoldState(sheetState, composer, 2)
            NpBottomSheetScaffoldKt.NpBottomSheetScaffold(content, null, scaffoldState, 0.0F, 0.0F, null, 0L, 0L, 0.0F, 12, false, null, null, null, 0L, 0L,
                ComposableLambdaKt.rememberComposableLambda(1147769943, true, { innerPadding: PaddingValues, contentComposer: Composer, contentChanged: Int ->
                    var dirty = contentChanged
                    // When the caller has not already said whether innerPadding changed, ask the
                    // composer and record 4 for changed or 2 for unchanged in the low bits.
                    if ((contentChanged and 6) == 0) {
                        dirty = contentChanged or (if (contentComposer.changed(innerPadding)) 4 else 2)
                    }
                    // Masking with 0x13 (19) and comparing to 18 means the padding is unchanged
                    // and nothing else is dirty, so this content group can be skipped.
                    if ((dirty and 0x13) == 18 && contentComposer.skipping) {
                        contentComposer.skipToGroupEnd()
                    } else {
                        val modifier = PaddingKt.padding(SizeKt.c, innerPadding)
                        val policy = ColumnKt.columnMeasurePolicy(Arrangement.i(8), Alignment.Companion.n, contentComposer, 54)
                        val keyHash = contentComposer.compoundKeyHash
                        val localMap = contentComposer.currentCompositionLocalMap
                        val materialized = ComposedModifierKt.d(contentComposer, modifier)
                        val constructor = ComposeUiNode.Constructor
                        // Column's layout node setup
                        if (contentComposer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        contentComposer.startReusableNode()
                        // On first composition a new node is built; on later passes the existing
                        // node is reused and only its properties are updated.
                        if (contentComposer.inserting) {
                            contentComposer.createNode(constructor)
                        } else {
                            contentComposer.useNode()
                        }
                        Updater.b(contentComposer, policy, ComposeUiNode.SetMeasurePolicy)
                        Updater.b(contentComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only on insert or when it differs from the
                        // stored one, which avoids redundant node updates.
                        if (contentComposer.inserting || contentComposer.rememberedValue() != keyHash) {
                            LayoutOutlines.KeyHash.update(keyHash, contentComposer, keyHash, setKeyHash)
                        }
                        Updater.b(contentComposer, materialized, ComposeUiNode.SetModifier)
                        TextKt.Text("Scaffold Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 6, 0, 131070)
                        contentComposer.startReplaceGroup(-1633490746)
                        // The click action captures sheetState and coroutineScope, so it is
                        // rebuilt whenever either one changes; otherwise it would act on a stale
                        // sheet or scope.
                        val invalid = contentComposer.changed(sheetState) or contentComposer.changedInstance(coroutineScope)
                        var action = contentComposer.rememberedValue()
                        if (invalid || action === Composer.Empty) {
                            action = SampleSheetAction(0, sheetState, coroutineScope)
                            contentComposer.updateRememberedValue(action)
                        }
                        val onClick = action as Function0<Unit>
                        contentComposer.endReplaceGroup()
                        NpButtonKt.NpButton(onClick, null, false, false, null, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-425713230, true,
                                ComposableSingletonsNpBottomSheetScaffoldSamplesKtLambda840491194x1x1x1x2(sheetState), contentComposer),
                            contentComposer, 0, 1022)
                        // Closes the Column node opened by startReusableNode; every start needs
                        // exactly one matching endNode.
                        contentComposer.endNode()
                    }
                    Unit
                }, composer), composer, 805306374, 1572864, 65018)
        }
    }
}
