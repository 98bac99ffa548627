/*
 * Renders a doctor's last workplaces in Compose. An empty list draws nothing, one entry becomes a
 * paragraph clamped to three lines, and several entries become a bullet list cut to the first
 * three items. Both variants place LastWorkplacesTitle above their content and own a saveable
 * nullable Boolean: null hides the chevron, false means collapsed and true means expanded. The
 * title only flips that value through its click callback.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R as CoreR
import ru.dorretro.core.ui.compose.component.BulletList

@Composable
@Suppress("MultipleEmitters")
fun LastWorkplaces(lastWorkplaces: List<String>, modifier: Modifier) {
    // The list size picks the layout; an empty list fails the outer check and emits no UI at all.
    if (lastWorkplaces.isNotEmpty()) if (lastWorkplaces.size == 1) {
        OneLastWorkplace(modifier = modifier, text = lastWorkplaces.first())
    } else {
        MultipleLastWorkplaces(modifier = modifier, lastWorkplaces = lastWorkplaces)
    }
}

@Composable
@Suppress("MultipleEmitters")
fun OneLastWorkplace(text: String, modifier: Modifier) {
    // Starts as null so no chevron appears until the first text layout shows whether three lines
    // were enough; rememberSaveable keeps the result across recreation.
    var isMaxLimit by rememberSaveable { mutableStateOf<Boolean?>(null) }
    Column(
        modifier = modifier
    ) {
        // Toggling with ?.not() leaves null as null, so short text that fits never gains an expand
        // state.
        LastWorkplacesTitle(
            isExpand = isMaxLimit,
            onTitleClick = {
                isMaxLimit = isMaxLimit?.not()
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(
            modifier = Modifier
                .height(12.dp),
        )
        // Only true lifts the line limit; false and null both clamp to three lines with an
        // ellipsis. Once the state is non-null, the layout callback below stops changing it, so
        // from then on only clicks toggle it.
        Text(
            text = text,
            color = NpTheme.colors.clinicName,
            style = NpTheme.typography.paragraphSmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isMaxLimit == true) Int.MAX_VALUE else 3,
            onTextLayout = {
                // the toggle is shown only once the collapsed text turns out to be cut off
                if (isMaxLimit == null) isMaxLimit =
                    if (it.didOverflowHeight) false else null
            }
        )
    }
}

@Composable
@Suppress("LongMethod")
fun MultipleLastWorkplaces(lastWorkplaces: List<String>, modifier: Modifier) {
    // Keyed on the list size, so a list of a different length starts with fresh state. For
    // example, 5 entries start as false (collapsed), while 2 or 3 entries start as null and get no
    // chevron.
    var isExpand by rememberSaveable(lastWorkplaces.size) {
        mutableStateOf<Boolean?>(if (lastWorkplaces.size > LAST_WORKPLACE_LIMIT) false else null)
    }
    Column(
        modifier = modifier
    ) {
        LastWorkplacesTitle(
            isExpand = isExpand,
            modifier = Modifier
                .fillMaxWidth(1f),
            onTitleClick = {
                isExpand = isExpand?.not()
            }
        )
        Spacer(
            modifier = Modifier
                .height(12.dp),
        )
        // When collapsed this shows take(3), so 5 entries render only the first 3 until expanded;
        // null and true both pass the whole list.
        BulletList(
            strings = if (isExpand == true || isExpand == null) lastWorkplaces else lastWorkplaces.take(LAST_WORKPLACE_LIMIT),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            spacing = 8.dp,
            textStyle = NpTheme.typography.paragraphSmall,
            9.dp,
            6.dp,
            Modifier,
            NpTheme.colors.clinicName,
            Alignment.Top,
            NpTheme.colors.borderFocus
        )
    }
}

@Composable
fun LastWorkplacesTitle(
    isExpand: Boolean?,
    onTitleClick: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) lets the title take the remaining width, pushing the chevron to the row's
        // end.
        Text(
            text = stringResource(id = CoreR.string.last_workplaces_title),
            modifier = Modifier
                .weight(1f),
            color = NpTheme.colors.last_workplaces_title,
            style = NpTheme.typography.caption
        )
        // The chevron exists only for a non-null state and is rotated 180 degrees while expanded.
        isExpand?.let {
            // Only this 24dp circular box takes clicks, and indication is null, so no press
            // feedback is drawn.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        role = Role.Button,
                        onClick = onTitleClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier
                        .rotate(if (isExpand) 180f else 0f),
                    painter = painterResource(id = CoreR.drawable.chevron),
                    contentDescription = null,
                    tint = NpTheme.colors.lastWorkplaces
                )
            }
        }
    }
}

/**
 * Used both for the initial collapse decision and for trimming the collapsed list, so changing it
 * moves both together.
 */
private const val LAST_WORKPLACE_LIMIT = 3
