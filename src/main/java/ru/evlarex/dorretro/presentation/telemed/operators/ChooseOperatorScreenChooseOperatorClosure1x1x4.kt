package ru.evlarex.dorretro.presentation.telemed.operators

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.RotateKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Row shown as a lazy list item that toggles the additional doctors; it holds the state it calls
 * back into.
 */
internal class ChooseOperatorScreenChooseOperatorClosure1x1x4(
    @JvmField val state: ChooseOperatorStateImpl,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Bits 0x11 equal to 16 mean no input changed; if the composer can skip, the whole row is
        // skipped and its previous output kept.
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.F()
        } else {
            val arrangement: Arrangement.HorizontalOrVertical = Arrangement.e
            val modifierCompanion = Modifier.Companion
            // The group around the remembered callback keeps the slot table positions stable
            // between recompositions.
            composer.N(5004770)
            val state = this.state
            val stateChanged = composer.M(state)
            var onAdditionalDoctorsClick = composer.y()
            // The callback is rebuilt only when the state instance changes or nothing is stored
            // yet, so the clickable modifier sees the same lambda otherwise.
            if (stateChanged || onAdditionalDoctorsClick === Composer.Companion.a) {
                val reference = ChooseOperatorScreenChooseOperatorClosure1x1x4x1x1(
                    0,
                    state,
                    ChooseOperatorState::class.java,
                    "onAdditionalDoctorsClick",
                    "onAdditionalDoctorsClick()V",
                    0
                )
                composer.q(reference)
                onAdditionalDoctorsClick = reference
            }
            composer.H()
            // The final 7 marks the first three arguments as defaults, so only the click callback
            // is really passed.
            val clickableModifier = ClickableKt.c(
                modifierCompanion,
                false,
                null,
                null,
                onAdditionalDoctorsClick as () -> Unit,
                7
            )
            val verticalPadding = 16f
            // Vertical padding of 16 on top and bottom, then the row fills the full width.
            val rowModifier = SizeKt.d(PaddingKt.h(0.0f, verticalPadding, 1, clickableModifier), 1.0f)
            // Every modifier chain here is tagged for Sentry before use, the row included.
            val taggedRowModifier = androidx.compose.material3.c.g(
                Modifier.sentryTag("<anonymous>") as ModifierNodeElement<*>,
                rowModifier
            )
            val measurePolicy: RowMeasurePolicy = RowKt.a(arrangement, Alignment.Companion.j, composer, 6)
            val compositeKeyHash = composer.I()
            val localMap: PersistentCompositionLocalMap = composer.n()
            val materializedModifier = ComposedModifierKt.d(composer, taggedRowModifier)
            val nodeConstructor = ComposeUiNode.Companion.b
            // A row node can only be emitted into a composer that has an applier; otherwise
            // composition fails with an exception.
            if (composer.k() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.D()
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused.
            if (composer.g()) {
                composer.E(nodeConstructor)
            } else {
                composer.o()
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
            Updater.b(composer, localMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.i
            // The composite key hash is written on insert or when the stored one differs, keeping
            // saved state keyed to this position.
            if (composer.g() || composer.y() != compositeKeyHash) {
                CompositeKeyHashSetter.instance.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
            val rowScope = RowScopeInstance.a
            val text = StringResources_androidKt.d(composer, 2132018094)
            val textColor = NpTheme.colors(composer).textLink
            val textStyle: TextStyle = NpTheme.typography(composer).body2
            // The text is centred vertically in the row with 8 of end padding to keep it off the
            // icon.
            val textModifier = PaddingKt.j(rowScope.b(modifierCompanion, Alignment.Companion.l), 0.0f, 0.0f, 8f, 0.0f, 11)
            TextKt.b(
                text,
                androidx.compose.material3.c.g(Modifier.sentryTag("<anonymous>") as ModifierNodeElement<*>, textModifier),
                textColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle,
                composer,
                0,
                0,
                65528
            )
            val painter: Painter = PainterResources_androidKt.a(2131231146, 0, composer)
            val iconTint = NpTheme.colors(composer).textLink
            // The chevron is turned upside down while the additional doctors are shown
            val iconModifier = RotateKt.a(
                SizeKt.o(modifierCompanion, 24f),
                if (this.state.isAdditionalDoctorsExpanded()) 180.0f else 0.0f
            )
            IconKt.a(
                painter,
                null,
                androidx.compose.material3.c.g(Modifier.sentryTag("<anonymous>") as ModifierNodeElement<*>, iconModifier),
                iconTint,
                composer,
                48,
                0
            )
            // Closes the row node opened above; the spacer below is a sibling of the row, not its
            // child.
            composer.r()
            val spacerTag = Modifier.sentryTag("<anonymous>")
            // A 16 high spacer below the row, matching its vertical padding.
            val spacerModifier = SizeKt.f(modifierCompanion, verticalPadding)
            SpacerKt.a(composer, androidx.compose.material3.c.g(spacerTag as ModifierNodeElement<*>, spacerModifier))
        }
    }
}
