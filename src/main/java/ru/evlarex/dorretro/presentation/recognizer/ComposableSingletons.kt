/*
 * Defines two top-level composable lambdas for reuse: one draws the conditions string in the
 * theme's body style, and the other draws the ic_right drawable. Both use NpTheme's text colour.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Resources and theme values are read inside the lambda, so they follow the current composition's
 * locale and theme.
 */
internal val textLambda: @Composable () -> Unit = {
    val str = stringResource(R.string.conditions)
    val typographyBody = NpTheme.typography.body
    val colorsText = NpTheme.colors.text
    Text(
        text = str,
        color = colorsText,
        style = typographyBody
    )
}

/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it.
 */
internal val iconLambda: @Composable () -> Unit = {
    val painter = painterResource(R.drawable.ic_right)
    val colorsText = NpTheme.colors.text
    Icon(
        painter = painter,
        contentDescription = null,
        tint = colorsText
    )
}
