/*
 * Draws a review block: a column with 16 dp padding, 8 dp gaps and centered children. It shows a
 * star rating above the given text. The text uses the theme's secondary text color and caption
 * style, and each node carries the "Response" Sentry tag.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.math.roundToInt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.RatingStar

internal class OnlineDoctorsBannerResponseClosure(
    private val text: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .sentryTag("Response")
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 5f.roundToInt() is 5, so the stars always show a rating of 5 whatever the text says.
            RatingStar(
                modifier = Modifier
                    .sentryTag("Response"),
                rating = 5f.roundToInt(),
                starSize = 13.dp,
                spacing = 1.dp,
            )

            // No maxLines is set, so long text wraps. The ellipsis appears only when the parent
            // limits the height.
            Text(
                text = text,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.caption,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .sentryTag("Response"),
            )
        }
    }
}
