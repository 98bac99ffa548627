/*
 * Draws a symptom chip as a single Text. SymptomChipColors holds its two colours,
 * SymptomChipDefaults supplies the padding and the theme-based colours, and SymptomChip applies
 * them.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Colours of a symptom chip: its container and its text.
 */
@Immutable
class SymptomChipColors(
    val container: Color,
    val content: Color,
)

object SymptomChipDefaults {

    /**
     * Gives 12.dp on each side of the text and 6.dp above and below it.
     */
    val contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)

    /** Secondary surface with primary text unless given. */
    @Composable
    fun colors(
        content: Color = NpTheme.colors.textPrimary,
        container: Color = NpTheme.colors.surfaceSecondary,
    ): SymptomChipColors = SymptomChipColors(container = container, content = content)
}

/**
 * A rounded, non-clickable chip with one line of symptom (or speciality) text.
 */
@Composable
fun SymptomChip(
    text: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = SymptomChipDefaults.contentPadding,
    colors: SymptomChipColors = SymptomChipDefaults.colors(),
) {
    // clip comes before background, so the fill gets the 8.dp rounded corners. padding comes last,
    // so it lies inside the fill. With maxLines = 1, text that does not fit is cut to one line.
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(colors.container)
            .padding(contentPadding),
        color = colors.content,
        style = NpTheme.typography.bodyM,
        maxLines = 1,
    )
}
