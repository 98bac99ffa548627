/*
 * Composes a second sample with the same column node and remembered scope and state as the
 * elevated variant. Here a plain TooltipPopup shows placeholderContent using TooltipPopupDefaults
 * colours and bottom alignment. The anchor is again a help icon whose click action shares the
 * scope and the single TooltipStateImpl, so the popup and the tap refer to one state object. The
 * order of remembered slots, first scope, then state, then action, has to stay fixed, because each
 * read returns the next slot.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

internal class ComposableSingletonsTooltipPopupKtLambda1617566283x1 : Function2<Composer, Int, Unit> {
    override fun invoke(it: Composer, it2: Int) {
        // The low two bits of changed equal to 2, together with a skipping composer, mean the
        // previous output is kept and the group is skipped.
        if ((it2 and 3) == 2 && it.skipping) {
            it.skipToGroupEnd()
            return
        }
        // Composer.Empty marks a first composition: the new composition scope is stored once and
        // then returned unchanged on every later pass.
        var invoke = it.rememberedValue()
        if (invoke == Composer.Empty) {
            invoke = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, it)
            it.updateRememberedValue(invoke)
        }
        val scope = invoke as CoroutineScope
        // Keeping the state inside its own replace group means the same TooltipStateImpl is handed
        // to both the popup and the click action on every pass.
        it.startReplaceGroup(1849434622)
        var invoke2 = it.rememberedValue()
        if (invoke2 == Composer.Empty) {
            invoke2 = TooltipStateImpl()
            it.updateRememberedValue(invoke2)
        }
        val state = invoke2 as TooltipStateImpl
        it.endReplaceGroup()
        val modifier = SizeKt.h(200f, 0.0f, 2, SizeKt.d(Modifier, 1.0f))
        val columnArrangement = Arrangement.c
        val alignment = Alignment.CenterHorizontally
        val measurePolicy = ColumnKt.a(columnArrangement, alignment, it, 48)
        val rememberedValue2 = it.compoundKeyHash
        val currentCompositionLocalMap = it.currentCompositionLocalMap
        val composedModifier = ComposedModifierKt.d(it, modifier)
        val composeUiFactory = ComposeUiNode.Constructor
        // Emits the column layout node
        if (it.applier == null) {
            ComposablesKt.invalidApplier()
        }
        // The column node is created only while inserting and reused otherwise; the endNode call
        // at the end of invoke must match this start.
        it.startReusableNode()
        if (it.inserting) {
            it.createNode(composeUiFactory)
        } else {
            it.useNode()
        }
        Updater.b(it, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.b(it, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val code = ComposeUiNode.SetCompositeKeyHash
        // The key hash is emitted only when inserting, or when the stored value no longer matches
        // compoundKeyHash.
        if (it.inserting || it.rememberedValue() != rememberedValue2) {
            InteropHelpers.emitKeyedContent(rememberedValue2, it, rememberedValue2, code)
        }
        Updater.b(it, composedModifier, ComposeUiNode.SetModifier)

        val composableLambda = placeholderContent
        val tooltipState = state

        val rememberComposableLambda2 =
            ComposableLambdaKt.c(-1357890015, true, {
                    it3: Composer, it4: Int
                ->
                if ((it4 and 3) != 2 || !it3.skipping) {
                    // The icon uses the small help drawable with the theme accent colour.
                    val painter = PainterResources_androidKt.a(R.drawable.ic_help_small, 0, it3)
                    val s1 = NpTheme.colors(it3).accent
                    val modifier4 = SizeKt.o(Modifier, 20f)
                    it3.startReplaceGroup(-1633490746)
                    val rememberedValue3 = it3.A(scope)
                    var action = it3.rememberedValue()
                    // The action is recreated only when the check on scope is true or the slot is
                    // empty, so recompositions keep the TooltipAutoShowAction built with 1 and the
                    // shared scope and state.
                    if (rememberedValue3 || action == Composer.Empty) {
                        action = TooltipAutoShowAction(1, scope, state)
                        it3.updateRememberedValue(action)
                    }
                    it3.endReplaceGroup()
                    IconKt.a(
                        painter,
                        null,
                        clickableNoRipple(7, modifier4, action as Function0<Unit>, false),
                        s1,
                        it3,
                        48,
                        0
                    )
                } else {
                    it3.skipToGroupEnd()
                }
            }, it)


        // The popup gets the content lambda, the shared state, default colours, Bottom alignment
        // and the anchor lambda; the unused slots are null.
        TooltipPopup(
            composableLambda,
            null,
            tooltipState,
            null,
            TooltipPopupDefaults.colors(it),
            TooltipAlignment.Bottom,
            null,
            rememberComposableLambda2,
            it,
            12779910,
            74
        )
        it.endNode()
    }
}
