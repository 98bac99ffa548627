/*
 * Draws a section heading as a column: a title row, then an optional description. Both texts use
 * the same color from the colors parameter. The given padding is added after the caller's
 * modifier, so any modifiers the caller already set wrap outside that padding.
 */
package ru.dorretro.feature.telemed.symptomator.results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AccurateWidthText
import ru.evlarex.dorretro.R

/**
 * titleTextAppearance is an Android style resource handed straight to AccurateWidthText, not a
 * Compose text style; the other defaults come from SectionsTitleDefaults.
 */
@Composable
internal fun SectionsTitle(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    // style resource id of the title text
    titleTextAppearance: Int = R.style.TextAppearance_Dorretro_SectionTitle,
    padding: PaddingValues = SectionsTitleDefaults.defaultPadding,
    colors: SectionsTitleColors = SectionsTitleDefaults.expandedColors(),
) {

    Column(
        modifier = modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A blank title hides the whole block, description included, even when description is
        // not blank.
        if (title.isNotBlank()) {

            // Together with the spacer after the title row, this puts 8dp above and 8dp below the
            // title, on top of the outer padding.
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Int overload of RoundedCornerShape takes a percentage, so the corners round
                // by 12% of the row's shorter side; the clickable is disabled and takes no taps.
                Row(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                12
                            )
                        )
                        .clickable(onClick = {}, enabled = false)
                        .padding(
                            start = 8.dp, end = 8.dp,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // weight with fill = false lets a long title shrink into the width left after
                    // the trailing spacer instead of pushing it out, while a short title keeps its
                    // own width.
                    AccurateWidthText(
                        textAppearance = titleTextAppearance,
                        color = colors.titleColor().value,
                        modifier = Modifier.weight(1f, false),
                        text = title
                    )
                    // Keeps a 6dp gap after the title, inside the row's 8dp end padding.
                    Spacer(modifier = Modifier.width(6.dp))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))

            // A blank description leaves only the title and its two spacers.
            if (description.isNotBlank()) {

                // The 8dp start and end insets match the title row's padding, so both texts start
                // at the same horizontal position.
                Text(
                    text = description,
                    modifier = Modifier.padding(
                        start = 8.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    ),
                    color = colors.titleColor().value,
                    style = NpTheme.typography.description
                )

            }
        }
    }
}
