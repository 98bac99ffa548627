/*
 * Draws the first-appointment bonus card from the fragment's firstAppointmentPoints value, and
 * draws nothing when that data is inactive. Missing banner text fields become empty strings.
 * Missing colors stay null. The card click is handled by a closure built from the same fragment.
 */
package ru.evlarex.dorretro.presentation.main.bonuses

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentSmallCard

internal class BonusesFirstAppointmentContent(
    private val fragment: BonusesFragment,
    private val composeView: ComposeView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The observer closure writes this value when a Content state arrives.
        val data = fragment.firstAppointmentPoints.value
        if (data.isActive) {
            // The expiry date is formatted with the ComposeView's context.
            val activeTill =
                DateTimeFormatUtils.formatDate(composeView.context, data.activeTill)
            val title = data.banner?.title.orEmpty()
            val buttonText = data.banner?.buttonText.orEmpty()
            val imageLink = data.banner?.imageLink.orEmpty()
            // The card click handler, kept while the fragment stays the same
            val onCardClick = remember(fragment) {
                BonusesFragmentInitViewsClosure1x7x1x1x1x1(fragment)
            }
            // Each color is null when the banner, its color object or that particular shade is
            // absent.
            val baseColor = data.banner?.color?.base?.let { androidx.compose.ui.graphics.Color(it) }
            val secondaryColor = data.banner?.color?.secondary?.let {
                androidx.compose.ui.graphics.Color(
                    it,
                )
            }
            // The arguments are positional, so their order must follow the card's parameter list.
            FirstAppointmentSmallCard(
                activeTill,
                title,
                buttonText,
                imageLink,
                Modifier.fillMaxSize(),
                baseColor,
                secondaryColor,
                onCardClick,
            )
        }
    }
}
