/*
 * Draws one fixed SwitchBlock sample: a two-line title, a subtitle, a colour set from
 * colorsNeutralViolet500, the switcher colour from the NpTheme palette and 16 dp padding.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.colorsNeutralViolet500

internal class ComposableSingletonsInAppCustomSwitcherKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11 != 0b10) || !composer.skipping)
            SwitchBlock(
                "Расширенная подписка \n" +
                        "за 499 ₽/мес",
                "Отдельно от основной подписки",
                colorsNeutralViolet500(
                    0L,
                    0L,
                    composer,
                    0,
                    15
                ),
                NpTheme.colors(composer).switcherColor,
                Modifier.padding(16.dp),
                composer,
                24630
            )
        else composer.skipToGroupEnd()
    }
}
