package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.theme.NpTheme

@Suppress("unused")
internal object SubscriptionStatisticsTitleLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !(composer.j())) {
            val titleStyle = NpTheme.getTypography(composer).sectionTitle
            val titleColor = NpTheme.getColors(composer).sectionTitleText
            val modifier = Modifier.Companion
            // The title text is fixed here and is not taken from resources.
            TextKt.b("Статистика", PaddingKt.i(modifier, 16f, 24f, 16f, 8f), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65528)
        } else {
            composer.F()
        }
    }
}
