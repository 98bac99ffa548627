/*
 * Draws one consultation topic as its name with a trailing colon, in semibold primary text, with
 * the names of its nested topics as a bulleted list beneath it, 4 dp apart. The JvmName annotation
 * fixes the JVM class name that holds this top-level function.
 */
@file:JvmName("ConsultationTopicsTooltipBottomSheetKt")

package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.semibold
import ru.dorretro.core.ui.compose.component.Bullets

@Composable
internal fun TopicItem(
    topic: ConsultationTopic,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier,
    ) {
        Text(
            text = "${topic.name}:",
            style = NpTheme.typography.body.semibold,
            color = NpTheme.colors.contentPrimary,
        )
        // Only the nested topics' names are passed, in nestedTopics order. Top alignment with a 9
        // dp top padding keeps each 6 dp bullet level with the first line of its item, even when
        // the item wraps onto several lines.
        Bullets(
            items = topic.nestedTopics.map { it.name },
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalSpacing = 4.dp,
            textStyle = NpTheme.typography.callout,
            bulletTopPadding = 9.dp,
            bulletSize = 6.dp,
            bulletAlignment = Alignment.Top,
            bulletColor = NpTheme.colors.contentSecondary,
        )
    }
}
