package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * Success icon drawn in iconPrimary; the null content description leaves it unannounced by
 * accessibility.
 */
internal object ComposableSingletonsBottomSheetDecorationKtClosure : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Icon(
			painterResource(R.drawable.ic_sheet_success), null,
			tint = NpTheme.colors.iconPrimary
		)
	}
}
