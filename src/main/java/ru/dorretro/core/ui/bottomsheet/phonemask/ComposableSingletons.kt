/*
 * Builds a fixed set of composable lambdas for the phone-mask bottom sheet. Each one is created
 * once as a val of a nested object, so every caller reuses the same instance. The three that take
 * a LazyItemScope are handed to the lazy list by LazyColumnContentBuilder, while the rest take
 * only a Composer and draw one text or icon. Every body first tests the changed bitmask and
 * composer.j(), and calls composer.F() instead of drawing when that test fails. The loader and
 * no-results bodies emit their own layout node through a fixed, balanced sequence of composer
 * calls.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.ImageKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import app.format.InteropHelpers
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * Holds only the nested ChangePhoneMaskBottomSheetKt object and keeps no state of its own.
 */
object ComposableSingletons {

    /**
     * Each val below is initialized once, on first access to this object, and passes its key and a
     * false flag straight to composableLambdaInstance.
     */
    object ChangePhoneMaskBottomSheetKt {

        /**
         * LazyColumnContentBuilder adds this once, after all mask groups. The body is skipped only
         * if (changed and 0x11) equals 16 and composer.j() is true: changed = 0x10 gives 16 and
         * defers to j(), while changed = 0x11 gives 17 and always draws.
         */
        val spacerLambda = composableLambdaInstance(
            -1_903_632_232,
            false,
            { scope: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x11 != 16) || !composer.j()) {
                    // The scope parameter is not read; the only input is a modifier sized 32f by
                    // SizeKt.f.
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 32f))
                } else {
                    composer.F()
                }
            })

        /**
         * Two-bit guard: only (changed and 0x3) equal to 2 defers to composer.j(), so changed = 2
         * may skip, while 0, 1 or 3 always draw.
         */
        val titleLambda = composableLambdaInstance(
            1_694_805_648,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0x3 != 2) || !composer.j()) {
                    // Every styling argument is passed as null, 0, 0L or false, so only the string
                    // resource id shapes the output.
                    TextKt.b(
                        StringResources_androidKt.d(composer, 2_132_017_740),
                        null,
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        131_070,
                    )
                } else {
                    composer.F()
                }
            })

        /**
         * Reads the ic_app drawable with a null modifier and 0L colour, unlike smallIconLambda,
         * which uses the same drawable at 16f with a theme tint.
         */
        val iconLambda = composableLambdaInstance(
            -96_689_297,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0x3 != 2) || !composer.j()) {
                    IconKt.a(
                        PainterResources_androidKt.a(R.drawable.ic_app, 0, composer),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12,
                    )
                } else {
                    composer.F()
                }
            })

        /**
         * Same guard and TextKt.b call as titleLambda; only the string resource id read via
         * StringResources_androidKt.d differs.
         */
        val captionLambda = composableLambdaInstance(
            -1_565_195_724,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0x3 != 2) || !composer.j()) {
                    TextKt.b(
                        StringResources_androidKt.d(composer, 2_132_017_739),
                        null,
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        131_070,
                    )
                } else {
                    composer.F()
                }
            })

        /**
         * Paints ic_arrow_back at 24f, taking iconTint from NpTheme.getColors each time this body
         * runs.
         */
        val largeIconLambda = composableLambdaInstance(
            -339_529_931,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0x3 != 2) || !composer.j()) {
                    val iconResId = R.drawable.ic_arrow_back
                    val iconPainter = PainterResources_androidKt.a(iconResId, 0, composer)
                    val iconColor = NpTheme.getColors(composer).iconTint
                    IconKt.a(
                        iconPainter,
                        null,
                        SizeKt.o(Modifier.Companion.a, 24f),
                        iconColor,
                        composer,
                        432,
                        0,
                    )
                } else {
                    composer.F()
                }
            })

        /**
         * Same shape as largeIconLambda, but with ic_app, a 16f size and the smallIconTint colour.
         */
        val smallIconLambda = composableLambdaInstance(
            -1_638_905_205,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0x3 != 2) || !composer.j()) {
                    val iconResId = R.drawable.ic_app
                    val iconPainter = PainterResources_androidKt.a(iconResId, 0, composer)
                    val iconColor = NpTheme.getColors(composer).smallIconTint
                    IconKt.a(
                        iconPainter,
                        null,
                        SizeKt.o(Modifier.Companion.a, 16f),
                        iconColor,
                        composer,
                        432,
                        0,
                    )
                } else {
                    composer.F()
                }
            })

        /**
         * Used when uiState.visible.value is true: one padded row that holds a single progress
         * indicator.
         */
        val loaderLambda = composableLambdaInstance(
            1_905_979_365,
            false,
            { scope: LazyItemScope, composer: Composer, changed: Int ->
                var dirty = changed

                // When the 0x6 bits of changed are empty, composer.M(scope) decides them: true
                // adds 0x4, false adds 0x2. With changed = 0x10, a false result gives dirty =
                // 0x12, which defers to composer.j(); a true result gives 0x14, which masks to
                // 0x10 and draws.
                if (changed and 0x6 == 0) {
                    dirty = changed or if (composer.M(scope)) 0x4 else 0x2
                }
                // Only dirty masked by 0x13 to exactly 0x12 can reach the else branch.
                if ((dirty and 0x13 != 0x12) || !composer.j()) {
                    val arrangement = Arrangement.e
                    val alignment = Alignment.Companion.k
                    val modifier = Modifier.Companion.a
                    // scope.c(1f) starts the row modifier from the item scope and 16f padding is
                    // added on top; this modifier goes to the row node, not to the indicator.
                    val fillMaxWidth = scope.c(1f)
                    val padding = PaddingKt.f(fillMaxWidth, 16f)

                    val rowPositionResult = RowKt.a(arrangement, alignment, composer, 0x36)

                    // Read before the node opens, then compared with composer.y() below to decide
                    // whether keyed content is emitted again.
                    val compositeKey = composer.I()
                    val currentCompositionLocalMap = composer.n()
                    val paddingElement = ComposedModifierKt.d(composer, padding)

                    val nodeLambda = ComposeUiNode.Companion.b

                    // Precondition: composer.k() must be non-null, otherwise a
                    // NullPointerException is thrown before composer.D(), so D() and r() stay
                    // paired.
                    if (composer.k() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }

                    // Узел строки с индикатором загрузки
                    composer.D()
                    // When composer.g() is true, nodeLambda goes to composer.E; otherwise
                    // composer.o() is called. The same g() result also forces the keyed step
                    // below.
                    if (composer.g()) {
                        composer.E(nodeLambda)
                    } else {
                        composer.o()
                    }

                    // The updates keep this order after the node opens: row result, locals map,
                    // keyed content, padded modifier, then the children.
                    Updater.b(composer, rowPositionResult, ComposeUiNode.Companion.g)
                    Updater.b(composer, currentCompositionLocalMap, ComposeUiNode.Companion.f)
                    val emitKeyed = ComposeUiNode.Companion.i
                    // Runs when g() is true or when composer.y() differs from compositeKey. For
                    // example, 7 against 9 re-emits, while 9 against 9 on the existing path skips.
                    if (composer.g() || composer.y() != compositeKey) {
                        InteropHelpers.emitKeyedContent(
                            compositeKey,
                            composer,
                            compositeKey,
                            emitKeyed,
                        )
                    }
                    Updater.b(composer, paddingElement, ComposeUiNode.Companion.d)
                    // The indicator gets its own modifier, the bare modifier tagged
                    // "ChangePhoneMaskLoader", so the tag sits on the indicator and not on the
                    // padded row.
                    NpCircularProgressIndicator(
                        0f,
                        0,
                        6,
                        30,
                        0L,
                        0L,
                        composer,
                        TestTagKt.a(modifier, "ChangePhoneMaskLoader"),
                    )

                    // Closes the node opened by composer.D(); without it the D()/r() pair would be
                    // unbalanced.
                    composer.r()
                } else {
                    composer.F()
                }
            })

        /**
         * Used when visible.value is false and isValid.value is true: a padded column with an
         * image and then a centred message.
         */
        val noResultsLambda = composableLambdaInstance(
            1_918_995_029,
            false,
            { scope: LazyItemScope, composer: Composer, changed: Int ->
                var dirty = changed

                // Same dirty computation as loaderLambda: when the 0x6 bits are clear, M(scope)
                // chooses between 0x4 and 0x2.
                if (changed and 0x6 == 0) {
                    dirty = changed or if (composer.M(scope)) 0x4 else 0x2
                }
                if ((dirty and 0x13 != 0x12) || !composer.j()) {
                    val padding = 16f
                    // Despite its name, fillMaxWidth holds Arrangement.g(16f) and becomes the
                    // first argument of ColumnKt.a.
                    val fillMaxWidth = Arrangement.g(padding)
                    val modifier = Modifier.Companion.a
                    // verticalArrangement is a modifier from scope.b. It is padded by 16f into
                    // finalModifier, which goes to the column node.
                    val verticalArrangement = scope.b(modifier)
                    val finalModifier = PaddingKt.f(verticalArrangement, padding)

                    val columnPositionResult = ColumnKt.a(
                        fillMaxWidth,
                        Alignment.Companion.n,
                        composer,
                        0x36,
                    )
                    val compositeKey = composer.I()
                    val currentCompositionLocalMap = composer.n()

                    val paddingElement = ComposedModifierKt.d(composer, finalModifier)

                    val nodeLambda = ComposeUiNode.Companion.b

                    // Same non-null precondition on composer.k() as the loader; the throw comes
                    // before D().
                    if (composer.k() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }

                    // Узел колонки с картинкой и текстом пустого результата
                    composer.D()
                    if (composer.g()) {
                        composer.E(nodeLambda)
                    } else {
                        composer.o()
                    }

                    // Same update order as the loader row, with the column result in place of the
                    // row result.
                    Updater.b(composer, columnPositionResult, ComposeUiNode.Companion.g)
                    Updater.b(composer, currentCompositionLocalMap, ComposeUiNode.Companion.f)
                    val emitKeyed = ComposeUiNode.Companion.i
                    if (composer.g() || composer.y() != compositeKey) {
                        InteropHelpers.emitKeyedContent(
                            compositeKey,
                            composer,
                            compositeKey,
                            emitKeyed,
                        )
                    }
                    Updater.b(composer, paddingElement, ComposeUiNode.Companion.d)
                    // The image is emitted before the text, which fixes their order among the
                    // column's children.
                    val painter =
                        PainterResources_androidKt.a(
                            R.drawable.ic_error_empty_state,
                            0,
                            composer,
                        )
                    // Built from the bare modifier with SizeKt.d(…, 1f), independent of the
                    // column's padded modifier.
                    val fillMaxWidth2 = SizeKt.d(modifier, 1f)
                    ImageKt.a(
                        painter,
                        fillMaxWidth2,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        432,
                        0x78,
                    )
                    // Colour and style come from NpTheme's messageText and body, and the text is
                    // centred with TextAlign.Center.
                    TextKt.b(
                        StringResources_androidKt.d(composer, R.string.sigma_messenger_auth_change_phone_mask_no_search_results),
                        null,
                        NpTheme.getColors(composer).messageText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        NpTheme.getTypography(composer).body,
                        composer,
                        0,
                        0,
                        65_018,
                    )
                    // Closes the column node opened by composer.D().
                    composer.r()
                } else {
                    composer.F()
                }
            })
    }
}
