package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.PainterResources_androidKt

import io.sentry.compose.SentryModifier

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Composable lambda with no captured state, kept as a single shared instance.
 */
internal object LeadingIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean no parameter changed; drawing is skipped only when the
        // composer also allows skipping.
        if ((changed and 3) != 2 || !composer.j()) {
            IconKt.a(
                PainterResources_androidKt.a(R.drawable.ic_fill_filter_icon, 0, composer),
                null,
                SentryModifier.a("<anonymous>"),
                NpTheme.getColors(composer).filterIconTint,
                composer,
                48,
                4
            )
        } else {
            // Skipping keeps the previously emitted icon untouched.
            composer.F()
        }
    }
}
