/*
 * Builds the promo button's row content: the code text on the left and a copy icon pushed to the
 * right edge.
 */
package ru.dorretro.core.ui.compose.component.sections.promocode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
internal fun PromocodeButtonContent(text: String): @Composable RowScope.() -> Unit = {
    Text(
        text = text,
        style = NpTheme.typography.title
    )
    Spacer(modifier = Modifier.width(16.dp))
    Spacer(modifier = Modifier.weight(1f))
    Icon(
        painter = painterResource(
            id = R.drawable.ic_copy_one
        ),
        contentDescription = null
    )
}
