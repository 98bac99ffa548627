package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt

import io.sentry.compose.SentryModifier

import ru.evlarex.dorretro.presentation.favorites.component.StateScopeFunction
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Content of the show-more button: label, spacer and arrow icon, all switching on the expanded
 * flag.
 */
class DiseasesScreenShowMoreItemsButtonClosure(
    val expanded: Boolean,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        // Mask 17 with 16 means no change; then the row may be skipped.
        if ((i and 17) != 16 || !composer.j()) {
            val isExpanded = expanded
            val companion = Modifier.Companion.a
            // The label resource depends on the expanded flag: one string for collapsed, another
            // for expanded.
            TextKt.b(StringResources_androidKt.d(composer, if (isExpanded) 2132019032 else 2132019034), SentryModifier.a("ShowMoreItemsButton"), NpTheme.getColors(composer).accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            val spacerModifier = androidx.compose.material3.c.g(SentryModifier.a("ShowMoreItemsButton") as ModifierNodeElement<*>, SizeKt.o(companion, ButtonDefaults.e))
            SpacerKt.a(composer, spacerModifier)
            // Arrow direction animates between 1 and -1 depending on the expanded flag
            val state: State<*> = AnimateAsStateKt.b(if (isExpanded) -1.0f else 1.0f, null, "Arrow Icon Rotation", composer, 3072, 22)
            val painter: Painter = PainterResources_androidKt.a(2131231145, 0, composer)
            val tint = NpTheme.getColors(composer).accent
            composer.N(5004770)
            // The layer block captures the animation state, so it is rebuilt only when that state
            // object changes.
            val stateChanged = composer.M(state)
            var layerBlock = composer.y()
            if (stateChanged || layerBlock == Composer.Companion.a) {
                layerBlock = StateScopeFunction(state, 1)
                composer.q(layerBlock)
            }
            val graphicsLayerBlock = layerBlock as (GraphicsLayerScope) -> Unit
            composer.H()
            // Reading the value inside the graphics layer block applies it to the layer during
            // drawing instead of recomposing the row on every frame.
            val iconModifier = GraphicsLayerModifierKt.a(companion, graphicsLayerBlock)
            IconKt.a(painter, null, androidx.compose.material3.c.g(SentryModifier.a("ShowMoreItemsButton") as ModifierNodeElement<*>, iconModifier), tint, composer, 48, 0)
            return
        }
        composer.F()
    }
}
