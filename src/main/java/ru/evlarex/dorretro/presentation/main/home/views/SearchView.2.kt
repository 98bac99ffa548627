package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimationModifierKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsSizeKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle

import io.sentry.compose.SentryModifier

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.favorites.component.ScreenContentLambda
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.ui.compose.component.SystemBarsTopSpacer

/**
 * Inner padding of the suggestion card: 16 on the start, top and end, and 24 at the bottom.
 */
val contentPadding: PaddingValuesImpl = PaddingValuesImpl(16f, 16f, 16f, 24f)

fun CityChooser(result: CityResult, onClick: () -> Unit, modifier: Modifier, composer: Composer, i: Int) {
    val composerImpl: ComposerImpl = composer.i(879787255)
    // Collect which parameters changed so the group can be skipped when nothing did
    var changed = if ((i and 6) == 0) (if (composerImpl.M(result)) 4 else 2) or i else i
    if ((i and 48) == 0) {
        changed = changed or if (composerImpl.A(onClick)) 32 else 16
    }
    if ((i and 384) == 0) {
        changed = changed or if (composerImpl.M(modifier)) 256 else 128
    }
    // 147 is 1+2+16+128, which covers bit 0 and the low bit of each of the three 3-bit argument
    // slots. The test equals 146 only when all three arguments are reported unchanged and bit 0 is
    // clear. In that case the whole body is skipped.
    if ((changed and 147) == 146 && composerImpl.j()) {
        composerImpl.F()
    } else {
        val modifierCompanion3 = Modifier
        val dpToPx: Arrangement.SpacedAligned =
            Arrangement.g(4.0f)

        val modifierClickableNoRipple: Modifier = modifier.clickableNoRipple(onClick = onClick)
        val sentryModifier = SentryModifier.a("CityChooser") as ModifierNodeElement<*>
        val merged: Modifier = androidx.compose.material3.c.g(sentryModifier, modifierClickableNoRipple)
        val columnMeasurePolicy: ColumnMeasurePolicy =
            ColumnKt.a(dpToPx, Alignment.Companion.m, composerImpl, 6)
        val compositeKeyHash: Int = composerImpl.P
        val currentCompositionLocalMap: PersistentCompositionLocalMap = composerImpl.Q()
        val modifierForInserting: Modifier = ComposedModifierKt.d(composerImpl, merged)
        val constructor = ComposeUiNode.Companion.b
        composerImpl.D()
        // A new layout node is created only while inserting. On recomposition the existing node is
        // reused, and only its properties below are updated.
        if (composerImpl.O) {
            composerImpl.E(constructor)
        } else {
            composerImpl.o()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        val setRoot = ComposeUiNode.Companion.f
        Updater.b(composerImpl, currentCompositionLocalMap, setRoot)
        val setResolvedCompositionLocals = ComposeUiNode.Companion.i
        // The key hash is written on insertion, or when the stored one differs, so that saved
        // state keyed by position matches this node.
        if (composerImpl.O || composerImpl.y() != compositeKeyHash) {
            ComposeKeyUpdater.InteropHelpers.emitKeyedContentImpl(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                setResolvedCompositionLocals
            )
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composerImpl, modifierForInserting, setModifier)
        TextKt.b(
            StringResources_androidKt.d(
                composerImpl,
                2132018591
            ),
            SentryModifier.a("CityChooser"),
            NpTheme.getColors(composerImpl).textPrimary,
            0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            NpTheme.getTypography(composerImpl).caption,
            composerImpl,
            0,
            0,
            65530
        )
        SentryModifier.a("CityChooser")
        val dpToPx2 = Arrangement.g(4.0f)
        val rowMeasurePolicy: RowMeasurePolicy =
            RowKt.a(dpToPx2, Alignment.Companion.k, composerImpl, 54)
        val compositeKeyHash2: Int = composerImpl.P
        val currentCompositionLocalMap2: PersistentCompositionLocalMap = composerImpl.Q()
        val modifierForInserting2: Modifier =
            ComposedModifierKt.d(composerImpl, modifierCompanion3)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(constructor)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        Updater.b(composerImpl, currentCompositionLocalMap2, setRoot)
        if (composerImpl.O || composerImpl.y() != compositeKeyHash2) {
            ComposeKeyUpdater.InteropHelpers.emitKeyedContentImpl(
                compositeKeyHash2,
                composerImpl,
                compositeKeyHash2,
                setResolvedCompositionLocals
            )
        }
        Updater.b(composerImpl, modifierForInserting2, setModifier)
        val rowScopeInstance = RowScopeInstance
        val cityName: String = result.name
        val colorPrimary: Long = NpTheme.getColors(composerImpl).textPrimary
        val textStyle: TextStyle = NpTheme.getTypography(composerImpl).title
        // Weight 1 without fill lets the city name take the space left by the 24 icon and the 4
        // gap. A long name is limited to that space and does not push the icon out.
        val modifierA: Modifier = rowScopeInstance.a(modifierCompanion3, 1f, false)
        val sentryModifier3 = SentryModifier.a("CityChooser") as ModifierNodeElement<*>
        val mergedModifier: Modifier = androidx.compose.material3.c.g(sentryModifier3, modifierA)
        TextKt.b(
            cityName,
            mergedModifier,
            colorPrimary,
            0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle,
            composerImpl,
            0,
            0,
            65528
        )
        val icon: Painter = PainterResources_androidKt.a(
            2131231324,
            0,
            composerImpl
        )
        val colorSecondary: Long = NpTheme.getColors(composerImpl).iconSecondary
        val sizeModifier: Modifier = SizeKt.o(
            modifierCompanion3,
            24f
        )
        val modifierMergedIcon: Modifier = androidx.compose.material3.c.g(
            SentryModifier.a("CityChooser") as ModifierNodeElement<*>,
            sizeModifier
        )
        IconKt.a(icon, null, modifierMergedIcon, colorSecondary, composerImpl, 432, 0)
        // These calls close the row node and then the column node, in the reverse order of
        // opening.
        composerImpl.U(true)
        composerImpl.U(true)
    }
    // W returns null when the body read no state that can invalidate it. Otherwise the lambda set
    // on d re-runs this function with the same arguments. For this reason it must receive the
    // original i and not the computed bits.
    val endRestartGroup: RecomposeScopeImpl? = composerImpl.W()
    if (endRestartGroup != null) {
        endRestartGroup.d =
            androidx.lifecycle.compose.c(result, onClick, modifier, i, 8)
    }
}

fun SearchContent(result: CityResult?, z: Boolean, z2: Boolean, function: Function2<*, *, *>?, function1: () -> Unit, function0: () -> Unit, modifier: Modifier?,
    composer: Composer,
    i: Int,
    i2: Int) {
    var modifier2: Modifier? = modifier
    val composerImpl: ComposerImpl = composer.i(-3674234)
    // Collect which parameters changed so the group can be skipped when nothing did
    var i3 = (if (composerImpl.M(result)) 4 else 2) or i
    if ((i and 48) == 0) {
        i3 = i3 or if (composerImpl.b(z)) 32 else 16
    }
    if ((i and 384) == 0) {
        i3 = i3 or if (composerImpl.b(z2)) 256 else 128
    }
    if ((i and 3072) == 0) {
        i3 = i3 or if (composerImpl.A(function)) 2048 else 1024
    }
    if ((i and 24576) == 0) {
        i3 = i3 or if (composerImpl.A(function1)) 16384 else 8192
    }
    if ((i and 196608) == 0) {
        i3 = i3 or if (composerImpl.A(function0)) 131072 else 65536
    }
    // Bit 64 of i2 means the modifier argument was left at its default
    val modifierDefaulted = i2 and 64
    // When modifier is defaulted, its slot is marked with both bits (3 << 19). It then never
    // counts as changed and cannot block the skip.
    if (modifierDefaulted != 0) {
        i3 = i3 or 1572864
    } else {
        i3 = i3 or if (composerImpl.M(modifier2)) 1048576 else 524288
    }
    // The mask keeps bit 0 and the "different" bit of every argument slot. The result equals
    // 599186 only when every slot reads "same" and no forced recomposition is requested:
    // 2+16+128+1024+8192+65536+524288 = 599186. Only then, and only if the composer allows
    // skipping, is the previous output reused.
    if ((599187 and i3) == 599186 && composerImpl.j()) {
        composerImpl.F()
    } else {
        val modifierCompanion3 = Modifier
        if (modifierDefaulted != 0) {
            modifier2 = modifierCompanion3
        }
        val sentryModifier = SentryModifier.a("SearchContent")
        // The size change of the whole search block is animated. This is why it wraps the chooser
        // and the animated city list, whose heights change.
        val animateContentSize: Modifier = AnimationModifierKt.b(modifier2, null, 3)
        val merged: Modifier = androidx.compose.material3.c.g(sentryModifier as ModifierNodeElement<*>, animateContentSize)
        val boxMeasurePolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
        val compositeKeyHash: Int = composerImpl.P
        val currentCompositionLocalMap: PersistentCompositionLocalMap = composerImpl.Q()
        val modifierForInserting: Modifier = ComposedModifierKt.d(composerImpl, merged)
        val constructor = ComposeUiNode.Companion.b
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(constructor)
        } else {
            composerImpl.o()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        val setRoot = ComposeUiNode.Companion.f
        Updater.b(composerImpl, currentCompositionLocalMap, setRoot)
        val setResolvedCompositionLocals = ComposeUiNode.Companion.i
        if (composerImpl.O || composerImpl.y() != compositeKeyHash) {
            ComposeKeyUpdater.InteropHelpers.emitKeyedContentImpl(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                setResolvedCompositionLocals
            )
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composerImpl, modifierForInserting, setModifier)
        val sentryModifier2 = SentryModifier.a("SearchContent")
        val modifierTestTag: Modifier = TestTagKt.a(modifierCompanion3, "SearchTopBarColumn")
        // Padding is 16 on the sides and bottom and 8 on top. The SystemBarsTopSpacer inside adds
        // the status bar height on top of that.
        val padding =
            PaddingKt.i(modifierTestTag, 16.0f, 8f, 16.0f, 16.0f)
        val mergedTestTag: Modifier =
            androidx.compose.material3.c.g(sentryModifier2 as ModifierNodeElement<*>, padding)
        val columnMeasurePolicy: ColumnMeasurePolicy =
            ColumnKt.a(Arrangement.c, Alignment.Companion.m, composerImpl, 0)
        val compositeKeyHash2: Int = composerImpl.P
        val currentCompositionLocalMap2: PersistentCompositionLocalMap = composerImpl.Q()
        val modifierForInserting2: Modifier = ComposedModifierKt.d(composerImpl, mergedTestTag)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(constructor)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        Updater.b(composerImpl, currentCompositionLocalMap2, setRoot)
        if (composerImpl.O || composerImpl.y() != compositeKeyHash2) {
            ComposeKeyUpdater.InteropHelpers.emitKeyedContentImpl(
                compositeKeyHash2,
                composerImpl,
                compositeKeyHash2,
                setResolvedCompositionLocals
            )
        }
        Updater.b(composerImpl, modifierForInserting2, setModifier)
        SystemBarsTopSpacer(SentryModifier.a("SearchContent"), composerImpl, 0)
        // The optional CityChooser sits in its own group, so that showing or hiding it does not
        // shift the slots of SearchTopBar that follow.
        composerImpl.N(2030336242)
        // The chooser appears only when z is true and a city is known. A null result never shows
        // it, whatever z is.
        if (z && result != null) {
            val sentryModifier3 = SentryModifier.a("SearchContent")
            val topPadding = PaddingKt.j(modifierCompanion3, 0.0f, 0.0f, 0.0f, 12f, 7)
            val mergedTopPadding = androidx.compose.material3.c.g(
                sentryModifier3 as ModifierNodeElement<*>,
                topPadding
            )
            CityChooser(
                result, function1, mergedTopPadding, composerImpl,
                (i3 and 14) or 384 or ((i3 shr 9) and 112)
            )
        }
        // This closes the conditional group with no node of its own. It must pair with the N call
        // above on both paths.
        composerImpl.U(false)
        val sentryModifier4 = SentryModifier.a("SearchContent")
        val topBarModifier: Modifier =
            SizeKt.d(TestTagKt.a(modifierCompanion3, "SearchTopBarRow"), 1.0f)
        // z moves from bits 4-6 to slot 0 by shifting right 3. function0 moves from bits 16-18 to
        // slot 1 by shifting right 12. 384 marks the locally built modifier as static. For
        // example, 131072 >> 12 = 32.
        SearchTopBar(((i3 shr 12) and 112) or (((i3 shr 3) and 14) or 384), composerImpl, androidx.compose.material3.c.g(
            sentryModifier4 as ModifierNodeElement<*>,
            topBarModifier
        ), function0, z)
        composerImpl.U(true)
        composerImpl.N(1274772090)
        // Nothing below the top bar is emitted when result is null. The animated section therefore
        // exists only once a city is loaded.
        if (result != null) {
            // The city list is animated in only while both flags hold. Clearing either one plays
            // the shrink transition instead of removing it at once.
            val showCities = z && z2
            val sentryModifier5 = SentryModifier.a("SearchContent")
            composerImpl.N(1849434622)
            var getHeights = composerImpl.y()
            val composerFactory = Composer.Companion.a
            // Composer.Companion.a is the empty-slot marker. The height function is created once
            // on first composition and then read back from the slot, so the transition does not
            // get a new lambda on each recomposition.
            if (getHeights == composerFactory) {
                getHeights = DocumentSwitchFunction(21)
                composerImpl.q(getHeights)
            }
            val expandHeight = getHeights as Function1<*, *>
            composerImpl.U(false)
            val enter: EnterTransition =
                EnterExitTransitionKt.n(1, expandHeight)
            composerImpl.N(1849434622)
            var getHeights2 = composerImpl.y()
            if (getHeights2 == composerFactory) {
                getHeights2 = DocumentSwitchFunction(22)
                composerImpl.q(getHeights2)
            }
            val shrinkHeight = getHeights2 as Function1<*, *>
            composerImpl.U(false)
            // 200064 packs the argument flags for the visibility call. The trailing 18 marks the
            // defaulted parameters.
            AnimatedVisibilityKt.c(showCities,
                sentryModifier5, enter, EnterExitTransitionKt.r(1, shrinkHeight), null, ComposableLambdaKt.c(2117286463, true, SearchViewSearchContentClosure1x4(result, function), composerImpl), composerImpl, 200064, 18)
        }
        composerImpl.U(false)
        composerImpl.U(true)
    }
    // modifier2 is passed as resolved, so a defaulted modifier is replayed as the plain Modifier.
    // i and i2 are the caller's original flags.
    val endRestartGroup: RecomposeScopeImpl? = composerImpl.W()
    if (endRestartGroup != null) {
        endRestartGroup.d =
            ComposeLambdaWrapper(result, z, z2, function, function1, function0, modifier2, i, i2)
    }
}

fun SearchTopBar(i: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, z: Boolean) {
    val composerImpl: ComposerImpl = composer.i(-586788367)
    // Collect which parameters changed so the group can be skipped when nothing did
    var changed = if ((i and 6) == 0) (if (composerImpl.b(z)) 4 else 2) or i else i
    if ((i and 48) == 0) {
        changed = changed or if (composerImpl.A(onClick)) 32 else 16
    }
    if ((i and 384) == 0) {
        changed = changed or if (composerImpl.M(modifier)) 256 else 128
    }
    // This uses the same skip rule as CityChooser: 146 means z, onClick and modifier all compare
    // equal to the previous call.
    if ((changed and 147) == 146 && composerImpl.j()) {
        composerImpl.F()
    } else {
        val dpToPx = Arrangement.g(8.0f)
        val shapeA: RoundedCornerShape = RoundedCornerShapeKt.a(16.0f)
        val colorToBorderBrush: Long
        // The two branches open groups under different keys, so switching z swaps the group rather
        // than reusing the other branch's slots. Focused (z) draws an accent border; otherwise the
        // default border is used.
        if (z) {
            composerImpl.N(-1262887848)
            colorToBorderBrush = NpTheme.getColors(composerImpl).accent
        } else {
            composerImpl.N(-1262886950)
            colorToBorderBrush = NpTheme.getColors(composerImpl).borderDefault
        }
        composerImpl.U(false)
        // The surface comes before clickableNoRipple and the padding. The tap area therefore
        // covers the whole rounded surface, including the 12 of inner padding.
        val modifierSurface: Modifier = modifier.surfaceWithColors(
            0.0f, shapeA, 0L, 0L,
            BorderStrokeKt.a(
                1.5f, colorToBorderBrush
            ), composerImpl, 12
        )
        val modifierClickableNoRipple: Modifier = modifierSurface.clickableNoRipple(
            onClick = onClick
        )
        val modifierPadded: Modifier = PaddingKt.f(modifierClickableNoRipple, 12.0f)
        val sentryModifier = SentryModifier.a("SearchTopBar") as ModifierNodeElement<*>
        val merged: Modifier = androidx.compose.material3.c.g(sentryModifier, modifierPadded)
        val rowMeasurePolicy: RowMeasurePolicy =
            RowKt.a(dpToPx, Alignment.Companion.k, composerImpl, 54)
        val compositeKeyHash: Int = composerImpl.P
        val currentCompositionLocalMap: PersistentCompositionLocalMap = composerImpl.Q()
        val modifierForInserting: Modifier = ComposedModifierKt.d(composerImpl, merged)
        val constructor = ComposeUiNode.Companion.b
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(constructor)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.f)
        val setResolvedCompositionLocals = ComposeUiNode.Companion.i
        if (composerImpl.O || composerImpl.y() != compositeKeyHash) {
            ComposeKeyUpdater.InteropHelpers.emitKeyedContentImpl(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                setResolvedCompositionLocals
            )
        }
        Updater.b(composerImpl, modifierForInserting, ComposeUiNode.Companion.d)
        val painterA: Painter =
            PainterResources_androidKt.a(2131231333, 0, composerImpl)
        val sentryModifier2 = SentryModifier.a("SearchTopBar")
        val iconColor: Long = NpTheme.getColors(composerImpl).accent
        IconKt.a(
            painterA, null, sentryModifier2, iconColor, composerImpl, 48, 4
        )
        TextKt.b(
            StringResources_androidKt.d(
                composerImpl,
                2132018587
            ),
            SentryModifier.a("SearchTopBar"),
            NpTheme.getColors(composerImpl).textSecondary,
            0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            NpTheme.getTypography(composerImpl).body,
            composerImpl,
            0,
            0,
            65530
        )
        composerImpl.U(true)
    }
    val endRestartGroup: RecomposeScopeImpl? = composerImpl.W()
    if (endRestartGroup != null) {
        endRestartGroup.d =
            ScreenContentLambda(z, onClick, modifier, i, 2)
    }
}

fun SuggestToChooseCity(result: CityResult, function1: Function1<*, *>, modifier: Modifier, composer: Composer, i: Int) {
    val composerImpl: ComposerImpl = composer.i(-1608520281)
    val changed = i or (if (composerImpl.M(result)) 4 else 2) or (if (composerImpl.A(function1)) 32 else 16)
    // The arguments are always compared here, with no check on bits already set by the caller. A 4
    // or 32 from the comparison therefore stops the skip even when the caller reported "same".
    if ((changed and 147) == 146 && composerImpl.j()) {
        composerImpl.F()
    } else {
        val modifierCompanion3 = Modifier
        val padding2 =
            PaddingKt.e(
                modifier.surfaceWithColors(
                    0.0f, RoundedCornerShapeKt.c(
                        0.0f,
                        0.0f, 16.0f, 16.0f, 3
                    ), 0L, 0L, null, composerImpl, 28
                ), contentPadding
            )
        val sentryModifier = SentryModifier.a("SuggestToChooseCity") as ModifierNodeElement<*>
        val mergedPadding: Modifier =
            androidx.compose.material3.c.g(sentryModifier, padding2)
        val arrangement: Arrangement.HorizontalOrVertical = Arrangement.c
        val columnMeasurePolicy: ColumnMeasurePolicy =
            ColumnKt.a(arrangement, Alignment.Companion.n, composerImpl, 48)
        val compositeKeyHash: Int = composerImpl.P
        val currentCompositionLocalMap: PersistentCompositionLocalMap = composerImpl.Q()
        val modifierForInserting: Modifier = ComposedModifierKt.d(composerImpl, mergedPadding)
        val constructor = ComposeUiNode.Companion.b
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(constructor)
        } else {
            composerImpl.o()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        val setRoot = ComposeUiNode.Companion.f
        Updater.b(composerImpl, currentCompositionLocalMap, setRoot)
        val setResolvedCompositionLocals = ComposeUiNode.Companion.i
        if (composerImpl.O || composerImpl.y() != compositeKeyHash) {
            ComposeKeyUpdater.InteropHelpers.emitKeyedContentImpl(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                setResolvedCompositionLocals
            )
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composerImpl, modifierForInserting, setModifier)
        val sentryModifier2 = SentryModifier.a("SuggestToChooseCity")
        // The spacer takes the height of these window insets, so the text below is not drawn under
        // the system bar area.
        val insets = WindowInsets_androidKt.b(composerImpl)
        val windowInsetsSizeKt2 = WindowInsetsSizeKt.d(insets)
        val modifierMerged = androidx.compose.material3.c.g(
            sentryModifier2 as ModifierNodeElement<*>,
            windowInsetsSizeKt2
        )
        SpacerKt.a(composerImpl, modifierMerged)
        TextKt.b(
            StringResources_androidKt.d(
                composerImpl,
                2132018590
            ), SentryModifier.a("SuggestToChooseCity"), NpTheme.getColors(composerImpl).textPrimary, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            NpTheme.getTypography(composerImpl).caption,
            composerImpl,
            0,
            0,
            65530
        )
        val cityName: String = result.name
        val cityColor: Long = NpTheme.getColors(composerImpl).textPrimary
        val cityStyle: TextStyle = NpTheme.getTypography(composerImpl).title
        val cityPadding: Modifier = PaddingKt.j(
            modifierCompanion3,
            0.0f,
            8f,
            0.0f,
            0.0f,
            13
        )
        TextKt.b(
            cityName,
            androidx.compose.material3.c.g(
                SentryModifier.a("SuggestToChooseCity") as ModifierNodeElement<*>,
                cityPadding
            ),
            cityColor,
            0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            cityStyle,
            composerImpl,
            48,
            0,
            65528
        )
        val spacedAligned2 =
            Arrangement.g(12.0f)
        val mergedRow = androidx.compose.material3.c.g(
            SentryModifier.a("SuggestToChooseCity") as ModifierNodeElement<*>,
            PaddingKt.j(
                modifierCompanion3,
                0.0f,
                12.0f,
                0.0f,
                0.0f,
                13
            )
        )
        val rowMeasurePolicy: RowMeasurePolicy =
            RowKt.a(spacedAligned2, Alignment.Companion.j, composerImpl, 6)
        val compositeKeyHash2: Int = composerImpl.P
        val currentCompositionLocalMap2: PersistentCompositionLocalMap = composerImpl.Q()
        val modifierForInserting2: Modifier = ComposedModifierKt.d(composerImpl, mergedRow)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(constructor)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        Updater.b(composerImpl, currentCompositionLocalMap2, setRoot)
        if (composerImpl.O || composerImpl.y() != compositeKeyHash2) {
            ComposeKeyUpdater.InteropHelpers.emitKeyedContentImpl(
                compositeKeyHash2,
                composerImpl,
                compositeKeyHash2,
                setResolvedCompositionLocals
            )
        }
        Updater.b(composerImpl, modifierForInserting2, setModifier)
        val rowScopeInstance = RowScopeInstance
        val buttonColors2: NpButtonColors =
            NpButtonDefaults.subtleButtonColors(
                0L,
                0L, composerImpl, 0, 63
            )
        val padding3: PaddingValuesImpl =
            PaddingKt.a(
                0.0f,
                10.0f, 1
            )
        val rowScopeInstance2 = rowScopeInstance
        // Both buttons take weight 1 with fill, so the row splits its width equally between them
        // after the 12 spacing.
        val modifierA2: Modifier = rowScopeInstance2.a(modifierCompanion3, 1.0f, true)
        composerImpl.N(5004770)
        // The remembered callbacks are recreated when the callback argument changed
        val lambdaChanged = changed and 112
        val invalid = lambdaChanged == 32
        var getHeights = composerImpl.y()
        val composerFactory = Composer.Companion.a
        // The callback is rebuilt either when function1 changed or when the slot is still empty on
        // first composition.
        if (invalid || getHeights == composerFactory) {
            // Both buttons wrap the same function1 and differ only in the first argument, 0 here
            // and 1 for the second button.
            val anon2 = FeedbackCallbackOrAdapter(0, function1)
            composerImpl.q(anon2)
            getHeights = anon2
        }
        val onClickReset = getHeights as () -> Unit
        composerImpl.U(false)
        NpButton(
            onClickReset,
            androidx.compose.material3.c.g(
                SentryModifier.a("SuggestToChooseCity") as ModifierNodeElement<*>,
                modifierA2
            ), false, false, null, buttonColors2, padding3, null, null,
            `ComposableSingletons$SearchViewKt`.a,
            composerImpl, 12582912, 860
        )
        val padding4: PaddingValuesImpl = PaddingKt.a(
            0.0f, 10.0f, 1
        )
        val modifierA3: Modifier = rowScopeInstance2.a(modifierCompanion3, 1.0f, true)
        composerImpl.N(5004770)
        val invalid2 = lambdaChanged == 32
        var getHeights2 = composerImpl.y()
        if (invalid2 || getHeights2 == composerFactory) {
            val anon2 = FeedbackCallbackOrAdapter(1, function1)
            composerImpl.q(anon2)
            getHeights2 = anon2
        }
        val onClickConfirm = getHeights2 as () -> Unit
        composerImpl.U(false)
        NpButton(
            onClickConfirm, androidx.compose.material3.c.g(
                SentryModifier.a("SuggestToChooseCity") as ModifierNodeElement<*>, modifierA3
            ), false, false, null, null, padding4, null, null,
            `ComposableSingletons$SearchViewKt`.b,
            composerImpl, 12582912, 892
        )
        composerImpl.U(true)
        composerImpl.U(true)
    }
    val updateScope: RecomposeScopeImpl? = composerImpl.W()
    if (updateScope != null) {
        updateScope.d =
            androidx.lifecycle.compose.a_2(result, function1, modifier, i, 9)
    }
}
