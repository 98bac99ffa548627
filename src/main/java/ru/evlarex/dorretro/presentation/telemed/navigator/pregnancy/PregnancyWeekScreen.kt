package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Renders nothing, for slots that must be filled but have no content to show.
 */
internal val emptyContent: @Composable () -> Unit = {}

/**
 * Placeholder for the empty week field; the test tag lets UI tests find it.
 */
internal val weekFieldPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(2132019199),
        modifier = Modifier.testTag("PlaceholderWeekField"),
        color = NpTheme.colors.placeholderText,
        style = NpTheme.typography.placeholder,
    )
}

/**
 * Decorative clear icon with no content description; the test tag identifies it in UI tests.
 */
internal val clearFieldIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(2131231108),
        contentDescription = null,
        modifier = Modifier.testTag("BtnClearField"),
    )
}

/**
 * Receiver is RowScope, so it can only be used in a row-scoped slot such as a button body.
 */
internal val largeButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(2132019198))
}
