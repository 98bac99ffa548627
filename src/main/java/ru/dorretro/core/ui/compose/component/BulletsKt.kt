package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import ru.dorretro.core.compose.theme.NpTheme

fun BulletText(
    text: String,
    spacing: Float,
    textColor: Long,
    textStyle: TextStyle,
    bulletAlignment: BiasAlignment.Vertical,
    paddingStart: Float,
    height: Float,
    bulletColor: Long,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val composer: ComposerImpl = composer.i(1442283638)
    // Each parameter takes two bits of changed. When a pair is zero the caller sent no stability
    // info, so the value is compared with the slot: 4 means changed, 2 means the same.
    var changedFlags = if ((changed and 6) == 0) (if (composer.M(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        changedFlags = changedFlags or (if (composer.d(spacing)) 0x20 else 0x10)
    }
    if ((changed and 0x180) == 0) {
        changedFlags = changedFlags or (if (composer.f(textColor)) 0x100 else 0x80)
    }
    if ((changed and 0xC00) == 0) {
        changedFlags = changedFlags or (if (composer.M(textStyle)) 0x800 else 0x400)
    }
    if ((changed and 0x6000) == 0) {
        changedFlags = changedFlags or (if (composer.M(bulletAlignment)) 0x4000 else 0x2000)
    }
    if ((changed and 0x30000) == 0) {
        changedFlags = changedFlags or (if (composer.d(paddingStart)) 0x20000 else 0x10000)
    }
    if ((changed and 0x180000) == 0) {
        changedFlags = changedFlags or (if (composer.d(height)) 0x100000 else 0x80000)
    }
    // 0x6000000 marks the modifier pair as static, because the row never reads the passed
    // modifier.
    val combinedChanged = (if ((changed and 0xC00000) == 0) {
        changedFlags or (if (composer.f(bulletColor)) 0x800000 else 0x400000)
    } else {
        changedFlags
    }) or 0x6000000
    val currentModifier: Modifier?
    if (((combinedChanged and 0x2492493) == 0x2492492) && composer.j()) {
        composer.F()
        currentModifier = modifier
    } else {
        // The row is always built on the empty modifier; the passed modifier is not applied
        val emptyModifier = Modifier.Companion.a
        val rowMeasurePolicy: RowMeasurePolicy = RowKt.a(
            Arrangement.g(spacing),
            bulletAlignment,
            composer,
            (((combinedChanged shr 24) and 0xE) or ((combinedChanged shr 6) and 0x380)) shr 3 and 0x70
        )
        val currentCompositeKeyHash = composer.P
        val parentData: PersistentCompositionLocalMap = composer.Q()
        val parentDataModifier = ComposedModifierKt.d(composer, emptyModifier)
        val factory = ComposeUiNode.Companion.b
        // The node must be created on first composition or reused otherwise; the Updater calls
        // below must follow this order.
        composer.D()
        if (composer.O) {
            composer.E(factory)
        } else {
            composer.o()
        }
        Updater.b(composer, rowMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composer, parentData, ComposeUiNode.Companion.f)
        val setComposeNodeAdapter = ComposeUiNode.Companion.i
        // The key hash is rewritten only when it differs, which avoids needless node updates.
        if (composer.O || composer.y() != currentCompositeKeyHash) {
            ComposeNodeHelper.InteropHelpers.emitKeyedContentImpl(currentCompositeKeyHash, composer, currentCompositeKeyHash, setComposeNodeAdapter)
        }
        Updater.b(composer, parentDataModifier, ComposeUiNode.Companion.d)
        val sizedModifier = SizeKt.o(PaddingKt.f(emptyModifier, paddingStart), height)
        composer.N(5004770)
        // The draw lambda is rebuilt only when bulletColor is reported changed (0x800000) or when
        // no lambda has been stored yet.
        val invalid = (combinedChanged and 0x1C00000) == 0x800000
        var rememberedValue = composer.y()
        if (invalid || rememberedValue == Composer.Companion.a) {
            rememberedValue = IdArgQuery(11, bulletColor)
            composer.q(rememberedValue)
        }
        val onDraw = rememberedValue as Function1<*, *>
        composer.U(false)
        // The bullet is drawn before the text, so it lands at the row's start, indented by
        // paddingStart.
        CanvasKt.a(sizedModifier, onDraw, composer, 0)
        TextKt.b(
            text,
            null,
            textColor,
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
            textStyle,
            composer,
            combinedChanged and 0x38E,
            combinedChanged shl 9 and 0x380000,
            65530
        )
        composer.U(true)
        currentModifier = emptyModifier
    }
    // The restart lambda receives the original changed value, not the merged flags, so
    // recomposition starts its checks again.
    val scopeUpdate: RecomposeScopeImpl? = composer.W()
    if (scopeUpdate != null) {
        scopeUpdate.d = BulletsContentLambda(text, spacing, textColor, textStyle, bulletAlignment, paddingStart, height, bulletColor, currentModifier, changed)
    }
}

fun BulletList(
    strings: List<String>,
    verticalArrangement: Arrangement.SpacedAligned,
    spacing: Float,
    textStyle: TextStyle,
    paddingStart: Float,
    height: Float,
    modifier: Modifier?,
    textColor: Long,
    bulletAlignment: BiasAlignment.Vertical,
    bulletColor: Long,
    composer: Composer,
    changed: Int,
    defaultsMask: Int
) {
    val composer: ComposerImpl = composer.i(1316312891)
    var combinedChanged = if ((changed and 6) == 0) (if (composer.M(strings)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        combinedChanged = combinedChanged or (if (composer.M(verticalArrangement)) 0x20 else 0x10)
    }
    if ((changed and 0x180) == 0) {
        combinedChanged = combinedChanged or (if (composer.d(spacing)) 0x100 else 0x80)
    }
    if ((changed and 0xC00) == 0) {
        combinedChanged = combinedChanged or (if (composer.M(textStyle)) 0x800 else 0x400)
    }
    if ((changed and 0x6000) == 0) {
        combinedChanged = combinedChanged or (if (composer.d(paddingStart)) 0x4000 else 0x2000)
    }
    if ((changed and 0x30000) == 0) {
        combinedChanged = combinedChanged or (if (composer.d(height)) 0x20000 else 0x10000)
    }
    // Bit 0x40 of defaultsMask means the caller left modifier at its default; it then counts as
    // static (0x180000).
    val modifierDefault = defaultsMask and 0x40
    var currentModifier = modifier
    if (modifierDefault != 0) {
        combinedChanged = combinedChanged or 0x180000
    } else if ((changed and 0x180000) == 0) {
        combinedChanged = combinedChanged or (if (composer.M(modifier)) 0x100000 else 0x80000)
    }
    if ((changed and 0xC00000) == 0) {
        // A defaulted textColor is always treated as changed-unknown, since its real value comes
        // from the theme further down.
        combinedChanged = combinedChanged or (if ((defaultsMask and 0x80) == 0 && composer.f(textColor)) 0x800000 else 0x400000)
    }
    if ((changed and 0x6000000) == 0) {
        combinedChanged = combinedChanged or (if (composer.M(bulletAlignment)) 0x4000000 else 0x2000000)
    }
    if ((changed and 0x30000000) == 0) {
        combinedChanged = combinedChanged or (if (composer.f(bulletColor)) 0x20000000 else 0x10000000)
    }
    var currentTextColor = textColor

    if (((combinedChanged and 0x12492493) == 0x12492492) && composer.j()) {
        composer.F()
    } else {
        composer.t0()
        // Bit 1 of changed forces a recomposition while the composer can reuse earlier defaults;
        // in that case defaults are not computed again.
        if ((changed and 1) != 0 && !composer.b0()) {
            composer.F()
            if ((defaultsMask and 0x80) != 0) {
                // This clears the textColor pair so the theme color is not treated as stable
                // input.
                combinedChanged = combinedChanged and 0xFE3FFFFF.toInt()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion.a
            }
            if ((defaultsMask and 0x80) != 0) {
                currentTextColor = NpTheme.getColors(composer).bulletText
                combinedChanged = combinedChanged and 0xFE3FFFFF.toInt()
            }
        }
        composer.V()
        // The verticalArrangement pair is shifted into the slot that ColumnKt.a expects.
        val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.a(
            verticalArrangement,
            Alignment.Companion.m,
            composer,
            (((combinedChanged shr 18) and 0xE) or (combinedChanged and 0x70)) shr 3 and 0xE
        )
        val currentCompositeKeyHash = composer.P
        val parentData: PersistentCompositionLocalMap = composer.Q()
        val parentDataModifier = ComposedModifierKt.d(composer, currentModifier)
        val factory = ComposeUiNode.Companion.b
        composer.D()
        if (composer.O) {
            composer.E(factory)
        } else {
            composer.o()
        }
        Updater.b(composer, columnMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composer, parentData, ComposeUiNode.Companion.f)
        val setComposeNodeAdapter = ComposeUiNode.Companion.i
        if (composer.O || composer.y() != currentCompositeKeyHash) {
            ComposeNodeHelper.InteropHelpers.emitKeyedContentImpl(currentCompositeKeyHash, composer, currentCompositeKeyHash, setComposeNodeAdapter)
        }
        Updater.b(composer, parentDataModifier, ComposeUiNode.Companion.d)
        composer.N(-1560980805)
        // An empty list yields an empty column. Each item is laid out without its own key, so its
        // place in the list is what identifies it.
        for (string in strings) {
            val shiftedBullet = combinedChanged shl 3
            BulletText(
                string,
                spacing,
                currentTextColor,
                textStyle,
                bulletAlignment,
                paddingStart,
                height,
                bulletColor,
                null,
                composer,
                (combinedChanged shr 3 and 0x70) or (combinedChanged shr 15 and 0x380) or (combinedChanged and 0x1C00) or
                    (combinedChanged shr 12 and 0xE000) or (shiftedBullet and 0x70000) or (shiftedBullet and 0x380000) or
                    ((combinedChanged shr 6) and 0x1C00000)
            )
        }
        composer.U(false)
        composer.U(true)
    }
    val scopeUpdate: RecomposeScopeImpl? = composer.W()
    if (scopeUpdate != null) {
        // The trailing 1 selects the string-list variant when the restart lambda runs.
        scopeUpdate.d = BulletsSpacedLambda(strings, verticalArrangement, spacing, textStyle, paddingStart, height, currentModifier, currentTextColor, bulletAlignment, bulletColor, changed, defaultsMask, 1)
    }
}

fun BulletListFromResources(
    stringResources: List<Int>,
    verticalArrangement: Arrangement.SpacedAligned,
    spacing: Float,
    textStyle: TextStyle,
    paddingStart: Float,
    height: Float,
    modifier: Modifier?,
    textColor: Long,
    bulletAlignment: BiasAlignment.Vertical,
    bulletColor: Long,
    composer: Composer,
    changed: Int,
    defaultsMask: Int
) {
    // This uses the same group key as BulletList, so the two functions must not be swapped at the
    // same call site.
    val composer: ComposerImpl = composer.i(1316312891)
    var combinedChanged = if ((changed and 6) == 0) (if (composer.M(stringResources)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        combinedChanged = combinedChanged or (if (composer.M(verticalArrangement)) 0x20 else 0x10)
    }
    if ((changed and 0x180) == 0) {
        combinedChanged = combinedChanged or (if (composer.d(spacing)) 0x100 else 0x80)
    }
    if ((changed and 0xC00) == 0) {
        combinedChanged = combinedChanged or (if (composer.M(textStyle)) 0x800 else 0x400)
    }
    if ((changed and 0x6000) == 0) {
        combinedChanged = combinedChanged or (if (composer.d(paddingStart)) 0x4000 else 0x2000)
    }
    if ((changed and 0x30000) == 0) {
        combinedChanged = combinedChanged or (if (composer.d(height)) 0x20000 else 0x10000)
    }
    val modifierDefault = defaultsMask and 0x40
    var currentModifier = modifier
    if (modifierDefault != 0) {
        combinedChanged = combinedChanged or 0x180000
    } else if ((changed and 0x180000) == 0) {
        combinedChanged = combinedChanged or (if (composer.M(modifier)) 0x100000 else 0x80000)
    }
    if ((changed and 0xC00000) == 0) {
        combinedChanged = combinedChanged or (if ((defaultsMask and 0x80) == 0 && composer.f(textColor)) 0x800000 else 0x400000)
    }
    // Only this variant lets bulletAlignment take a default (bit 0x100 in defaultsMask).
    val bulletAlignmentDefault = defaultsMask and 0x100
    var currentBulletAlignment = bulletAlignment
    if (bulletAlignmentDefault != 0) {
        combinedChanged = combinedChanged or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        combinedChanged = combinedChanged or (if (composer.M(bulletAlignment)) 0x4000000 else 0x2000000)
    }
    if ((changed and 0x30000000) == 0) {
        combinedChanged = combinedChanged or (if (composer.f(bulletColor)) 0x20000000 else 0x10000000)
    }
    var currentTextColor = textColor

    if (((combinedChanged and 0x12492493) == 0x12492492) && composer.j()) {
        composer.F()
    } else {
        composer.t0()
        if ((changed and 1) != 0 && !composer.b0()) {
            composer.F()
            if ((defaultsMask and 0x80) != 0) {
                combinedChanged = combinedChanged and 0xFE3FFFFF.toInt()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion.a
            }
            if ((defaultsMask and 0x80) != 0) {
                currentTextColor = NpTheme.getColors(composer).bulletText
                combinedChanged = combinedChanged and 0xFE3FFFFF.toInt()
            }
            if (bulletAlignmentDefault != 0) {
                currentBulletAlignment = Alignment.Companion.k
            }
        }
        composer.V()
        val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.a(
            verticalArrangement,
            Alignment.Companion.m,
            composer,
            (((combinedChanged shr 18) and 0xE) or (combinedChanged and 0x70)) shr 3 and 0xE
        )
        val currentCompositeKeyHash = composer.P
        val parentData: PersistentCompositionLocalMap = composer.Q()
        val parentDataModifier = ComposedModifierKt.d(composer, currentModifier)
        val factory = ComposeUiNode.Companion.b
        composer.D()
        if (composer.O) {
            composer.E(factory)
        } else {
            composer.o()
        }
        Updater.b(composer, columnMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composer, parentData, ComposeUiNode.Companion.f)
        val setComposeNodeAdapter = ComposeUiNode.Companion.i
        if (composer.O || composer.y() != currentCompositeKeyHash) {
            ComposeNodeHelper.InteropHelpers.emitKeyedContentImpl(currentCompositeKeyHash, composer, currentCompositeKeyHash, setComposeNodeAdapter)
        }
        Updater.b(composer, parentDataModifier, ComposeUiNode.Companion.d)
        composer.N(-1560980522)
        for (resId in stringResources) {
            // The resource is resolved on every composition, so it follows any change in
            // configuration.
            val string = StringResources_androidKt.d(composer, resId)
            val shiftedBullet = combinedChanged shl 3
            BulletText(
                string,
                spacing,
                currentTextColor,
                textStyle,
                currentBulletAlignment,
                paddingStart,
                height,
                bulletColor,
                null,
                composer,
                (combinedChanged shr 3 and 0x70) or (combinedChanged shr 15 and 0x380) or (combinedChanged and 0x1C00) or
                    (combinedChanged shr 12 and 0xE000) or (shiftedBullet and 0x70000) or (shiftedBullet and 0x380000) or
                    ((combinedChanged shr 6) and 0x1C00000)
            )
        }
        composer.U(false)
        composer.U(true)
    }
    val scopeUpdate: RecomposeScopeImpl? = composer.W()
    if (scopeUpdate != null) {
        // The trailing 0 selects the resource-id variant when the restart lambda runs.
        scopeUpdate.d = BulletsSpacedLambda(stringResources, verticalArrangement, spacing, textStyle, paddingStart, height, currentModifier, currentTextColor, currentBulletAlignment, bulletColor, changed, defaultsMask, 0)
    }
}
