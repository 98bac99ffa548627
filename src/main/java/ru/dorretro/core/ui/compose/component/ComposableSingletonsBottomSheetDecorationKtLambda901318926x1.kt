package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * Warning icon drawn in iconSecondary, which separates it from the success icon.
 */
internal object ComposableSingletonsBottomSheetDecorationKtLambda901318926x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Icon(
			painterResource(R.drawable.ic_sheet_warning), null,
			tint = NpTheme.colors.iconSecondary
		)
	}
}
