/*
 * Emits one pill per entry of a single-choice tag filter into the surrounding FlowRow, keeping the
 * order of filter.entries. The selected pill gets the primary accent background with matching
 * content colour, and every other pill gets the secondary background. The label comes from
 * genderLabelLambda under the provided colour and text style.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import ru.evlarex.domain.common.model.Gender
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.Filter
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme

internal class FilterContentSingleTagFilterClosure(
    private val filter: Filter.SingleTagFilter<*>,
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        for (entry in filter.entries) {
            // Every entry must be a Gender. Any other type makes this cast throw
            // ClassCastException during composition.
            val tag = entry as Gender
            // Tapping a pill always calls onUpdate, even for the tag that is already selected; any
            // deduplication is left to the handler.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .surface(
                        elevation = 0.dp,
                        backgroundColor = if (tag == filter.selected.value) {
                            NpTheme.colors.backgroundAccentPrimary
                        } else {
                            NpTheme.colors.backgroundAccentSecondary
                        },
                        shape = RoundedCornerShape(20.dp),
                        border = null,
                    )
                    .clickable(onClick = { filter.onUpdate(tag) })
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            ) {
                // These locals set the content colour and text style for whatever the label
                // composable emits, so the label does not pick its own colours.
                CompositionLocalProvider(
                    LocalContentColor provides if (tag == filter.selected.value) {
                        NpTheme.colors.onBackgroundAccentPrimary
                    } else {
                        NpTheme.colors.accentPrimary
                    },
                    LocalTextStyle provides NpTheme.typography.caption1Medium,
                ) {
                    genderLabelLambda(tag)
                }
            }
        }
    }
}
