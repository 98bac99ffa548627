package ru.evlarex.dorretro.presentation.telemed.slowing

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.TextStyle

import helpers.ComposerHelpers

import io.sentry.compose.SentryModifier

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.compose.component.MarkdownText

/**
 * Content slot of the slowing warning screen: a scrollable pinned layout whose body is a
 * full-width column holding the title and the markdown subtitle.
 */
internal class SlowingWarningScreenSlowingWarningContentClosure2(
    private val state: SlowingWarningStateImpl,
    private val info: SlowingWarningScreenInfoUiModel,
    private val listener: Any,
) : Function3<PaddingValues, Composer, Int, Unit> {
    public override operator fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty: Int = changed
        // Bits 6 carry the padding's change status; when unset, compare it here and record 4 for
        // changed or 2 for unchanged.
        if ((changed and 6) == 0) dirty = changed or (if (composer.changed(contentPadding)) 4 else 2)
        // Skip recomposition while the padding stays the same
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Padding is applied before the scroll, so the insets stay fixed while the content
            // scrolls inside them.
            val modifier: Modifier =
                ScrollKt.c(
                    Modifier.padding(contentPadding),
                    ScrollKt.b(composer),
                    true,
                    true
                )
            // The header reads state, so it is its own restartable lambda and can recompose
            // without the body.
            val header: ComposableLambdaImpl = ComposableLambdaKt.c(
                -1543697832,
                true,
                SlowingWarningScreenSlowingWarningContentClosure2x1(state),
                composer
            )
            // The same Sentry tag is attached at every level, so all nodes of this screen report
            // under one name.
            val taggedModifier: Modifier =
                c.g(Modifier.sentryTag("SlowingWarningContent") as ModifierNodeElement<*>, modifier)
            FullScreenBottomPinnedLayout(
                390,
                composer,
                header,
                ComposableLambdaKt.c(
                    2087277146,
                    true,
                    { _: BoxScope, contentComposer: Composer, contentChanged: Int ->
                        if ((contentChanged and 0x11) == 16 && contentComposer.skipping) {
                            contentComposer.skipToGroupEnd()
                        } else {
                            val columnModifier: Modifier = c.g(
                                Modifier.sentryTag("SlowingWarningContent") as ModifierNodeElement<*>,
                                SizeKt.d(Modifier, 1.0f)
                            )
                            // Column layout with the given vertical arrangement and horizontal
                            // alignment; its measure policy is set on the node below.
                            val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, contentComposer, 0)
                            val keyHash: Int = contentComposer.compoundKeyHash
                            val localMap = contentComposer.currentCompositionLocalMap
                            val materializedModifier: Modifier = ComposedModifierKt.d(contentComposer, columnModifier)
                            val factory = ComposeUiNode.Constructor
                            // A node cannot be emitted without an applier, so this fails right
                            // away instead of building a detached tree.
                            if (contentComposer.applier == null) {
                                ComposablesKt.a()
                                throw NullPointerException()
                            }
                            contentComposer.startReusableNode()
                            // Create the layout node on first composition; on recomposition reuse
                            // the existing one.
                            if (contentComposer.inserting) {
                                contentComposer.createNode(factory)
                            } else {
                                contentComposer.useNode()
                            }
                            Updater.b(contentComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater.b(contentComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                            // The key hash is written only on insert or when it differs from the
                            // remembered one, to avoid redundant node updates.
                            if (contentComposer.inserting || contentComposer.rememberedValue() != keyHash) {
                                ComposerHelpers.updateCompositeKeyHash(keyHash, contentComposer, keyHash, setCompositeKeyHash)
                            }
                            Updater.b(contentComposer, materializedModifier, ComposeUiNode.SetModifier)
                            val title: String = info.title
                            val titleStyle: TextStyle = NpTheme.typography(contentComposer).title
                            val titleColor: Long = NpTheme.colors(contentComposer).titleText
                            val spacing = 16f
                            // Title padding is 16 on the start, top and end and 8 at the bottom,
                            // leaving a small gap above the subtitle.
                            val titlePadding: Modifier = PaddingKt.i(Modifier, spacing, spacing, spacing, 8f)
                            TextKt.b(
                                title,
                                c.g(Modifier.sentryTag("SlowingWarningContent") as ModifierNodeElement<*>, titlePadding),
                                titleColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                titleStyle,
                                contentComposer,
                                0,
                                0,
                                65528
                            )
                            // Mask 2 keeps the default for the bottom padding, so the subtitle has
                            // only 16 horizontal insets.
                            val subtitlePadding: Modifier = PaddingKt.j(Modifier, spacing, 0f, spacing, 0f, 2)
                            val subtitleModifier: Modifier =
                                c.g(Modifier.sentryTag("SlowingWarningContent") as ModifierNodeElement<*>, subtitlePadding)
                            // Links in the subtitle are routed to the listener passed into this
                            // closure.
                            MarkdownText(
                                info.subtitle,
                                listener,
                                subtitleModifier,
                                0L,
                                2132083280,
                                false,
                                contentComposer,
                                384,
                                40
                            )
                            // Closes the node opened by startReusableNode; every branch above must
                            // reach this point for the groups to stay balanced.
                            contentComposer.endNode()
                        }
                    },
                    composer
                ),
                taggedModifier
            )
        }
    }
}
