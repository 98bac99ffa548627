package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.c
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.VectorResources_androidKt
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.R

internal class TelemedFavoriteDoctorBannerContent(
    val banner: StaticBanner
) : Any(), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // 0x11: the low bit and the row scope bit; 16 means nothing changed, so the button content
        // is skipped.
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.F()
            return
        } else {

            TextKt.b(
                banner.buttonText, Modifier.sentryTag("TelemedFavoriteDoctorBanner"), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            val spacerTag = Modifier.sentryTag("TelemedFavoriteDoctorBanner")
            // An 8-unit gap between the button text and the arrow icon.
            val spacerModifier = SizeKt.s(Modifier, 8f)
            SpacerKt.a(
                composer,
                c.g(spacerTag as ModifierNodeElement<*>, spacerModifier)
            )
            val vector = VectorResources_androidKt.b(
                composer,
                R.drawable.telemed_ic_arrow_right
            )
            val iconTag = Modifier.sentryTag("TelemedFavoriteDoctorBanner")
            val iconModifier = SizeKt.o(Modifier, 16f)
            IconKt.b(
                vector,
                null,
                c.g(iconTag as ModifierNodeElement<*>, iconModifier),
                0L,
                composer,
                432,
                8
            )
        }
    }
}
