/*
 * Composable that renders one response card. It stacks a single rating star above the response
 * text in a column, with 16 dp padding around the column and 8 dp between the two items.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.RatingStar

internal class SearchSpecialitiesPromoBlockResponseClosure(
    private val text: String
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .padding(all = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // roundToInt turns the constant 5F into the Int 5 that the rating parameter takes, so
            // the star never depends on the text.
            RatingStar(
                rating = 5F.roundToInt(),
                starSize = 13.dp,
                // one star, filled by the rating of 5
                stars = 1,
            )

            // Long responses are cut to five lines and end with an ellipsis, which keeps the card
            // height bounded however long the text is.
            Text(
                text = text,
                style = NpTheme.typography.body,
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5
            )
        }
    }
}
