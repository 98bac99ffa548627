/*
 * Draws one animated banner state. For a non-null banner it prepares an effect body, run through
 * EffectsKt.c with Unit as key, and a click handler, both built from viewModel and banner. It then
 * calls TelemedFavoriteDoctorBanner with a themed background and padding. Both objects use the
 * same change test, so they are rebuilt together.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.EffectsKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.main.home.adapter.BtnSectionClickLambda
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileLambda
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsViewModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Класс инкапсулирует логику отображения контента баннера:
 *  - запускает DisposableEffect для баннера
 *  - задаёт обработчик нажатия
 *  - отображает содержимое баннера
 */
internal class BannerItemLambda(
    val viewModel: TelemedDoctorsViewModel
) : Any(),
    Function4<AnimatedContentScope, StaticBanner?, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        banner: StaticBanner?,
        composer: Composer,
        changed: Int
    ) {

        // Null comes from an unset banner or a false shouldShow, and the call then ends before
        // touching the composer.
        banner ?: return

        composer.N(-1633490746)

        // Worked cases: if changed and 0x70 is 0, this gives 48, which is above 32, so
        // composer.M(banner) is asked. If it is 0x20, this gives 16 and the later (changed and
        // 0x30) == 32 test passes. If it is 0x10, this gives 32 and both tests fail.
        val key2Invalid = (changed and 0x70) xor 0x30
        // The `or` does not short-circuit, so composer.A(viewModel) runs on every pass, even when
        // the banner test has already decided.
        val effectInvalid = composer.A(viewModel) or
            (key2Invalid > 32 && composer.M(banner) || (changed and 0x30) == 32)

        var rememberedEffect = composer.y()

        // A new PublicProfileLambda is handed to composer.q when an input changed or composer.y()
        // returned Composer.Empty, as on the first pass. Otherwise the value from y() is reused.
        if (effectInvalid || rememberedEffect === Composer.Empty) {
            rememberedEffect = PublicProfileLambda(11, viewModel, banner)
            composer.q(rememberedEffect)
        }
        val bannerEffect = rememberedEffect as Function1<DisposableEffectScope, DisposableEffectResult>
        composer.H()

        EffectsKt.c(Unit, bannerEffect, composer)

        composer.N(-1633490746)

        val btnSectionClickLambda = composer.A(viewModel)

        val shouldInvalidate = btnSectionClickLambda or
            (key2Invalid > 32 && composer.M(banner) || (changed and 0x30) == 32)

        var viewModelState = composer.y()

        if (shouldInvalidate || viewModelState === Composer.Empty) {
            viewModelState = BtnSectionClickLambda(28, viewModel, banner)
            composer.q(viewModelState)
        }
        val bannerClickLambda = viewModelState as Function0<Unit>
        composer.H()

        val modifier = Modifier.sentryTag("<anonymous>")
        val modifierRTL = BackgroundKt.b(Modifier, NpTheme.getColors(composer).background, RectangleShapeKt.a)
        val padding = 16f
        // Отступы слева, сверху и справа; нижний по умолчанию
        val bannerModifier = PaddingKt.j(modifierRTL, padding, padding, padding, 0.0f, 8)
        // (changed shr 3) and 0xe shifts the banner bits down for the callee: changed = 0x30
        // yields 6.
        TelemedFavoriteDoctorBanner(
            banner,
            bannerClickLambda,
            c.g(modifier as ModifierNodeElement<*>, bannerModifier),
            composer,
            (changed shr 3) and 0xe,
            0x0
        )
    }
}
