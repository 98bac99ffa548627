/*
 * Holds the home app bar's city, navigation type, popup flag and background colour; @Immutable
 * lets Compose treat it as stable and skip recomposing equal values.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.user.model.BottomNavType
import ru.dorretro.core.ui.model.UiColor

@Immutable
data class HomeFragmentAppBarState(
    val city: CityResult,
    val bottomNavType: BottomNavType,
    val shouldShowPopup: Boolean,
    val backgroundColor: UiColor
) {
    companion object
}
