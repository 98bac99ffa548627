package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle

import composenode.ComposeNodeUtils

import io.sentry.compose.SentryModifier

import ru.evlarex.dorretro.presentation.main.home.HomeComposableContent
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme

public fun ReceiveConclusionsByEmailBanner(onClick: Function0<Unit>, modifier: Modifier, composer: Composer,
        changed: Int) {
    val `$composer`: ComposerImpl = composer.i(31104141)
    // Bits 0-2 hold the state of onClick. When the caller passed 0 there, compare with the stored
    // value: 4 means changed, 2 means the same.
    var dirty: Int = if (changed and 6 == 0) (if (`$composer`.A(onClick)) 4 else 2) or changed else changed
    // Bits 3-5 hold the state of modifier in the same way: 32 means changed, 16 means the same.
    dirty = if (changed and 48 == 0) dirty or (if (`$composer`.M(modifier)) 32 else 16) else dirty
    // 19 masks the skip bit and both 3-bit groups. Exactly 18 means both parameters are unchanged,
    // which is the only case where the body can be skipped.
    if (dirty and 19 != 18 || !`$composer`.j()) {
        val companion: Modifier.Companion = Modifier
        val bannerTag: Modifier = Modifier.sentryTag("ReceiveConclusionsByEmailBanner")
        val smallSpacing = 8f
        val largeSpacing = 16f
        // The whole card is clickable and calls the same onClick as the inner button. It has a
        // 1-unit border in the theme border colour and a corner radius of largeSpacing.
        val surface: Modifier = ClickableKt.c(surfaceWithColors(modifier, smallSpacing,
                RoundedCornerShapeKt.a(largeSpacing), 0L, 0L,
                BorderStrokeKt.a(1f, NpTheme.colors(`$composer`).border), `$composer`, 12), false, null, null,
                onClick, 7)
        // The tracking tag is placed in front of the card modifier so it wraps the clickable
        // surface.
        val boxModifier: Modifier = c.g(bannerTag as ModifierNodeElement<*>, surface)

        // Box node holding the background image and the text column
        val boxPolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
        val boxKeyHash: Int = `$composer`.P
        val boxLocals: PersistentCompositionLocalMap = `$composer`.Q()
        val boxMaterialized: Modifier = ComposedModifierKt.d(`$composer`, boxModifier)
        val constructor = ComposeUiNode.Companion.b
        // The node is created on the first composition (O is true) and reused afterwards. The
        // setters below must run in this order, between the start of the node and U(true).
        `$composer`.D()
        if (`$composer`.O) {
            `$composer`.E(constructor)
        } else {
            `$composer`.o()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(`$composer`, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.f
        Updater.b(`$composer`, boxLocals, setLocals)
        val setKeyHash = ComposeUiNode.Companion.i
        // The key hash is written only on insert or when it differs from the stored value, so
        // unchanged nodes are not written again.
        if (`$composer`.O || `$composer`.y() != boxKeyHash) {
            ComposeNodeUtils.setCompositeKeyHash(boxKeyHash, `$composer`, boxKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(`$composer`, boxMaterialized, setModifier)
        val boxScope: BoxScopeInstance = BoxScopeInstance
        val painter: Painter = PainterResources_androidKt.a(2131231495, 0, `$composer`)
        val imageTag: Modifier = Modifier.sentryTag("ReceiveConclusionsByEmailBanner")
        // The image is aligned within the box. It is drawn before the column, so the text and the
        // button appear over it.
        val imageAlignment: Modifier = boxScope.h(companion, Alignment.Companion.i)
        ImageKt.a(painter, c.g(imageTag as ModifierNodeElement<*>, imageAlignment), null, null, 0.0F, null,
                `$composer`, 48, 120)
        Modifier.sentryTag("ReceiveConclusionsByEmailBanner")

        // Column node with the title, the description and the button
        val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, `$composer`, 0)
        val columnKeyHash: Int = `$composer`.P
        val columnLocals: PersistentCompositionLocalMap = `$composer`.Q()
        // The column has no size modifier, so it wraps its children on top of the image.
        val columnMaterialized: Modifier = ComposedModifierKt.d(`$composer`, companion)
        `$composer`.D()
        if (`$composer`.O) {
            `$composer`.E(constructor)
        } else {
            `$composer`.o()
        }
        Updater.b(`$composer`, columnPolicy, setMeasurePolicy)
        Updater.b(`$composer`, columnLocals, setLocals)
        if (`$composer`.O || `$composer`.y() != columnKeyHash) {
            ComposeNodeUtils.setCompositeKeyHash(columnKeyHash, `$composer`, columnKeyHash, setKeyHash)
        }
        Updater.b(`$composer`, columnMaterialized, setModifier)
        val title: String = StringResources_androidKt.d(`$composer`, 2132017634)
        val titleStyle: TextStyle = NpTheme.typography(`$composer`).title
        val titleColor: Long = NpTheme.colors(`$composer`).text
        // The title is padded 16 on the start, top and end with no bottom padding. The mask 8
        // keeps the default bottom value.
        val titlePadding: Modifier = PaddingKt.j(companion, largeSpacing, largeSpacing, largeSpacing, 0.0F, 8)
        TextKt.b(title, c.g(Modifier.sentryTag("ReceiveConclusionsByEmailBanner") as ModifierNodeElement<*>,
                titlePadding), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, `$composer`, 48, 0, 65528)
        val description: String = StringResources_androidKt.d(`$composer`, 2132017633)
        val descriptionStyle: TextStyle = NpTheme.typography(`$composer`).body
        val descriptionColor: Long = NpTheme.colors(`$composer`).text
        // The description has 64 of end padding, which keeps the text off that side of the card.
        val descriptionPadding: Modifier = PaddingKt.j(companion, largeSpacing, 4f, 64f, 0.0F, 8)
        TextKt.b(description, c.g(Modifier.sentryTag("ReceiveConclusionsByEmailBanner") as ModifierNodeElement<*>,
                descriptionPadding), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, descriptionStyle, `$composer`, 48, 0, 65528)
        val buttonSpacing = 12f
        val contentPadding = PaddingValuesImpl(buttonSpacing, buttonSpacing, buttonSpacing, buttonSpacing)
        val colors: NpButtonColors = NpButtonDefaults.compactButtonColors(`$composer`, 0)
        val buttonPadding: Modifier = PaddingKt.i(companion, smallSpacing, smallSpacing, smallSpacing, smallSpacing)
        NpCompactButton(onClick,
                c.g(Modifier.sentryTag("ReceiveConclusionsByEmailBanner") as ModifierNodeElement<*>, buttonPadding),
                false, false, null, colors, contentPadding, null, null,
                ReceiveConclusionsByEmailBannerSingletons.buttonContent, `$composer`, dirty and 14 or 12582960, 860)
        // The first call closes the column node and the second closes the box node, matching the
        // two D() calls.
        `$composer`.U(true)
        `$composer`.U(true)
    } else  {
        `$composer`.F()
    }
    val scope: RecomposeScopeImpl? = `$composer`.W()
    if (scope != null)  {
        // Registers a restart with the original changed flags so this scope can recompose by
        // itself.
        scope.d = HomeComposableContent(onClick, modifier, changed, 3)
    }
}
