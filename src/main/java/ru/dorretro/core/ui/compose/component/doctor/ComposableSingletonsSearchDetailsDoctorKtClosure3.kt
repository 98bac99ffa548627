/*
 * Passes info_16Icon, two nulls and the theme's infoIconTint to IconKt.b, unless the low two bits
 * of changed equal 2 and the composer is skipping.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.icons.filled.info_16Icon
import ru.dorretro.core.compose.theme.NpTheme

internal object ComposableSingletonsSearchDetailsDoctorKtClosure3 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			IconKt.b(
				info_16Icon,
				null,
				null,
				NpTheme.colors(composer).infoIconTint,
				composer,
				48,
				4
			)
		}
	}
}
