package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.PainterResources_androidKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * Same success icon and tint as ComposableSingletonsBottomSheetDecorationKtClosure, so a change to
 * one may also be needed here.
 */
internal object ComposableSingletonsBottomSheetDecorationKtLambda959301199x1 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			IconKt.a(
				PainterResources_androidKt.a(R.drawable.ic_sheet_success, 0, composer), null, null,
				NpTheme.colors(composer).iconPrimary, composer, 48, 4
			)
		}
	}
}
