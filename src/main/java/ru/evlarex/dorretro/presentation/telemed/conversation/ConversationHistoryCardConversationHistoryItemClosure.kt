package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.text.TextStyle
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.theme.NpTheme

// Row of ConversationHistoryItem: icon, text and trailing content; clickable only when both flags are set.
internal class ConversationHistoryCardConversationHistoryItemClosure(
    val modifier: Modifier,
    val clickable: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val icon: Painter,
    val text: String,
    val trailingContent: ComposableLambdaImpl,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            val verticalAlignment = Alignment.Companion.k
            // Clicks are enabled only when both clickable and enabled are true; onClick is still
            // attached otherwise but never fires.
            var modifier =
                ClickableKt.c(
                    this.modifier,
                    clickable && enabled,
                    null,
                    null,
                    onClick,
                    6,
                )
            // The padding is applied after clickable, so the 16-unit padding falls inside the
            // touch area and the whole padded row reacts to taps.
            modifier = PaddingKt.f(modifier, 16f)
            modifier =
                androidx.compose.material3.c.g(
                    Modifier.sentryTag("ConversationHistoryItem") as ModifierNodeElement<*>,
                    modifier,
                )
            // The row measure policy uses start arrangement with vertical centring from Alignment.
            val rowMeasurePolicy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.I()
            val map = composer.n()
            val materializedModifier = ComposedModifierKt.d(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            // A row node can only be emitted inside a UI applier; with no applier the call reports
            // an error and throws.
            if (composer.k() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            } else {
                composer.D()
                // While inserting, a new layout node is created; on recomposition the existing
                // node is reused.
                if (composer.g()) {
                    composer.E(constructor)
                } else {
                    composer.o()
                }
                Updater.b(composer, rowMeasurePolicy, ComposeUiNode.Companion.g)
                Updater.b(composer, map, ComposeUiNode.Companion.f)
                // The composite key hash is written again only on insert or when it changed, which
                // avoids redundant updates.
                if (composer.g() || composer.y() != compositeKeyHash) {
                    ComposeNodeHelper.InteropHelpers.emitKeyedContent(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        ComposeUiNode.Companion.i,
                    )
                }
                // The materialized modifier is set after the measure policy and locals, matching
                // the usual order for layout nodes.
                Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
                val rowScope = RowScopeInstance.a
                val iconModifier =
                    androidx.compose.material3.c.g(
                        Modifier.sentryTag("ConversationHistoryItem") as ModifierNodeElement<*>,
                        TestTagKt.a(Modifier.Companion, "ItemIcon"),
                    )
                // Passing 0L as tint lets the icon fall back to the default content colour, unlike
                // the themed arrow tint.
                IconKt.a(icon, null, iconModifier, 0L, composer, 432, 8)
                SpacerKt.a(
                    composer,
                    androidx.compose.material3.c.g(
                        Modifier.sentryTag("ConversationHistoryItem") as ModifierNodeElement<*>,
                        SizeKt.s(Modifier.Companion, 16.0f),
                    ),
                )
                var textStyle: TextStyle = NpTheme.getTypography(composer).bodyText
                // weight 1 with fill makes the text take all space left between the icon and the
                // trailing content; bottom padding of 2 only.
                var modifier2 =
                    PaddingKt.j(
                        rowScope.a(
                            TestTagKt.a(Modifier.Companion, "ItemText"),
                            1.0f,
                            true,
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        2.0f,
                        7,
                    )
                modifier2 =
                    androidx.compose.material3.c.g(
                        Modifier.sentryTag("ConversationHistoryItem") as ModifierNodeElement<*>,
                        modifier2,
                    )
                // Text is limited to one line with ellipsis overflow, so long labels never push
                // the trailing content off the row.
                TextKt.b(
                    text,
                    modifier2,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    3120,
                    55292,
                )
                val integer = 0
                // The trailing content must be invoked inside the row group, before composer.r()
                // closes the node.
                trailingContent.invoke(composer, integer)
                composer.r()
            }
        }
    }
}
