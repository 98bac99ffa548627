@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evlarex.dorretro.presentation.telemed.discountdetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.Text
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.style.TextAlign
import io.sentry.compose.SentryModifier
import nodes.NodeOutlines
import ru.evlarex.dorretro.presentation.main.home.adapter.BtnSectionClickLambda
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsPromoCodeUiModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Builds a Row inline: the promo code text centred in the remaining width, followed by a copy
 * button.
 */
internal class PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x2(
    val promoCode: PartnerDiscountDetailsPromoCodeUiModel,
    val onCopy: Function1<String?, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier
            Modifier.sentryTag("DiscountDetailsHeader")
            val verticalAlignment = Alignment.Companion.k
            val measurePolicy = rowMeasurePolicy(Arrangement.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifierKt.d(composer, modifier)
            val factory = ComposeUiNode.Constructor
            // Row layout node emitted inline
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only on first insertion. On recomposition the existing node is
            // reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged node avoids a redundant update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, materialized, ComposeUiNode.SetModifier)
            val rowScope = RowScopeInstance
            val promoCode = this.promoCode
            val code = promoCode.code
            val style = NpTheme.typography(composer).promoCodeStyle
            val verticalPadding = 12f
            // The 56 start padding balances the button on the other side, so the centred code
            // looks centred in the whole row. The 12 top and bottom padding sets its height.
            val textModifier = PaddingKt.j(
                with(rowScope) { modifier.weight(1.0f, true) },
                56f, verticalPadding, 0.0f, verticalPadding, 4
            )
            Text(
                code,
                c.g(Modifier.sentryTag("DiscountDetailsHeader") as ModifierNodeElement<*>, textModifier),
                0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 65020
            )
            composer.N(-1633490746)
            val onCopy = this.onCopy
            // The click lambda is rebuilt only when onCopy or promoCode changes. Otherwise the
            // remembered instance is reused, so the button keeps a stable callback.
            val invalid = composer.changed(onCopy) or composer.changed(promoCode)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = BtnSectionClickLambda(26, onCopy, promoCode)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val function = onClick as () -> Unit
            composer.H()
            val sentryModifier = Modifier.sentryTag("DiscountDetailsHeader")
            // The button gets 16 padding on one side, and 0 on the other.
            val buttonModifier = PaddingKt.h(16f, 0.0f, 2, modifier)
            IconButtonKt.a(
                function,
                c.g(sentryModifier as ModifierNodeElement<*>, buttonModifier),
                false,
                null,
                `ComposableSingletons$PartnerDiscountDetailsScreenKt`.c,
                composer, 196656, 28
            )
            // Closes the node opened by startReusableNode. Every branch above has to reach this
            // point, or the slot table goes out of balance.
            composer.endNode()
        }
    }
}
