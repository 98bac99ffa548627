@file:JvmName("TelemedBannerViewHolderKt")

package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import io.sentry.compose.SentryModifier.sentryTag
import app.format.InteropHelpers
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.c
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.Role
import coil3.compose.SingletonAsyncImageKt
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.NavigatorComposableLambda
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.SmallNpButton
import ru.dorretro.core.compose.theme.NpTheme

@JvmField
val bannerShape: RoundedCornerShape = RoundedCornerShape(18)


/**
 * Отображает баннер _Избранного врача_: изображение, заголовок и кнопку.
 */
fun TelemedFavoriteDoctorBanner(
    banner: StaticBanner,
    onClick: Function0<Unit>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    val impl = composer.i(-948609642)

    // Флаги изменений параметров
    var dirty: Int
    // Bits 1-2 are empty when the caller gave no change info; the banner is then compared: 4 means
    // changed, 2 means unchanged.
    if ((changed and 6) == 0) {
        dirty = (if (impl.M(banner)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits 5-6 give the same information for onClick, checked by identity: 32 means changed, 16
    // means same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.A(onClick)) 32 else 16)
    }
    val modifierDefault = defaultFlags and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        // A defaulted modifier counts as unchanged (0x180).
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.M(modifier)) 256 else 128)
    }

    // 0x93 masks the low bit plus the "changed" bit of each of the three parameters; 146 means
    // none changed, so the body can be skipped.
    if ((dirty and 0x93) == 146 && impl.j()) {
        impl.F()
    } else {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        val sentryModifier = Modifier.sentryTag("TelemedFavoriteDoctorBanner")
        // Clip comes before background and clickable, so the gradient and the ripple stay inside
        // the rounded shape.
        val clippedModifier = ClipKt.a(currentModifier, bannerShape)
        val startColor = Color(NpTheme.getColors(impl).accent)
        val startStop = Pair(0.3f, startColor)
        // The end color is the accent at 50% alpha over the surface, so the gradient fades from
        // the solid accent (from 30% of the width on) to a lighter tone.
        val endColor = Color(
            ColorKt.g(Color.b(0.5f, NpTheme.getColors(impl).accent), NpTheme.getColors(impl).surface)
        )
        // Градиентный фон с обработкой нажатия
        val clickableModifier = ClickableKt.c(
            BackgroundKt.a(
                clippedModifier,
                Brush.Companion.e(arrayOf(startStop, Pair(1.0f, endColor)), 0L, 0L, 14),
                null,
                6
            ),
            false,
            null,
            Role(0),
            onClick,
            3
        )
        val boxModifier = c.g(sentryModifier as ModifierNodeElement<*>, clickableModifier)

        // Box
        val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
        val boxKeyHash = impl.P
        val boxLocals = impl.Q()
        val boxMaterialized = ComposedModifierKt.d(impl, boxModifier)
        val constructor = ComposeUiNode.Companion.b
        impl.D()
        // On first composition the layout node is created; otherwise the existing one is reused.
        if (impl.O) {
            impl.E(constructor)
        } else {
            impl.o()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(impl, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.f
        Updater.b(impl, boxLocals, setLocals)
        val setKeyHash = ComposeUiNode.Companion.i
        // The key hash is written only on insert or when it differs from the stored one, to avoid
        // needless node updates.
        if (impl.O || impl.y() != boxKeyHash) {
            InteropHelpers.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(impl, boxMaterialized, setModifier)

        val boxScope = BoxScopeInstance.a

        // Используем AsyncImage для отображения изображения баннера справа по центру
        val imageLink = banner.imageLink
        val crop = ContentScale.Companion.c
        val centerEnd = Alignment.Companion.i
        // The image fills the whole Box and is cropped, anchored to the right edge and vertically
        // centered.
        val imageModifier = boxScope.h(boxScope.j(Modifier), centerEnd)
        SingletonAsyncImageKt.a(
            imageLink,
            c.g(Modifier.sentryTag("TelemedFavoriteDoctorBanner") as ModifierNodeElement<*>, imageModifier),
            null,
            centerEnd,
            crop,
            0.0f,
            null,
            impl,
            1769520,
            1944
        )

        // Column
        val spacing = Arrangement.g(12)
        val padding = 16f
        // The 80 end padding keeps the title and button off the image on the right side.
        val columnModifier = PaddingKt.i(Modifier, padding, padding, 80f, padding)
        val columnTaggedModifier =
            c.g(Modifier.sentryTag("TelemedFavoriteDoctorBanner") as ModifierNodeElement<*>, columnModifier)
        val columnPolicy = ColumnKt.a(spacing, Alignment.Companion.m, impl, 6)
        val columnKeyHash = impl.P
        val columnLocals = impl.Q()
        val columnMaterialized = ComposedModifierKt.d(impl, columnTaggedModifier)
        impl.D()
        if (impl.O) {
            impl.E(constructor)
        } else {
            impl.o()
        }
        Updater.b(impl, columnPolicy, setMeasurePolicy)
        Updater.b(impl, columnLocals, setLocals)
        if (impl.O || impl.y() != columnKeyHash) {
            InteropHelpers.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        Updater.b(impl, columnMaterialized, setModifier)

        val titleStyle = NpTheme.getTypography(impl).title
        val white = Color.e
        val titleModifier = Modifier.sentryTag("TelemedFavoriteDoctorBanner")
        TextKt.b(
            banner.title, titleModifier, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, impl, 384, 0, 65530
        )

        SmallNpButton(
            onClick,
            Modifier.sentryTag("TelemedFavoriteDoctorBanner"),
            false,
            false,
            null,
            NpButtonDefaults.bannerButtonColors(impl),
            null,
            null,
            null,
            ComposableLambdaKt.c(-98985517, true, TelemedFavoriteDoctorBannerContent(banner), impl),
            impl,
            (dirty shr 3) and 0xe,
            990
        )
        // One call closes the Column node and the other closes the Box node; they must match the
        // two D() calls above.
        impl.U(true)
        impl.U(true)
    }
    val scope = impl.W()
    if (scope != null) {
        // On skip or invalidation the composable restarts with the same arguments, including the
        // possibly defaulted modifier.
        scope.d = NavigatorComposableLambda(changed, defaultFlags, 8, currentModifier, banner, onClick)
    }
}
