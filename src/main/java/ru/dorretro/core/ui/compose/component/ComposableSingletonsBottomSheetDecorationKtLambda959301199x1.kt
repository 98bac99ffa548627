package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * Same success icon and tint as ComposableSingletonsBottomSheetDecorationKtClosure, so a change to
 * one may also be needed here.
 */
internal object ComposableSingletonsBottomSheetDecorationKtLambda959301199x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Icon(
			painterResource(R.drawable.ic_sheet_success), null,
			tint = NpTheme.colors.iconPrimary
		)
	}
}
