/*
 * Holds a composable lambda, kept as a top-level value, that emits one box layout node and
 * composes the logo drawable inside it through coil's SingletonAsyncImageKt. On recomposition,
 * unchanged input with a skipping composer skips the group. Otherwise the body creates or reuses
 * the node, updates it through Updater and composes the image before endNode, which makes the
 * image the node's child.
 */
package ru.dorretro.feature.onboarding.appointment.greeting

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import coil3.compose.SingletonAsyncImageKt
import composenode.ComposeNodeHelper
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.evlarex.dorretro.R

internal val greetingLambda: ComposableLambda = composableLambdaInstance(
    1_417_832_470,
    false,
    { composer: Composer, changed: Int ->
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier
            val modifier = SizeKt.d(WindowInsetsPadding_androidKt.d(companion), 1.0f)
            val policy: MeasurePolicy = BoxKt.d(Alignment.TopStart, false)
            val hash = composer.compoundKeyHash
            val map = composer.currentCompositionLocalMap
            val materialized = ComposedModifierKt.d(composer, modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            // layout node of the surrounding box
            composer.startReusableNode()
            // On first composition a fresh node is built from ComposeUiNode.Constructor. On
            // recomposition the node already at this position is reused, and the setters below
            // refresh it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is reapplied only for a new node or when the remembered hash differs,
            // so an unchanged hash leaves the node alone.
            if (composer.inserting || composer.rememberedValue() != hash) {
                ComposeNodeHelper.applyCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val boxScope = BoxScopeInstance
            // The same resource id serves as image model and preview painter, so a
            // preview shows the image without loading it.
            val painter: Painter = previewPainter(R.drawable.ic_logo, 0, composer)
            val horizontalPadding = 16f
            // The image modifier starts from the bare Modifier, so it carries none of the box's
            // modifier. with(boxScope) is needed because align is a BoxScope extension.
            val imageModifier: Modifier = with(boxScope) {
                SizeKt.p(PaddingKt.j(companion, horizontalPadding, 32f, horizontalPadding, 0.0f, 8), 159f, 30f).align(Alignment.Companion.e)
            }
            SingletonAsyncImageKt.b(
                R.drawable.ic_logo,
                imageModifier,
                painter,
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                0,
                32752,
            )
            // Closes the node opened by startReusableNode. The else branch must reach this call
            // for the composer's groups to stay balanced.
            composer.endNode()
        }
    },
)
