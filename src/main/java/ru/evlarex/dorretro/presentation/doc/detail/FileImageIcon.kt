/*
 * Draws a fixed drawable as a Material 3 icon with no content description, so accessibility
 * services skip it.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.evlarex.dorretro.R

@Composable
fun FileImageIcon() {
    Icon(
        painter = painterResource(id = R.drawable.condition_20),
        contentDescription = null,
    )
}
