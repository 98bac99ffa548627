/*
 * Holds the status bar colour, which must be a theme attribute.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.dorretro.core.ui.model.UiColor

data class HomeFragmentStatusBarState(
    val statusBarColor: UiColor.Attribute
) {
    companion object
}
