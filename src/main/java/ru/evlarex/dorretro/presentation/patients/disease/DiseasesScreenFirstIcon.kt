/*
 * Draws the small search icon at a fixed 24dp with no content description, so accessibility
 * services treat it as decorative, and tints it with the current content colour.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R

@Composable
internal fun DiseasesScreenFirstIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_search_small),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
