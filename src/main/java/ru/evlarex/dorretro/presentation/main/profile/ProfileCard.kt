/*
 * Renders a clickable profile card made of a leading icon, a title, and optional subtitle, action
 * and trailing slots, laid out with ConstraintLayout. ProfileCard turns painters and strings into
 * composable slots and passes them, with padding, shape, colors and stroke, to ProfileCardContent,
 * which draws them. All five constrained elements are always composed, and only whether a subtitle
 * is present decides which end rows are visible. When no stroke is passed, its border colour is
 * read from the colors argument actually given, so custom colors also recolour the default border.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import ru.dorretro.core.compose.modifier.surface

/**
 * Convenience overload that maps plain values onto ProfileCardContent slots, with each icon fixed
 * at 24dp and images given no content description.
 */
@Composable
fun ProfileCard(
    icon: Painter,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    caption: String? = null,
    trailingIcon: Painter? = null,
    padding: PaddingValues = ProfileCardDefaults.lowPadding,
    shape: Shape = ProfileCardDefaults.shape,
    colors: ProfileCardColors = ProfileCardDefaults.colors(),
    stroke: BorderStroke = BorderStroke(1.dp, colors.border().value),
) {
    // Each null optional argument becomes a null slot. Leaving out subtitle therefore selects the
    // single-row layout, and caption fills the action slot.
    ProfileCardContent(
        modifier = modifier,
        icon = {
            Image(
                painter = icon,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(24.dp),
            )
        },
        title = {
            Text(
                text = title,
            )
        },
        subtitle = subtitle?.let {
            {
                Text(
                    text = it,
                )
            }
        },
        action = caption?.let {
            {
                Text(
                    text = it,
                )
            }
        },
        trailing = trailingIcon?.let {
            {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = trailingIcon,
                    contentDescription = null,
                )
            }
        },
        padding = padding,
        shape = shape,
        colors = colors,
        stroke = stroke,
        onClick = onClick,
    )
}

/**
 * Layout switches between one and two rows: whenever a subtitle is present the subtitle row
 * shows, with any action moved into it.
 */
@Composable
fun ProfileCardContent(
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: @Composable (() -> Unit)? = null,
    action: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    padding: PaddingValues = ProfileCardDefaults.lowPadding,
    shape: Shape = ProfileCardDefaults.shape,
    colors: ProfileCardColors = ProfileCardDefaults.colors(),
    stroke: BorderStroke = BorderStroke(1.dp, colors.border().value),
) {
    // The caller's modifier comes first in the chain, then surface styling, then click handling.
    // Role.Button tells accessibility services that the whole card acts as a button.
    ConstraintLayout(
        modifier = modifier
            .surface(
                color = colors.surface().value,
                shape = shape,
                border = stroke,
            )
            .clickable(
                role = Role.Button,
                onClick = onClick,
            ),
    ) {
        // An action without a subtitle still gives the single-row layout; any subtitle gives
        // the two-row layout.
        val isMultiline = subtitle != null
        // Every ref below is constrained on every composition. Rows that do not belong to the
        // current layout are hidden with Visibility.Gone rather than left out.
        val (iconL, titleL, subtitleL, actionL, trailingL) = createRefs()

        // The content padding is applied as margins to the outer edges of the layout
        val layoutDirection = LocalLayoutDirection.current
        // Start and end are resolved for the current layout direction, so right-to-left layouts
        // mirror the horizontal margins.
        val startPadding = padding.calculateStartPadding(layoutDirection)
        val endPadding = padding.calculateEndPadding(layoutDirection)
        val topPadding = padding.calculateTopPadding()
        val bottomPadding = padding.calculateBottomPadding()

        // The icon is centred vertically between the top and bottom padding in both layouts.
        Box(
            modifier = Modifier
                .constrainAs(iconL) {
                    top.linkTo(parent.top, margin = topPadding)
                    bottom.linkTo(parent.bottom, margin = bottomPadding)
                    start.linkTo(parent.start, margin = startPadding)
                }, contentAlignment = Alignment.Center
        ) {
            icon()
        }

        Box(
            modifier = Modifier
                .constrainAs(titleL) {
                    start.linkTo(iconL.end, margin = 16.dp)
                    // Title fills the space between the icon and whichever end row is shown.
                    end.linkTo(if (isMultiline) trailingL.start else actionL.start, margin = 8.dp)
                    // In the two-row case, the title's bottom and the subtitle's top link to each
                    // other. This forms a vertical chain between the top and bottom padding
                    // instead of centring the title on the card.
                    if (isMultiline) {
                        top.linkTo(parent.top, margin = topPadding)
                        bottom.linkTo(subtitleL.top)
                    } else {
                        top.linkTo(parent.top, margin = topPadding)
                        bottom.linkTo(parent.bottom, margin = bottomPadding)
                    }
                    // With fillToConstraints, a long title is limited to the space between its
                    // links and cannot run under the end rows.
                    width = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.CenterStart,
        ) {
            title()
        }

        // This is the second row of the multiline layout. SpaceBetween puts the subtitle at the
        // start and the action at the far end, for example "Email" on the left and "Edit" on the
        // right.
        Row(
            modifier = Modifier
                .constrainAs(subtitleL) {
                    top.linkTo(titleL.bottom, margin = 4.dp)
                    bottom.linkTo(parent.bottom, margin = bottomPadding)
                    start.linkTo(iconL.end, margin = 16.dp)
                    end.linkTo(trailingL.start, margin = 8.dp)
                    width = Dimension.fillToConstraints
                    visibility = if (isMultiline) Visibility.Visible else Visibility.Gone
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the subtitle gets the subtitleText colour. The action keeps the surrounding
            // content colour.
            CompositionLocalProvider(LocalContentColor provides colors.subtitleText().value) {
                subtitle?.invoke()
            }
            // The action is also invoked in the actionL row, so its content is composed twice on
            // each pass. Visibility alone decides which copy shows.
            action?.invoke()
        }

        // This is the single-row end group: action then trailing, 8dp apart, centred vertically
        // and pinned to the end padding.
        Row(
            modifier = Modifier
                .constrainAs(actionL) {
                    top.linkTo(parent.top, margin = topPadding)
                    bottom.linkTo(parent.bottom, margin = bottomPadding)
                    end.linkTo(parent.end, margin = endPadding)
                    visibility = if (!isMultiline) Visibility.Visible else Visibility.Gone
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            action?.invoke()
            trailing?.invoke()
        }

        // In the multiline layout, trailing stands on its own and is centred over the full card
        // height. With no trailing slot, this empty row has zero width and sits at the end
        // padding.
        Row(
            modifier = Modifier
                .constrainAs(trailingL) {
                    top.linkTo(parent.top, margin = topPadding)
                    bottom.linkTo(parent.bottom, margin = bottomPadding)
                    end.linkTo(parent.end, margin = endPadding)
                    visibility = if (isMultiline) Visibility.Visible else Visibility.Gone
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            trailing?.invoke()
        }
    }
}
