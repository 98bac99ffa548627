/*
 * Draws the price list title from the prices_list_title string resource with 4dp horizontal
 * padding, the theme's list header text color and listHeader typography.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * Being an object, it has one instance that every use shares, and it holds no state.
 */
internal object PricesListTextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            stringResource(R.string.prices_list_title),
            Modifier.padding(horizontal = 4.dp),
            NpTheme.colors.listHeaderText,
            style = NpTheme.typography.listHeader
        )
    }
}
