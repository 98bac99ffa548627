/*
 * Holds two small composables meant to be placed in a row: a back arrow icon and the symptomator
 * title text.
 */
package ru.dorretro.feature.telemed.symptomator.related

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
internal fun BackIcon() {
    // A null contentDescription leaves the icon unlabeled for accessibility services. Tinting with
    // LocalContentColor.current makes the icon follow the content color set by its container.
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = null,
        tint = LocalContentColor.current,
    )
}

@Composable
internal fun RowScope.TitleText() {
    Text(
        text = stringResource(R.string.symptomator_title)
    )
}
