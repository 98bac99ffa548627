package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign

import io.sentry.compose.SentryModifier

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Lazy list item showing a full-width image above centered description text, in a column with 16
 * spacing.
 */
internal object PsychologyItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The scope is compared only while its change bits are still unknown
        val scopeChanged = if ((changed and 6) == 0) (if (composer.M(scope)) 4 else 2) else 0
        // Bits 4 and 2 record the scope as changed or unchanged; 4 forces a redraw even when other
        // bits say same.
        val dirty = changed or scopeChanged
        // Masking with 19 checks the scope bits and the skip bit together; 18 means scope
        // unchanged and skipping permitted.
        if ((dirty and 19 != 18) || !composer.j()) {
            val arrangement = Arrangement
            val spacing = arrangement.g(16f)
            val colAlignment = Alignment.n
            val modifier = SentryModifier.a("<anonymous>")
            val composeModifier = Modifier.Companion.a
            // Horizontal 16 and top 20 padding; bottom stays 0 because mask 8 marks it as
            // defaulted.
            val paddedModifier = PaddingKt.j(scope.b(composeModifier), 16.0f, 20.0f, 16.0f, 0.0f, 8)
            val columnModifier = c.g(modifier as ModifierNodeElement<*>, paddedModifier)
            // Measure policy is built before the node is emitted so Updater can assign it below.
            val measurePolicy = ColumnKt.a(spacing, colAlignment, composer, 54)
            val compositeKeyHash = composer.I()
            val compositionLocalMap = composer.n()
            val materializedModifier = ComposedModifierKt.d(composer, columnModifier)
            val composeUiNodeComposeNodeFactory = ComposeUiNode.b
            // Emits the column layout node
            if (composer.k() == null) {
                ComposablesKt.a()
            }
            // Start and end of the node must pair with the closing call after the text, or the
            // group structure breaks.
            composer.D()
            // Inserting creates a new node; otherwise the existing one is reused.
            if (composer.g()) {
                composer.E(composeUiNodeComposeNodeFactory)
            } else {
                composer.o()
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.g)
            Updater.b(composer, compositionLocalMap, ComposeUiNode.f)
            val compositeKeyHashSetter = ComposeUiNode.i
            // Key hash is rewritten only on insert or when it differs, avoiding redundant writes.
            if (composer.g() || composer.y() != compositeKeyHash) {
                ComposeNodeHelper.InteropHelpers.emitKeyedContent(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashSetter)
            }
            Updater.b(composer, materializedModifier, ComposeUiNode.d)
            val painter = PainterResources_androidKt.a(R.drawable.psychology_img_profile, 0, composer)
            val sentryModifier = SentryModifier.a("<anonymous>")
            val fillMaxWidthNpModifier = SizeKt.d(composeModifier, 1.0f)
            val finalModifier = c.g(sentryModifier as ModifierNodeElement<*>, fillMaxWidthNpModifier)
            ImageKt.a(painter, finalModifier, null, null, 0.0f, null, composer, 432, 120)
            val description = StringResources_androidKt.d(composer, R.string.select_a_specialist_description)
            val typography = NpTheme.getTypography(composer).body
            val imageColors = NpTheme.getColors(composer)
            // TextAlign(3) centers the description inside the column.
            TextKt.b(
                description,
                SentryModifier.a("<anonymous>"),
                imageColors.descriptionText,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                typography,
                composer,
                0,
                0,
                65018
            )
            // Closes the node opened above; the image and text become its children.
            composer.r()
        } else {
            composer.F()
        }
    }
}
