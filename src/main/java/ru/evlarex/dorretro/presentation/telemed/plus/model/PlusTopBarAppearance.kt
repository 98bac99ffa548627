/*
 * Top app bar background and content colours, back-button visibility and colour type for the Plus
 * screen, held as one immutable value.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import ru.evlarex.dorretro.R
import androidx.compose.runtime.Immutable
import ru.evlarex.domain.telemed.model.PlusAppBarColorType
import ru.dorretro.core.ui.model.UiColor

@Immutable
data class PlusTopBarAppearance(
	val backgroundColor: UiColor,
	val contentColor: UiColor,
	val hasBackButton: Boolean,
	val type: PlusAppBarColorType,
) {
	companion object {
		/**
		 * Builds the default appearance: the theme background and primary text colour attributes
		 * with the Default colour type, so only back-button visibility varies between calls.
		 */
		fun create(showBackButton: Boolean): PlusTopBarAppearance {
			return PlusTopBarAppearance(
				backgroundColor = UiColor.Attribute(R.attr.color_background),
				contentColor = UiColor.Attribute(R.attr.textColor_primary),
				hasBackButton = showBackButton,
				type = PlusAppBarColorType.Default,
			)
		}
	}
}
