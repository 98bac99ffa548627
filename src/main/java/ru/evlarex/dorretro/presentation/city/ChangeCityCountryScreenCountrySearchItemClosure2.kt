/*
 * Composable lambda that loads the country's image asynchronously from imageUrl and draws it 24 by
 * 18 dp inside a 1 dp rectangular border in the stroke colour.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.CountryUiModel

internal class ChangeCityCountryScreenCountrySearchItemClosure2(private val country: CountryUiModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val imageUrl = this.country.imageUrl
        // A blank or empty URL skips the image entirely, so the slot stays empty and takes up no
        // size.
        if (!imageUrl.isBlank()) {
            AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(width = 24.dp, height = 18.dp).border(width = 1.dp, color = NpTheme.colors.stroke, shape = RectangleShape))
        }
    }
}
