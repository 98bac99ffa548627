/*
 * Draws a price badge: a fire-triangle image with the title layered over it, and a tilted caption
 * pill under the title, all centred in one Box. A blank title renders nothing at all. The three
 * colours are read from the `colors` argument through `DefaultInAppCustomPriceFireColors`.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.appFontFamily
import ru.dorretro.core.ui.compose.component.AutoSizeText
import ru.dorretro.feature.inapp.R

@Composable
fun InAppCustomPriceFire(
    title: String,
    supportingText: String,
    modifier: Modifier = Modifier,
    colors: InAppCustomPriceFireColors = InAppCustomPriceFireDefaults.fireColorsOutlined(),
) {
    // An empty or whitespace-only title returns before any layout, so the image and supporting
    // text are skipped too, even when supportingText is filled.
    if (title.isBlank()) return

    // Children stack centred on the image. Bottom padding of 35dp moves the title up, and top
    // padding of 50dp moves the caption down, so the two overlap the triangle at different
    // heights.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.ic_inapp_fire_triangle),
            contentDescription = null,
        )
        // Converting dp to sp divides out the font scale, so the title starts at a fixed 60dp size
        // whatever the user's text-size setting.
        val fontSize = with(LocalDensity.current) { 60.dp.toSp() }
        AutoSizeText(
            text = title,
            color = (colors as DefaultInAppCustomPriceFireColors).titleTextColor,
            style = TextStyle(fontSize = fontSize, fontWeight = FontWeight.W400, fontFamily = appFontFamily),
            modifier = Modifier
                .padding(bottom = 35.dp),
        )
        // Modifier order matters here. The outer top padding offsets the caption. The rotation of
        // -2.9 degrees then tilts both the background and the text. The last padding (8dp across,
        // 4dp down) sets the gap between the text and the edge of its rounded background.
        Text(
            text = supportingText,
            modifier = Modifier
                .padding(top = 50.dp)
                .rotate(-2.9f)
                .background(brush = (colors as DefaultInAppCustomPriceFireColors).textBackgroundBrush, shape = RoundedCornerShape(8.dp))
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
            color = (colors as DefaultInAppCustomPriceFireColors).textColor,
            style = NpTheme.typography.supportingText,
        )
    }
}
