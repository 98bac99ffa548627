/*
 * Renders one expandable FAQ entry: a clickable row with the title and an arrow, and a markdown
 * description below it while expanded. A tap only flips a saved boolean. That flag picks the arrow
 * icon and decides whether the description is composed. The column animates its size change, and
 * once that animation finishes in the expanded state it calls onExpand.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R as CoreR
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.model.asComposableString

@Composable
fun FaqItem(
    faq: FaqUiModel,
    isLastElement: Boolean,
    onLinkClick: Any?,
    onExpand: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the open or closed state across recreation, so a recreated row stays
    // open. Each item starts collapsed.
    val expanded = rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier
            // Reports the expansion once the size animation has finished
            .animateContentSize(animationSpec = tween(durationMillis = 300)) { _, _ ->
                if (expanded.value) {
                    // Collapsing also ends a size animation, but expanded is false by then, so
                    // only expansions are reported. onExpand runs after the animation finishes,
                    // not at the moment of the click.
                    onExpand()
                }
            },
    ) {
        // The divider is drawn only when isLastElement is true, and it sits above the row rather
        // than below it.
        if (isLastElement) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = NpTheme.colors.border,
            )
        }
        // The whole padded row is the tap target, and tapping it toggles the flag. No callback is
        // fired from here.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        expanded.value = !expanded.value
                    },
                )
                .padding(16.dp),
        ) {
            // weight(1f) lets the title take all the width the icon leaves, so the arrow stays at
            // the end of the row.
            Text(
                text = faq.title.asComposableString(),
                style = NpTheme.typography.titleSmall,
                color = NpTheme.colors.primary,
                modifier = Modifier
                    .testTag(FaqTestTags.TEXT_FAQ_TITLE)
                    .weight(1f),
            )
            // Switching targetState animates between the up and down arrows. contentDescription is
            // null, so accessibility gets no label for the icon.
            AnimatedContent(
                targetState = expanded.value,
                label = "Expand Icon",
            ) { isExpanded ->
                Icon(
                    painter = painterResource(
                        id = if (isExpanded) CoreR.drawable.ic_arrow_up else CoreR.drawable.ic_arrow_down,
                    ),
                    tint = NpTheme.colors.primary,
                    contentDescription = null,
                )
            }
        }
        // The description leaves composition entirely when collapsed. Adding and removing it is
        // the size change that animateContentSize animates.
        if (expanded.value) {
            // onLinkClick is passed through untouched as the tag. It is typed Any?, and this
            // function never calls or inspects it.
            MarkdownText(
                text = faq.description.asComposableString(),
                tag = onLinkClick,
                modifier = Modifier
                    .testTag(FaqTestTags.TEXT_FAQ_DESCRIPTION)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                styleRes = CoreR.style.TextAppearance_App_Body2_Primary_HTML,
            )
        }
    }
}
