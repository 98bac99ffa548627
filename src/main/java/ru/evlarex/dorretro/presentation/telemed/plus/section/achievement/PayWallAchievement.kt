/*
 * Draws a rounded tooltip whose pointer sits above the selected tariff, and animates it in and out
 * as its data becomes non-null or null. The state overload only reads achievement and forwards it
 * to the data overload, which does all the drawing. The pointer offset is the center of the
 * tariff's equal-width slot across the tooltip's width.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.achievement

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AnimatedAppearance
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment
import ru.dorretro.core.ui.compose.component.tooltip.TooltipPointerDefaults
import ru.dorretro.core.ui.compose.component.tooltip.TooltipShape

@Composable
internal fun PayWallAchievement(
    state: PayWallAchieveState,
    modifier: Modifier
) {
    // Reading achievement here recomposes this call when the derived value changes.
    PayWallAchievement(
        data = state.achievement,
        modifier = modifier
    )
}

@Composable
internal fun PayWallAchievement(
    data: PayWallAchievementData?,
    modifier: Modifier
) {
    // Visibility follows whether data is non-null, and the data is passed as target to the content
    // lambda.
    AnimatedAppearance(
        visible = data != null,
        target = data,
    ) { target ->
        // The content is composed only for non-null data.
        val it = target ?: return@AnimatedAppearance
        val background = NpTheme.colors.tooltipBackground
        // Places the tooltip pointer above the selected tariff
        val pointerOffset = remember<Density.(Size) -> Float>(it) {
            { size: Size ->
                size.width * (it.tariffIndex + 0.5f) / it.tariffsSize
            }
        }
        // With width 300px, tariffIndex 1 and tariffsSize 3, the pointer lands at 300 * 1.5 / 3 =
        // 150, the middle slot's center. The lambda is remembered with the data as key, so the
        // shape gets the same offset function until the data changes.
        val shape = TooltipShape(TooltipAlignment.Top, 16.dp, false, pointerOffset)
        // The 44dp minimum height and the 200ms size animation keep the box steady when the text
        // length changes.
        Box(
            modifier = modifier
                .background(background, shape)
                .padding(bottom = TooltipPointerDefaults.pointerHeight.dp)
                .heightIn(min = 44.dp)
                .animateContentSize(tween(200)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = it.text,
                style = NpTheme.typography.tooltipText,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = NpTheme.colors.tooltipContent,
                textAlign = TextAlign.Center,
            )
        }
    }
}
