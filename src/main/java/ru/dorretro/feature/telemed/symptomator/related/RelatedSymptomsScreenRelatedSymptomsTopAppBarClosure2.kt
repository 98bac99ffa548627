/*
 * Draws the top bar's close button and passes taps on to the supplied onClick.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class RelatedSymptomsScreenRelatedSymptomsTopAppBarClosure2(
    val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        IconButton(
            onClick = onClick,
            content = {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            },
        )
    }
}
