/*
 * Fixed composable content pieces for adding diary notifications: labels, a padded description, a
 * 48dp plus icon box and an icon-plus-text row. Each is a top-level value, so it is created once
 * and the same lambda instance is passed on every use. None captures state; each reads only
 * string, drawable or theme resources at composition, so text follows the current locale and
 * theme. The receiver type decides where each piece fits: none, RowScope for row content slots, or
 * LazyItemScope for a lazy list item.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.plus
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.R

internal val textLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.diaries_add_diary_notifications_delivery),
    )
}

/**
 * Padding is set on start, top and end only, so the space below comes from whatever item follows.
 */
internal val paddedTextLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
            ),
        text = stringResource(R.string.diaries_add_diary_notification_description),
        style = NpTheme.typography.bodyRegular,
        color = NpTheme.colors.textSecondary,
    )
}

/**
 * Cancel label; it pairs with the save label below as RowScope content.
 */
internal val smallNpButtonAltTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.diaries_add_diary_cancel),
    )
}

internal val smallNpButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.diaries_add_diary_save),
    )
}

/**
 * The box fixes a 48dp square and centres the plus drawable inside it, whatever the icon's own
 * size.
 */
internal val iconBoxLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription leaves the icon silent for accessibility services, so its
        // meaning must come from nearby content.
        Icon(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = null,
        )
    }
}

internal val largeNpButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.diaries_add_diary_notifications_add_notification),
    )
}

/**
 * Lays out the plus vector, an 8dp gap, then the label, in row order.
 */
internal val plusIconButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = plus,
        contentDescription = null,
    )
    Spacer(
        modifier = Modifier.width(8.dp),
    )
    Text(
        text = stringResource(R.string.diaries_add_diary_compose_add_diary_notification),
    )
}
