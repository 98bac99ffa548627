package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt

import helpers.ComposeNodeHelper

import coil3.compose.SingletonAsyncImageKt

import ru.evlarex.data.db.booking.BookingHelpersKt
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiary
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.dorretro.presentation.city.CityScreenLambda
import ru.evlarex.dorretro.presentation.search.details.component.ConstantIntProvider
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpButtonKt
import ru.dorretro.core.compose.modifier.SurfaceKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.CommonPageHeightKt
import ru.dorretro.core.ui.compose.preview.PreviewResourcesKt
import ru.dorretro.core.ui.compose.utils.ShrinkWidth

fun DiariesRecommendationBanner(
    banner: StaticBanner,
    enabled: Boolean,
    onPatientClick: (StaticBannerDiaryPatient) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.i(1800255453)
    // Each parameter owns a 3-bit slot in `changed`. Banner uses bits 1–2, enabled 4–5,
    // onPatientClick 7–8, modifier 10–11. The lower value in a slot (2, 16, 128, 1024) means
    // "same", the higher one means "different". A slot is compared here only when the caller left
    // it at 0.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.M(banner)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.b(enabled)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composerImpl.A(onPatientClick)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composerImpl.M(modifier)) 2048 else 1024)
    }
    // Skip only when every slot reports "unchanged" and bit 0 is clear: 1171 is 1 + 2 + 16 + 128 +
    // 1024, and 1170 is that mask minus bit 0. Any changed parameter or a forced recomposition
    // falls through and rebuilds the pager.
    if ((dirty and 1171) == 1170 && composerImpl.j()) {
        composerImpl.F()
    } else {
        // A missing content block or missing patients gives an empty list, so the pager gets zero
        // pages rather than failing.
        val list = banner.content?.patients ?: emptyList()
        val size = list.size
        composerImpl.N(5004770)
        // The page-count provider is rebuilt only when the patient count changes, so the pager
        // reads a stable lambda across recompositions. The group opened just above must be closed
        // by the matching end call before the pager is built.
        val sizeChanged = composerImpl.e(size)
        var rememberedValue = composerImpl.y()
        if (sizeChanged || rememberedValue == Composer.Companion.a) {
            rememberedValue = ConstantIntProvider(size, 0)
            composerImpl.q(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val pageCount = rememberedValue as () -> Int
        composerImpl.U(false)
        // The pager always starts on page 0. Its page count comes only through the remembered
        // provider.
        val pagerState = PagerStateKt.d(0, pageCount, composerImpl, 0, 3)
        // All pages share one measured height so cards of different content line up. It is keyed
        // to this pager state.
        val pageHeightState = CommonPageHeightKt.rememberCommonPageHeightState(pagerState, composerImpl)
        // Several patients: pages are narrowed so the next card peeks in
        PagerKt.a(
            pagerState,
            modifier,
            PaddingKt.a(16.0f, 0.0f, 2),
            if (size > 1) ShrinkWidth(0.87f) else PageSize.Fill.a,
            0,
            0.0f,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            ComposableLambdaKt.c(
                1455972830,
                true,
                DiariesRecommendationsBannerDiariesRecommendationBannerClosure(
                    list,
                    banner,
                    enabled,
                    onPatientClick,
                    size,
                    pageHeightState
                ),
                composerImpl
            ),
            composerImpl,
            ((dirty shr 6) and 112) or 384,
            24576,
            16368
        )
    }
    // The restart scope re-runs this function with the same arguments and the original `changed`,
    // not `dirty`.
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = CityScreenLambda(
            banner,
            enabled,
            onPatientClick,
            modifier,
            changed,
            7
        )
    }
}

fun DiariesRecommendationCard(
    title: String,
    patient: StaticBannerDiaryPatient,
    buttonText: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    cardModifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.i(1946591175)
    // Unlike the other functions here, this one compares all seven parameters every time, even if
    // the caller already marked a slot. The slots are: title 1–3, patient 4–6, buttonText 7–9,
    // enabled 10–12, onClick 13–15, modifier 16–18, cardModifier 19–21.
    val dirty = changed or (if (composerImpl.M(title)) 4 else 2) or (if (composerImpl.M(patient)) 32 else 16) or (if (composerImpl.M(buttonText)) 256 else 128) or (if (composerImpl.b(enabled)) 2048 else 1024) or (if (composerImpl.A(onClick)) 16384 else 8192) or (if (composerImpl.M(modifier)) 131072 else 65536) or (if (composerImpl.M(cardModifier)) 1048576 else 524288)
    if ((599187 and dirty) == 599186 && composerImpl.j()) {
        composerImpl.F()
    } else {
        val companion = Modifier.Companion.a
        val boxMeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materialized =
            ComposedModifierKt.d(composerImpl, modifier)
        val factory = ComposeUiNode.Companion.b
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(factory)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composerImpl, localMap, ComposeUiNode.Companion.f)
        val function2 = ComposeUiNode.Companion.i
        if (composerImpl.O || composerImpl.y() != compositeKeyHash) {
            ComposeNodeHelper.emitKeyedContentImpl(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                function2
            )
        }
        Updater.b(composerImpl, materialized, ComposeUiNode.Companion.d)
        val boxScopeInstance = BoxScopeInstance.a
        // Enabled shows the small card and disabled shows the big card. The two branches use
        // different group keys, so toggling `enabled` replaces the card instead of updating it in
        // place.
        if (enabled) {
            composerImpl.N(184497636)
            val shifted = dirty shr 6
            DiariesRecommendationsSmallCard(
                title,
                patient,
                onClick,
                buttonText,
                cardModifier,
                composerImpl,
                ((dirty shl 3) and 7168) or ((dirty and 126) or (shifted and 896)) or (57344 and shifted)
            )
            composerImpl.U(false)
        } else {
            composerImpl.N(184754502)
            val shifted = dirty shr 6
            DiariesRecommendationsBigCard(
                title,
                patient,
                onClick,
                buttonText,
                cardModifier,
                composerImpl,
                ((dirty shl 3) and 7168) or ((dirty and 126) or (shifted and 896)) or (57344 and shifted)
            )
            composerImpl.U(false)
        }
        // The corner plate is emitted after the card, so it is drawn on top. It is pinned to the
        // top-end corner and nudged 2 dp right and 2 dp up, so it slightly overhangs the card
        // edge.
        CornerPlate(
            StringResources_androidKt.d(composerImpl, 2132017631),
            boxScopeInstance.h(OffsetKt.b(companion, 2.0f, -2.0f), Alignment.Companion.c),
            null,
            composerImpl,
            0,
            4
        )
        // This closes the node opened for the outer box. It must pair with the start above.
        composerImpl.U(true)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = DiaryScreenLambdaCard(
            title,
            patient,
            buttonText,
            enabled,
            onClick,
            modifier,
            cardModifier,
            changed
        )
    }
}

fun DiariesRecommendationTitle(
    title: String,
    iconUrl: String,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.i(698192819)
    val dirty = changed or (if (composerImpl.M(title)) 4 else 2) or (if (composerImpl.M(iconUrl)) 32 else 16)
    // 147 is 1 + 2 + 16 + 128. Both callers pass 384 for the modifier slot, which always satisfies
    // its 128 bit. So skipping depends only on title and iconUrl being unchanged.
    if ((dirty and 147) == 146 && composerImpl.j()) {
        composerImpl.F()
    } else {
        val companion = Modifier.Companion.a
        // The row is built on the caller's modifier with a 51 dp height constraint.
        val heightModifier = SizeKt.h(51.0f, 0.0f, 2, modifier)
        val rowMeasurePolicy =
            RowKt.a(Arrangement.g(10.0f), Alignment.Companion.j, composerImpl, 6)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materialized = ComposedModifierKt.d(composerImpl, heightModifier)
        val factory = ComposeUiNode.Companion.b
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(factory)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composerImpl, localMap, ComposeUiNode.Companion.f)
        val function2 = ComposeUiNode.Companion.i
        if (composerImpl.O || composerImpl.y() != compositeKeyHash) {
            ComposeNodeHelper.emitKeyedContentImpl(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                function2
            )
        }
        Updater.b(composerImpl, materialized, ComposeUiNode.Companion.d)
        val rowScopeInstance = RowScopeInstance.a
        composerImpl.N(939313956)
        // A blank iconUrl draws no image, and the title then starts at the row edge. A loaded icon
        // is 48 dp with 12 dp rounded corners and shows the bundled placeholder painter while
        // loading.
        if (!iconUrl.isBlank()) {
            val painter = PreviewResourcesKt.previewPainterResource(2131231290, 0, composerImpl)
            val scale = ContentScale.Companion.a
            SingletonAsyncImageKt.b(
                iconUrl,
                ClipKt.a(SizeKt.o(companion, 48.0f), RoundedCornerShapeKt.a(12.0f)),
                painter,
                null,
                null,
                null,
                scale,
                0.0f,
                null,
                composerImpl,
                ((dirty shr 3) and 14) or 48,
                6,
                31728
            )
        }
        // The helper opens a replaceable group for the title and reports whether the title is
        // blank. A blank title emits no text. The groups are closed by the two end calls below,
        // first this one and then the icon group.
        if (!BookingHelpersKt.replaceGroupAndCheckBlank(composerImpl, false, 939326874, title)) {
            val colorScheme = NpTheme.colors(composerImpl)
            val typography = NpTheme.typography(composerImpl)
            val textFlags = dirty and 14
            TextKt.b(
                title,
                rowScopeInstance.b(
                    rowScopeInstance.a(
                        companion,
                        1.0f,
                        true
                    ),
                    Alignment.Companion.k
                ),
                colorScheme.textPrimary,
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
                typography.headline,
                composerImpl,
                textFlags,
                0,
                65528
            )
        }
        // This closes the conditional title group. The next end call closes the row node.
        composerImpl.U(false)
        composerImpl.U(true)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = TopBarLambda(
            title,
            iconUrl,
            modifier,
            changed
        )
    }
}

fun DiariesRecommendationsBigCard(
    title: String,
    patient: StaticBannerDiaryPatient,
    onClick: () -> Unit,
    buttonText: String,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.i(-97571113)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.M(title)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.M(patient)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composerImpl.A(onClick)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composerImpl.M(buttonText)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composerImpl.M(modifier)) 16384 else 8192)
    }
    if ((dirty and 9363) == 9362 && composerImpl.j()) {
        composerImpl.F()
    } else {
        val companion = Modifier.Companion.a
        val surfaceWithColors =
            SurfaceKt.surfaceWithColors(modifier, 12.0f, RoundedCornerShapeKt.a(12.0f), 0L, 0L, null, composerImpl, 28)
        val columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materialized = ComposedModifierKt.d(
            composerImpl,
            ClickableKt.c(
                surfaceWithColors,
                false,
                null,
                null,
                onClick,
                7
            )
        )
        val factory = ComposeUiNode.Companion.b
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(factory)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composerImpl, localMap, ComposeUiNode.Companion.f)
        val function2 = ComposeUiNode.Companion.i
        if (composerImpl.O || composerImpl.y() != compositeKeyHash) {
            ComposeNodeHelper.emitKeyedContentImpl(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                function2
            )
        }
        Updater.b(composerImpl, materialized, ComposeUiNode.Companion.d)
        SpacerKt.a(composerImpl, SizeKt.f(companion, 16.0f))
        DiariesRecommendationTitle(
            if (!patient.patientName.isBlank()) patient.patientName + ": " + title else title,
            patient.iconUrl,
            PaddingKt.h(16.0f, 0.0f, 2, companion),
            composerImpl,
            384
        )
        SpacerKt.a(composerImpl, SizeKt.f(companion, 10.0f))
        val paddedModifier = PaddingKt.h(16.0f, 0.0f, 2, companion)
        val arrangement = Arrangement.g(4.0f)
        val arrangement2 = Arrangement.g(4.0f)
        // Chips that do not fit within the configured bound are replaced by the shared overflow
        // indicator rather than being dropped silently.
        val overflow =
            FlowRowOverflow.Companion.a(`ComposableSingletons$DiariesRecommendationsBannerKt`.overflowIndicator)
        FlowLayoutKt.a(
            paddedModifier,
            arrangement2,
            arrangement,
            null,
            0,
            3,
            overflow,
            ComposableLambdaKt.c(
                332856081,
                true,
                DiariesRecommendationsBannerDiariesRecommendationsBigCardClosure1x1(patient),
                composerImpl
            ),
            composerImpl,
            12779958,
            24
        )
        SpacerKt.a(composerImpl, SizeKt.f(companion, 10.0f))
        // The button shares the card's onClick, so tapping either the surface or the button has
        // the same effect.
        NpButtonKt.NpCompactButton(
            onClick,
            PaddingKt.h(16.0f, 0.0f, 2, companion),
            false,
            false,
            null,
            NpButtonDefaults.accentButtonColors(composerImpl),
            null,
            null,
            null,
            ComposableLambdaKt.c(
                1045717774,
                true,
                DiariesRecommendationsBannerDiariesRecommendationsBigCardClosure1x2(buttonText),
                composerImpl
            ),
            composerImpl,
            ((dirty shr 6) and 14) or 48,
            988
        )
        // This adds the 16 dp bottom spacer and closes the column node.
        androidx.compose.material3.c.U(companion, 16.0f, composerImpl, true)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = DiariesBannerLambda(
            title,
            patient,
            onClick,
            buttonText,
            modifier,
            changed,
            1
        )
    }
}

fun DiariesRecommendationsSmallCard(
    title: String,
    patient: StaticBannerDiaryPatient,
    onClick: () -> Unit,
    buttonText: String,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.i(-1739359458)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.M(title)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.M(patient)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composerImpl.A(onClick)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composerImpl.M(buttonText)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composerImpl.M(modifier)) 16384 else 8192)
    }
    if ((dirty and 9363) == 9362 && composerImpl.j()) {
        composerImpl.F()
    } else {
        val companion = Modifier.Companion.a
        val surfaceWithColors =
            SurfaceKt.surfaceWithColors(modifier, 12.0f, RoundedCornerShapeKt.a(20.0f), 0L, 0L, null, composerImpl, 28)
        val columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materialized = ComposedModifierKt.d(
            composerImpl,
            ClickableKt.c(
                surfaceWithColors,
                false,
                null,
                null,
                onClick,
                7
            )
        )
        val factory = ComposeUiNode.Companion.b
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(factory)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composerImpl, localMap, ComposeUiNode.Companion.f)
        val function2 = ComposeUiNode.Companion.i
        if (composerImpl.O || composerImpl.y() != compositeKeyHash) {
            ComposeNodeHelper.emitKeyedContentImpl(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                function2
            )
        }
        Updater.b(composerImpl, materialized, ComposeUiNode.Companion.d)
        SpacerKt.a(composerImpl, SizeKt.f(companion, 12.0f))
        DiariesRecommendationTitle(
            if (!patient.patientName.isBlank()) patient.patientName + ": " + title else title,
            patient.iconUrl,
            PaddingKt.h(12.0f, 0.0f, 2, companion),
            composerImpl,
            384
        )
        SpacerKt.a(composerImpl, SizeKt.f(companion, 10.0f))
        // Row with the first diary tag followed by the footer tag
        val paddedModifier = PaddingKt.h(12.0f, 0.0f, 2, companion)
        val arrangement = Arrangement.g(4.0f)
        val verticalAlignment = Alignment.Companion.j
        val rowMeasurePolicy =
            RowKt.a(arrangement, verticalAlignment, composerImpl, 6)
        // This row is a nested node, so it has its own key hash and local map. It reuses the
        // parent's factory and key setter.
        val rowKeyHash = composerImpl.P
        val rowLocalMap = composerImpl.Q()
        val rowMaterialized = ComposedModifierKt.d(composerImpl, paddedModifier)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(factory)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composerImpl, rowLocalMap, ComposeUiNode.Companion.f)
        if (composerImpl.O || composerImpl.y() != rowKeyHash) {
            ComposeNodeHelper.emitKeyedContentImpl(
                rowKeyHash,
                composerImpl,
                rowKeyHash,
                function2
            )
        }
        Updater.b(composerImpl, rowMaterialized, ComposeUiNode.Companion.d)
        val rowScopeInstance = RowScopeInstance.a
        // Only the first diary is shown in the small card. With no diaries, the row contains just
        // the footer tag.
        val diary: StaticBannerDiary? = patient.diaries.firstOrNull()
        composerImpl.N(-1819909210)
        if (diary != null) {
            DiariesRecommendationTag(
                ComposableLambdaKt.c(
                    -3890069,
                    true,
                    DiariesRecommendationsBannerDiariesRecommendationsSmallCardClosure1x1x1(diary),
                    composerImpl
                ),
                diary.name,
                rowScopeInstance.a(
                    companion,
                    1.0f,
                    false
                ),
                null,
                composerImpl,
                6,
                8
            )
        }
        // This closes the diary group. The next end call closes the row node.
        composerImpl.U(false)
        DiariesRecommendationFooter(null, composerImpl, 0)
        composerImpl.U(true)
        SpacerKt.a(composerImpl, SizeKt.f(companion, 2.0f))
        NpButtonKt.NpCompactButton(
            onClick,
            null,
            false,
            false,
            null,
            NpButtonDefaults.outlineButtonColors(composerImpl, 0),
            null,
            null,
            null,
            ComposableLambdaKt.c(
                1744600469,
                true,
                DiariesRecommendationsBannerDiariesRecommendationsSmallCardClosure1x2(buttonText),
                composerImpl
            ),
            composerImpl,
            (dirty shr 6) and 14,
            990
        )
        // This adds the 4 dp bottom spacer and closes the column node.
        androidx.compose.material3.c.U(companion, 4.0f, composerImpl, true)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = DiariesBannerLambda(
            title,
            patient,
            onClick,
            buttonText,
            modifier,
            changed,
            0
        )
    }
}

fun DiariesRecommendationTag(
    icon: ComposableLambdaImpl,
    text: String,
    modifier: Modifier,
    contentPadding: PaddingValuesImpl?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.i(-1472917518)
    // Slots here are icon 1–3, text 4–6, modifier 7–9, and padding 10–12. `defaults` bit 4 means
    // modifier was omitted, and bit 8 means contentPadding was omitted.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.A(icon)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.M(text)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var tagModifier = modifier
    if (modifierDefault != 0) {
        // An omitted modifier is treated as static (384), so it never triggers recomposition.
        dirty = dirty or 384
    } else if ((changed and 384) == 0) {
        dirty = dirty or (if (composerImpl.M(modifier)) 256 else 128)
    }
    // The padding is always the built-in one, so it is never compared
    val tagDirty = dirty or 3072
    val padding: PaddingValuesImpl?
    if ((tagDirty and 1171) == 1170 && composerImpl.j()) {
        composerImpl.F()
        // When skipped, the restart scope keeps the caller's padding value, since nothing was
        // rebuilt.
        padding = contentPadding
    } else {
        if (modifierDefault != 0) {
            tagModifier = Modifier.Companion.a
        }
        val paddingValuesImpl = PaddingValuesImpl(5.0f, 4.0f, 8.0f, 4.0f)
        padding = paddingValuesImpl
        val verticalAlignment = Alignment.Companion.k
        val arrangement = Arrangement.g(4.0f)
        val backgroundModifier = PaddingKt.e(
            BackgroundKt.b(
                tagModifier,
                if (NpTheme.colors(composerImpl).isLight) {
                    ColorKt.d(4294572795L)
                } else {
                    ColorKt.d(
                        4281808695L
                    )
                },
                RoundedCornerShapeKt.a(20.0f)
            ),
            paddingValuesImpl
        )
        val rowMeasurePolicy =
            RowKt.a(arrangement, verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materialized = ComposedModifierKt.d(composerImpl, backgroundModifier)
        val factory = ComposeUiNode.Companion.b
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(factory)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composerImpl, localMap, ComposeUiNode.Companion.f)
        val function24 = ComposeUiNode.Companion.i
        if (composerImpl.O || composerImpl.y() != compositeKeyHash) {
            ComposeNodeHelper.emitKeyedContentImpl(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                function24
            )
        }
        Updater.b(composerImpl, materialized, ComposeUiNode.Companion.d)
        // The icon receives only its own slot from this function's flags.
        icon.invoke(composerImpl, tagDirty and 14)
        composerImpl.N(1601495818)
        // Blank text shows the icon alone. Non-blank text is capped at one line.
        if (!text.isBlank()) {
            val typography = NpTheme.typography(composerImpl)
            val colorScheme = NpTheme.colors(composerImpl)
            TextKt.b(
                text,
                null,
                colorScheme.textPrimary,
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
                typography.caption,
                composerImpl,
                (tagDirty shr 3) and 14,
                3120,
                55290
            )
        }
        composerImpl.U(false)
        // This closes the text group and then the row node, in that order.
        composerImpl.U(true)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = DiaryScreenLambda(
            icon,
            text,
            tagModifier,
            padding,
            changed,
            defaults,
            0
        )
    }
}

fun DiariesRecommendationFooter(
    modifier: Modifier.Companion?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.i(-1873454323)
    var footerModifier = modifier
    // The modifier slot is forced to static (6), so the footer can skip only on a recompose with
    // no forced bit.
    if (((changed or 6) and 3) == 2 && composerImpl.j()) {
        composerImpl.F()
    } else {
        val companion = Modifier.Companion.a
        // 390 marks icon, text and modifier as static. 8 makes contentPadding take its default.
        DiariesRecommendationTag(
            `ComposableSingletons$DiariesRecommendationsBannerKt`.footerTagIcon,
            StringResources_androidKt.d(composerImpl, 2132017630),
            companion,
            null,
            composerImpl,
            390,
            8
        )
        // Recording the default modifier means a restarted footer runs with the same value that
        // was drawn.
        footerModifier = companion
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = DiaryBannerSwitchLambda(footerModifier, changed, 0)
    }
}
