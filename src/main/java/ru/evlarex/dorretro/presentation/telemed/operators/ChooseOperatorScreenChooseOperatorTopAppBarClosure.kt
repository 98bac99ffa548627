/*
 * Navigation icon for the top app bar: an IconButton showing the close drawable with no content
 * description, which calls the supplied onClick directly when tapped.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.evlarex.dorretro.R

internal class ChooseOperatorScreenChooseOperatorTopAppBarClosure(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = this.onClick) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
            )
        }
    }
}
