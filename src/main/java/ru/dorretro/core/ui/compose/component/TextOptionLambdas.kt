/*
 * Defines icon slot lambdas for TextOption rows. Leading icons are tinted with
 * NpTheme.colors.optionIcon and trailing icons with optionTrailingIcon, and each is decorative
 * with a null contentDescription. The internal ones are used by the column composable in the same
 * package.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * The icon is rendered with no click action.
 */
private val textOptionPreviewLambda = @Composable {
    TextOptionIcon()
}

/**
 * Serves as the leading icon of the first row in the column.
 */
internal val iconTintLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_prev_arrow_icon),
        contentDescription = null,
        tint = NpTheme.colors.optionIcon
    )
}

/**
 * Draws the same resource with the same tint as thirdIconLambda, so both rows show an identical
 * trailing icon.
 */
internal val secondIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_main_info_icon),
        contentDescription = null,
        tint = NpTheme.colors.optionTrailingIcon
    )
}

internal val movePreviewLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_next_arrow_icon),
        contentDescription = null,
        tint = NpTheme.colors.optionIcon
    )
}

internal val thirdIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_main_info_icon),
        contentDescription = null,
        tint = NpTheme.colors.optionTrailingIcon
    )
}
