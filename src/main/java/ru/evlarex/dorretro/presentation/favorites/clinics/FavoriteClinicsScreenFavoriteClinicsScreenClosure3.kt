package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect

/**
 * Slide message host content for the favorite clinics screen, built from the screen state.
 */
@Suppress("FunctionNaming")
internal class FavoriteClinicsScreenFavoriteClinicsScreenClosure3(
    private val state: FavoriteClinicsStateImpl,
) : @Composable (SlideMessageHostState) -> Unit {
    @Composable
    override fun invoke(hostState: SlideMessageHostState) {
        // The current message event is read here during composition and handed to the message
        // host as its argument.
        SlideMessageHostWithEffect(state.messageEvent)
    }
}
