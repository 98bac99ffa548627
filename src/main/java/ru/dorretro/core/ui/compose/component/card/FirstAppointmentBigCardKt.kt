/*
 * Draws a rounded card whose background is a two-stop linear gradient, with a text column on the
 * left and a fixed-size remote image pinned to the bottom-right. Each of the three strings adds
 * its text block only when it is not blank. Caller-supplied colors replace the theme gradient
 * stops, and a click handler is attached only when onClick is given.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.modifier.surfaceBrush
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.preview.previewPainter

@Composable
fun FirstAppointmentBigCard(
    activeTill: String,
    title: String,
    button: String,
    image: String,
    modifier: Modifier,
    containerColor: Color? = null,
    contentColor: Color? = null,
    onClick: (() -> Unit)? = null) {


    // Theme colors are read once here and reused for the gradient start, the caption color and the
    // button pill background.
    val nColors  = NpTheme.colors
    
    // Gradient stops of the card background
    val colorsList = listOf(
        Pair(0.27f, containerColor?: nColors.cardGradientStart),
        Pair(0.87f, contentColor?: Color(0xFFB8DBFF))
    )

    // The gradient is solid start color up to 27% of the diagonal, blends until 87%, then stays
    // the end color; contentColor replaces that end stop and does not tint the text. When onClick
    // is null, then(Modifier) adds nothing, so the card takes no clicks.
    Row(
        modifier = modifier
            .surfaceBrush(0.dp, Brush.linearGradient(*colorsList.toTypedArray()), RoundedCornerShape(18.dp))
            .then(
                onClick?.let { onClick ->
                    Modifier.clickable(onClick = onClick)
                }?: Modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the column all width left after the 134dp image, so long titles wrap or
        // cut off at two lines instead of pushing the image out.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Empty or whitespace-only strings skip their Text entirely; the title keeps its 4dp
            // top padding even when the caption above it is hidden.
            if (activeTill.isBlank().not())
                Text(
                    text = activeTill,
                    color = nColors.accentText,
                    maxLines = 1,
                    style = NpTheme.typography.caption
                )
            if (title.isBlank().not())
                Text(
                    text = title,
                    color = Color.White,
                    maxLines = 2,
                    style = NpTheme.typography.title,
                    modifier = Modifier.padding(top = 4.dp)
                )
            // The first padding is an unpainted 12dp gap above the pill, background then paints
            // the rounded pill, and the second padding insets the label 12dp by 8dp inside it.
            if (button.isBlank().not())
                Text(
                    text = button,
                    color = Color.White,
                    maxLines = 1,
                    style = NpTheme.typography.button,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .background(nColors.buttonBackground, RoundedCornerShape(12.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                )

        }
        // The image sits at the row's bottom while the text sits at the top. Fit with BottomEnd
        // keeps the aspect ratio and leaves any spare space at the top and start. The logo
        // drawable is shown when loading fails.
        AsyncImage(
            model = image,
            placeholder = previewPainter(R.drawable.logo_app_bar_main_screen),
            error =  painterResource(R.drawable.logo_app_bar_main_screen),
            contentDescription = null,
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .align(Alignment.Bottom)
                .size(
                    width = 134.dp,
                    height = 102.dp
                ),
        )
    }
}
