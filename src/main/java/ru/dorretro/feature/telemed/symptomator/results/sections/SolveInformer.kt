/*
 * Draws a medium informer with a filled success icon beside caller-supplied text, using fixed text
 * colours, 16dp inner padding and 12dp rounded corners.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.MediumInformer
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.filled.Success_24

@Composable
fun showSolveInformer(text: String, modifier: Modifier) {
    // The caller's modifier goes only to the informer; the icon builds its own from a fresh
    // Modifier.
    MediumInformer(
        text = text,
        modifier = modifier,
        icon = {
            Icon(
                imageVector = NpIcons24.Filled.Success_24,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically).size(24.dp)
            )
        },
        colors = InformerDefaults.textColors(),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        shape = RoundedCornerShape(size = 12.dp)
    )
}
