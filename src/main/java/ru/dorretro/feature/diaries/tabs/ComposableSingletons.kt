/*
 * Defines composable lambdas held in top-level values, ready to be passed as slot content. They
 * cover toolbar icons tinted with the theme's primary icon colour, a divider, two ways to draw a
 * SlideMessageData, and an export label for a Row.
 */
package ru.dorretro.feature.diaries.tabs

import ru.dorretro.feature.diaries.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.SlideMessageData
import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.compose.SlideMessage
import ru.dorretro.core.compose.renderSlideMessageData
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.Check24
import ru.dorretro.core.compose.icons.outlined.Notification
import ru.dorretro.core.compose.icons.outlined.ShareAndroid
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The icon is decorative: a null contentDescription gives accessibility services nothing to
 * announce. The tint is read from NpTheme when the lambda composes.
 */
internal val shareIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = NpIcons24.Outlined.ShareAndroid,
        contentDescription = null,
        tint = NpTheme.colors.iconPrimary,
    )
}

internal val notificationIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = NpIcons24.Outlined.Notification,
        contentDescription = null,
        tint = NpTheme.colors.iconPrimary,
    )
}

internal val dividerLambda: @Composable () -> Unit = {
    Divider(thickness = 2.dp)
}

/**
 * Places a check icon and the message text 8 dp apart, centred vertically, inside a SlideMessage.
 * Only visuals.message is read from messageData.
 */
internal val slideMessageCheckLambda: @Composable (SlideMessageData) -> Unit = { messageData: SlideMessageData ->
    SlideMessage {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = NpIcons24.Outlined.Check24,
                contentDescription = null,
            )

            Text(text = messageData.visuals.message)
        }
    }
}

/**
 * Passes drawing to the shared renderer, switching it to SlideMessageDefaults.alternateColors().
 */
internal val slideMessageDataLambda: @Composable (SlideMessageData) -> Unit = { messageData: SlideMessageData ->
    renderSlideMessageData(messageData, colors = SlideMessageDefaults.alternateColors())
}

/**
 * The RowScope receiver lets this fill Row-based slots such as a button's content. The label comes
 * from string resources, so it follows the app locale.
 */
internal val rowTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.feature_diaries_tab_export_from),
        style = NpTheme.typography.button,
    )
}
