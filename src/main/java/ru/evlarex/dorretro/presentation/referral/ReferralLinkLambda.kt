/*
 * Emits a clickable row by hand: a reusable layout node gets the row measure policy, composition
 * locals, key hash and modifier, and then a text label, a spacer and an icon are emitted inside it
 * before the node is closed. The caller's modifier and onClick feed the row's own modifier, and
 * every child carries the Sentry tag "Link".
 */
package ru.evlarex.dorretro.presentation.referral

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

// Кликабельная строка ссылки: текст, отступ и иконка-стрелка.
internal class ReferralLinkLambda(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val text: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The whole group is skipped, keeping the previous output, only when the low two bits of
        // the change flags equal 2 (nothing changed) and the composer reports that it may skip.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignment.Companion.k
            // onClick goes into the modifier that is later set on the row node, so the whole row
            // handles the click, not any single child.
            val rowModifier = PaddingKt.h(0.0f, 8f, 1, ClickableKt.c(modifier, false, null, null, onClick, 7))
            val companion = Modifier
            val taggedRowModifier = androidx.compose.material3.c.g(
                Modifier.sentryTag("Link") as ModifierNodeElement<*>,
                rowModifier,
            )
            val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // Composed modifiers in the tagged chain are resolved against this composer before the
            // result is set on the node.
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, taggedRowModifier)
            val factory = ComposeUiNode.Constructor
            // A node can only be emitted when an applier is attached; otherwise invalidApplier
            // reports the problem and the throw ends the call.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            // Узел строки создаётся или переиспользуется вручную.
            composer.startReusableNode()
            // On first insertion a fresh node comes from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Each value is passed together with its matching ComposeUiNode setter.
            Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only when inserting or when the remembered value
            // differs from compoundKeyHash, so unchanged recompositions skip this update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                InteropHelpers.instance.setCompositeKeyHash(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            Updater.b(composer, materializedModifier, ComposeUiNode.SetModifier)
            val textModifier = Modifier.sentryTag("Link")
            // The label style is read from NpTheme's typography through the composer, so it
            // follows the current theme.
            val style = NpTheme.getTypography(composer).button
            TextKt.b(
                text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 65534,
            )
            val spacerTag = Modifier.sentryTag("Link")
            val spacerSize = SizeKt.s(companion, 4f)
            SpacerKt.Spacer(
                composer,
                androidx.compose.material3.c.g(spacerTag as ModifierNodeElement<*>, spacerSize),
            )
            // The icon image comes from the ic_referral_gift drawable resource.
            val painter = PainterResources_androidKt.painterResource(R.drawable.ic_referral_gift, 0, composer)
            val iconTag = Modifier.sentryTag("Link")
            val iconSize = SizeKt.o(companion, 24f)
            IconKt.a(
                painter,
                null,
                androidx.compose.material3.c.g(iconTag as ModifierNodeElement<*>, iconSize),
                0L,
                composer,
                432,
                8,
            )
            // Closes the node opened by startReusableNode; everything emitted in between becomes
            // the row's children, in the order text, spacer, icon.
            composer.endNode()
        }
    }
}
