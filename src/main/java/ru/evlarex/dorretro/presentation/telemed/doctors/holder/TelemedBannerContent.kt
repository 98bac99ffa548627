/*
 * Outermost banner content: it wraps a BannerContentLambda over the same holder and view model in
 * NpTheme, with false as the theme's first argument. Control then passes to BannerContentLambda,
 * which picks the state, and to BannerItemLambda, which draws it.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsViewModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Этот компонент является основной _оберткой_ для отображения содержимого баннера
 */
internal class TelemedBannerContent(
    val holder: TelemedBannerViewHolder,
    val viewModel: TelemedDoctorsViewModel,
) : Any(), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        // Same skip rule as in BannerContentLambda: low bits equal to 2 and composer.j() true
        // means nothing is drawn.
        if (!((changed and 0x3) != 0x2 || !composer.j())) {

            composer.F()
            return
        }

        NpTheme(
            false,
            ComposableLambdaKt.c(
                1849621258,
                true,
                BannerContentLambda(
                    holder = holder,
                    viewModel = viewModel
                ),
                composer
            ),
            composer,
            0x30
        )
    }
}
