/*
 * Draws the close drawable as a decorative icon, tagged "CloseBtn" so UI tests can find it.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import ru.evlarex.dorretro.R
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

@Composable
fun ChooseConnectionTimeCloseIcon() {
    // The tint comes from LocalContentColor, so the icon takes the content color of whatever hosts
    // it. The null description leaves it unannounced by accessibility services.
    Icon(
        painterResource(R.drawable.close_button),
        contentDescription = null,
        tint = LocalContentColor.current,
        modifier = Modifier.testTag("CloseBtn"),
    )
}
