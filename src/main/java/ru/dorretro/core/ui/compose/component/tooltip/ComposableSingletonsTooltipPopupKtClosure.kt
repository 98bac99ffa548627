/*
 * Composes a sample column layout node that hosts an ElevatedTooltipPopup, with
 * placeholderContentSecondary as its content and a help icon as its anchor. A composition
 * coroutine scope and one TooltipStateImpl are remembered first and shared with the icon's click
 * action, so a tap works on the same state the popup reads. Remembered slots are read back in the
 * order they were written, so the scope, the state and the action must keep their order across
 * recompositions.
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

internal class ComposableSingletonsTooltipPopupKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(it: Composer, it2: Int) {
        // If changed has 2 in its low two bits and the composer is skipping, the group is skipped
        // and nothing below runs.
        if ((it2 and 3) == 2 && it.skipping) {
            it.skipToGroupEnd()
            return
        }
        // On the first composition the slot holds Composer.Empty, so a scope tied to this
        // composition is created and stored; later passes read that same scope back.
        var coroutineScope = it.rememberedValue()
        if (coroutineScope == Composer.Empty) {
            coroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, it)
            it.updateRememberedValue(coroutineScope)
        }
        val scope = coroutineScope as CoroutineScope
        // The fixed-key replace group wraps the state slot, so one TooltipStateImpl instance
        // survives recomposition rather than being rebuilt on each pass.
        it.startReplaceGroup(1849434622)
        var tooltipState = it.rememberedValue()
        if (tooltipState == Composer.Empty) {
            tooltipState = TooltipStateImpl()
            it.updateRememberedValue(tooltipState)
        }
        val state = tooltipState as TooltipStateImpl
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
        // A node is created from ComposeUiNode.Constructor only while inserting; on recomposition
        // the existing node is reused. endNode at the bottom closes it, so the two calls must stay
        // paired.
        it.startReusableNode()
        if (it.inserting) {
            it.createNode(composeUiFactory)
        } else {
            it.useNode()
        }
        Updater.b(it, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.b(it, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val code = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on first insertion or when the stored value differs from
        // the current compoundKeyHash, which avoids a redundant write.
        if (it.inserting || it.rememberedValue() != rememberedValue2) {
            InteropHelpers.emitKeyedContent(rememberedValue2, it, rememberedValue2, code)
        }
        Updater.b(it, composedModifier, ComposeUiNode.SetModifier)
        val modifier2 = null
        val composableLambda = placeholderContentSecondary
        val tooltipState2 = state
        val elevation = 0.0f
        // The anchor lambda draws a help icon tinted with the theme accent and made clickable
        // without ripple; it captures the shared scope and state.
        val rememberComposableLambda2 = ComposableLambdaKt.c(-1301511437, true, { it3: Composer, it4: Int ->
            if ((it4 and 3) != 2 || !it3.skipping) {
                val painter = PainterResources_androidKt.a(R.drawable.ic_help_small, 0, it3)
                val s1 = NpTheme.colors(it3).accent
                val modifier4 = SizeKt.o(Modifier, 20f)
                it3.startReplaceGroup(-1633490746)
                val rememberedValue3 = it3.A(scope)
                var action = it3.rememberedValue()
                // The click action is rebuilt when the check on scope returns true or no action is
                // stored yet. Otherwise the cached TooltipAutoShowAction, built with 0 and the
                // shared scope and state, is reused.
                if (rememberedValue3 || action == Composer.Empty) {
                    action = TooltipAutoShowAction(0, scope, state)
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

        // Arguments in order: content lambda, the shared state, zero elevation and the anchor
        // lambda; every other slot receives null.
        ElevatedTooltipPopup(
            composableLambda,
            null,
            tooltipState2,
            null,
            null,
            null,
            elevation,
            null,
            modifier2,
            rememberComposableLambda2,
            it,
            805306758,
            506
        )
        it.endNode()
    }
}
