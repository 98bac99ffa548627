/*
 * Shows a psychologist's approaches and consultation topics as up to two labelled sections, and
 * draws nothing when both lists are empty. Each section hands its names to ExpandableText, which
 * joins them into one AnnotatedString with inline placeholders for round dot separators, an expand
 * control and a trailing icon built from the section's click callback. Lists longer than three
 * start collapsed to their first two names. Expanded lists get a separate collapse row, and the
 * height change is animated.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.compose.modifier.clickable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * Each section is emitted only when its list is non-empty, so one empty list leaves just the other
 * section without extra spacing.
 */
@Composable
fun PsychologyInfoColumn(
    approaches: List<IdWithName>,
    onApproachesClick: () -> Unit,
    topics: List<ConsultationTopic>,
    onTopicsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (approaches.isEmpty() && topics.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (approaches.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.np_withApproaches),
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.eyeBrowSmall,
                )

                // Keyed on the list, so names are re-mapped only when a list that is not equal
                // arrives, not on every recomposition.
                val approachNames = remember(approaches) { approaches.map { it.name } }

                // The spacer lambda draws a 4dp filled circle, which ExpandableText places between
                // names. The trailing icon comes from
                // PsychologyInfoColumnPsychologyInfoColumnClosure1x1x2 applied to the click
                // callback.
                ExpandableText(
                    lines = approachNames,
                    spacer = {
                        Box(
                            modifier = Modifier
                                .size(4.dp)
                                .background(color = NpTheme.colors.textPrimary, shape = CircleShape),
                        )
                    },
                    trailingIcon = PsychologyInfoColumnPsychologyInfoColumnClosure1x1x2(onApproachesClick),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.bodyMedium,
                )
            }
        }

        if (topics.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.np_withTopics),
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.eyeBrowSmall,
                )

                // Same mapping and keying as for approaches.
                val topicNames = remember(topics) { topics.map { it.name } }

                ExpandableText(
                    lines = topicNames,
                    spacer = {
                        Box(
                            modifier = Modifier
                                .size(4.dp)
                                .background(color = NpTheme.colors.textPrimary, shape = CircleShape),
                        )
                    },
                    trailingIcon = PsychologyInfoColumnPsychologyInfoColumnClosure1x2x2(onTopicsClick),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * The state is keyed on lines, so a new list resets it: more than three lines start collapsed
 * (false), and three or fewer get null, which never shows the expand placeholder or the collapse
 * row.
 */
@Composable
private fun ExpandableText(
    lines: List<String>,
    spacer: @Composable () -> Unit,
    trailingIcon: @Composable (PaddingValues) -> Unit,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // null: the list is short and can't be collapsed; false: collapsed; true: expanded
    val isExpandedState = remember(lines) { mutableStateOf<Boolean?>(if (lines.size > 3) false else null) }

    // Rebuilt when the list or the state changes. For five names in the collapsed state the text
    // is "A•B•" then the expand and trailing placeholders. Expanded, it is "A•B•C•D•E" then the
    // trailing placeholder. For three names with null state, it is "A•B•C" then the trailing
    // placeholder.
    val annotatedString = remember(lines, isExpandedState.value) {
        // Only the collapsed state truncates. Both null and true render every line.
        val shortLines = if (isExpandedState.value == false) {
            lines.take(2)
        } else {
            lines
        }

        buildAnnotatedString {
            shortLines.forEachIndexed { index, line ->
                append(line)

                // A separator follows every name except the last. After the last name, the
                // collapsed state adds a separator plus the expand placeholder, and every other
                // state adds only the trailing icon.
                if (index != shortLines.lastIndex) {
                    appendInlineContent("[spacerBetweenStrings]")
                } else if (isExpandedState.value == false) {
                    appendInlineContent("[spacerBetweenStrings]")
                    appendInlineContent("[expandIcon]")
                    appendInlineContent("[trailingIcon]")
                } else {
                    appendInlineContent("[trailingIcon]")
                }
            }
        }
    }

    // These ids must match the strings passed to appendInlineContent, or the placeholders render
    // as blank space.
    val spaceBetweenStrings = "[spacerBetweenStrings]"
    // Placeholder sizes must be TextUnits. Converting from dp through the current density keeps
    // them at the given dp size whatever the font scale.
    val spaceBetweenStringsSize = LocalDensity.current.run { 20.dp.toSp() }
    val spaceBetweenStringsHeight = LocalDensity.current.run { 16.dp.toSp() }

    val trailingIconContentSize = LocalDensity.current.run { 26.dp.toSp() }
    val trailingIconContentHeight = LocalDensity.current.run { 20.dp.toSp() }

    val expandIconContentSize = LocalDensity.current.run { 58.dp.toSp() }
    val expandIconContentHeight = LocalDensity.current.run { 16.dp.toSp() }

    // The map keys are the same ids used in the annotated string. Each InlineTextContent reserves
    // a fixed box and draws its composable inside it.
    val inlineContent = remember(lines, annotatedString, trailingIcon) {
        mapOf(
            Pair(
                spaceBetweenStrings,
                InlineTextContent(
                    Placeholder(
                        width = spaceBetweenStringsSize,
                        height = spaceBetweenStringsHeight,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                    )
                ) {
                    // The 2dp side padding centres the 4dp dot inside the 20dp-wide slot.
                    Box(
                        modifier = Modifier.padding(horizontal = 2.dp),
                    ) {
                        spacer()
                    }
                }
            ),
            Pair(
                "[trailingIcon]",
                InlineTextContent(
                    Placeholder(
                        width = trailingIconContentSize,
                        height = trailingIconContentHeight,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                    )
                ) {
                    // The 6dp start padding is passed to the trailing icon, which decides how to
                    // apply it inside its 26dp slot.
                    trailingIcon(PaddingValues(start = 6.dp))
                }
            ),
            Pair(
                "[expandIcon]",
                InlineTextContent(
                    Placeholder(
                        width = expandIconContentSize,
                        height = expandIconContentHeight,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                    ),
                    PsychologyInfoColumnExpandableTextInlineContentClosure1x3(isExpandedState, lines),
                )
            ),
        )
    }

    // animateContentSize smooths the height jump when the text grows or shrinks and the collapse
    // row appears or disappears.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(
            text = annotatedString,
            inlineContent = inlineContent,
            color = color,
            style = style,
        )

        // The collapse row appears only in the expanded state. Because it exists only while the
        // state is true, a click always writes false, which collapses the list back to two names.
        if (isExpandedState.value == true) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.clickable { isExpandedState.value = isExpandedState.value == false },
            ) {
                Text(
                    text = stringResource(R.string.np_collapse),
                    color = NpTheme.colors.textAccent,
                    style = NpTheme.typography.bodyMediumUnderline,
                )

                // The right chevron is turned by 180 degrees so that it points left next to the
                // collapse label.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = NpTheme.colors.textAccent,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(180f),
                )
            }
        }
    }
}
