package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt

import io.sentry.compose.SentryModifier

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Button content: a text label followed by an icon, laid out in order inside the row.
 */
internal object NpButtonContentLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(RowScope: RowScope, composer: Composer, changed: Int) {
        // When nothing changed and skipping is allowed, neither the text nor the icon is emitted
        // again.
        if (changed and 0x11 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The mask here is 0xfffe rather than 0x1fffe, so the style argument is applied and
            // the theme's button typography replaces the default.
            TextKt.b(
                StringResources_androidKt.d(
                    composer,
                    2132017902
                ),
                SentryModifier.a("<anonymous>"),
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
                NpTheme.getTypography(composer).button,
                composer,
                0x0,
                0x0,
                0xfffe
            )
            // The icon comes after the text, so it is drawn to the right of the label; the null
            // content description leaves it undescribed for accessibility.
            IconKt.a(
                PainterResources_androidKt.a(2131231233, 0, composer),
                null,
                SentryModifier.a("<anonymous>"),
                0L,
                composer,
                0x30,
                0xc
            )
        }
    }
}
