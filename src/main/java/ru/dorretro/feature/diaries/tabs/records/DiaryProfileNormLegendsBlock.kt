/*
 * Draws a rounded card of norm legends with a tappable header that flips a saved expanded flag.
 * The header title gets a name-derived suffix only when the caller's collapsed flag is false, and
 * its chevron follows the local expanded flag. While expanded, the card lists each deviation
 * legend as a colored dot beside its name, and animateContentSize animates the height change.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.Locale

import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.filled.Dot8_16
import ru.dorretro.core.compose.icons.outlined.ChevronDown_16
import ru.dorretro.core.compose.icons.outlined.ChevronUp_16
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AccurateWidthText
import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendDeviationUiModel
import ru.dorretro.feature.diaries.R
import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendsUiModel

@Composable
internal fun DiaryProfileNormLegendsBlock(
    data: DiaryProfileNormLegendsUiModel,
    collapsed: Boolean,
    modifier: Modifier,
) {
    // Saved with rememberSaveable so the open state outlives recomposition and configuration
    // changes; it starts closed and does not depend on collapsed.
    var fullLegendsExpanded by rememberSaveable { mutableStateOf(false) }

    // Only bottom padding is set here because the header row pads itself, which lets its click
    // area reach the card's top edge; animateContentSize comes after padding so legend rows
    // appearing or vanishing animate.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = NpTheme.colors.backgroundLightest,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(
                bottom = 16.dp,
            )
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Clipping to top-only 12dp corners before clickable keeps the press ripple inside the
        // card's rounded top, and clickable precedes padding so the padded area is tappable too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
                .clickable { fullLegendsExpanded = !fullLegendsExpanded }
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The contains check is case-sensitive against the mask lowered with Locale.ROOT; if
            // the name lacks it, the suffix is ": " plus the full name.
            val genitiveMask = stringResource(id = R.string.genitive_mask)
            // When the name already contains the mask in lower case, the mask itself is shown
            val titleSuffix = ": " + if (!data.name.contains(genitiveMask.lowercase(Locale.ROOT))) data.name else genitiveMask
            // When collapsed is true, takeIf yields null and orEmpty passes an empty string, so
            // the title is formatted with no suffix.
            AccurateWidthText(
                text = stringResource(
                    R.string.diaries_record_body_measurement_legends_title,
                    titleSuffix.takeIf { !collapsed }.orEmpty(),
                ),
                textAppearance = R.style.TextAppearance_Np_Label,
                color = NpTheme.colors.textSecondary,
            )
            // Points up while expanded and down otherwise, with no content description of its own.
            Icon(
                imageVector = if (fullLegendsExpanded) {
                    ChevronUp_16
                } else {
                    ChevronDown_16
                },
                contentDescription = null,
                tint = NpTheme.colors.textTertiary,
            )
        }
        if (fullLegendsExpanded) {
            // The header sits 12dp above the first legend: 4dp column spacing, this 4dp spacer,
            // then 4dp spacing again.
            Spacer(Modifier.height(4.dp))
            // Legends of any other type are skipped and order is kept; with no deviations only the
            // spacer appears.
            data.legends.filterIsInstance<DiaryProfileNormLegendDeviationUiModel>().forEach { legend ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The dot takes the legend's own color, and rows align to the top so a wrapped
                    // name keeps the dot beside its first line.
                    Icon(
                        imageVector = NpIcons16.Filled.Dot8_16,
                        tint = legend.color,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp),
                    )
                    Text(
                        text = legend.name,
                        color = NpTheme.colors.textSecondary,
                        style = NpTheme.typography.medium,
                    )
                }
            }
        }
    }
}
