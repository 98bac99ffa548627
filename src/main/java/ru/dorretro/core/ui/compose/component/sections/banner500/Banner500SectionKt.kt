/*
 * Draws the banner card from the state's model and draws nothing when the model or its banner is
 * null. It reports to the state once when the banner is shown and again when the card is clicked,
 * with the card's click forwarded as onBannerDismiss.
 */
package ru.dorretro.core.ui.compose.component.sections.banner500

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentBigCard

@Composable
fun Banner500Section(state: Banner500State, modifier: Modifier) {
    state.uiModel?.banner?.let { banner ->
        LaunchedEffect(Unit) {
            state.onBannerClick(analyticsName = banner.analyticsBannerName)
        }
        // Colour numbers become packed ARGB through Color(Int), and a missing colour stays null.
        val chipBackgroundColor = banner.color.base?.let { color -> Color(color.toInt()) }
        val chipTextColor = banner.color.secondary?.let { color -> Color(color.toInt()) }
        FirstAppointmentBigCard(
            activeTill = state.uiModel?.activeTill.orEmpty(),
            title = banner.title,
            button = banner.buttonText,
            image = banner.imageLink,
            containerColor = chipBackgroundColor,
            contentColor = chipTextColor,
            onClick = { state.onBannerDismiss(analyticsName = banner.analyticsBannerName) },
            modifier = modifier,
        )
    }
}
