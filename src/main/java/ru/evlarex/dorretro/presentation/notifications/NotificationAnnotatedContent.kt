package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.unit.Density
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Button content: the annotated text is drawn in the theme's button style. The "coin_icon" inline
 * id is mapped to a 20 by 20 coin icon.
 */
internal class NotificationAnnotatedContent(
    val text: AnnotatedString,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Mask 0x11 tests the changed bits. When they equal 16 and the composer can skip, the body
        // is skipped.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val style = NpTheme.typography(composer).button
            composer.N(309632684)
            // A size of 20 is converted through the current Density for both the width and the
            // height of the placeholder. The annotated text must use the "coin_icon" key for the
            // icon to appear.
            val coinSize = (composer.consume(CompositionLocalsKt.h) as Density).N(20f)
            val coinContent = InlineTextContent(
                Placeholder(7, coinSize, coinSize),
                `ComposableSingletons$NotificationCardDefaultsKt`.lambda_coin_icon,
            )
            val inlineContent = mapOf(Pair("coin_icon", coinContent))
            composer.H()
            val modifier = SentryModifier.a("NotificationCard")
            TextKt.c(
                text,
                modifier,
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
                inlineContent,
                null,
                style,
                composer,
                0,
                0,
                98302,
            )
        }
    }
}
