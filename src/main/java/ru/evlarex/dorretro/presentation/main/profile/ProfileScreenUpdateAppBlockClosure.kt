/*
 * Draws an app-update card inside an animated-visibility scope: a bordered, rounded box holding a
 * column of title, subtitle and action button, with a decorative image over the bottom-end corner.
 * The whole card and the button both call the same onClick, so a tap on either runs the same
 * action. Colours and text styles are read from NpTheme on each composition, so a theme change
 * restyles the card.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal class ProfileScreenUpdateAppBlockClosure(
    val onClick: () -> Unit,
    val title: String,
    val subtitle: String,
    val buttonText: String,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * The animation scope is not used. Box children overlap, and the image is declared after the
     * column, so it is drawn on top of the text and button wherever the two meet in the bottom-end
     * corner.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // surface gets its arguments by position: 18 dp, a 24 dp rounded shape, two transparent
        // colours and a 1 dp theme-border stroke. Chaining clickable after it makes the whole box
        // a tap target. Inside, the subtitle's 48 dp end padding leaves it 32 dp narrower than the
        // title.
        Box(modifier = Modifier
            .surface(
                18.dp,
                RoundedCornerShape(24.dp),
                Color.Transparent,
                Color.Transparent,
                BorderStroke(1.dp, NpTheme.colors().border),
            )
            .clickable(
                onClick = onClick,
            ), content = {
            Column(content = {
                val text = title
                val color = NpTheme.colors().textPrimary
                val modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                val style = NpTheme.typography().title
                Text(text = text, modifier = modifier, style = style, color = color)
                val text2 = subtitle
                val color2 = NpTheme.colors().textPrimary
                val modifier2 = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 48.dp)
                val style2 = NpTheme.typography().body
                Text(
                    text = text2,
                    modifier = modifier2,
                    style = style2,
                    color = color2,
                )
                val shape = RoundedCornerShape(16.dp)
                val buttonColors = NpButtonDefaults.buttonColors()
                val padding = NpButtonDefaults.contentPadding
                val modifier3 = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                NpButton(onClick = onClick, modifier = modifier3, shape = shape, colors = buttonColors, padding = padding) {
                    // The label uses Text defaults rather than an explicit NpTheme colour or style
                    // like the title and subtitle; the button sits below the subtitle with 8 dp of
                    // padding on every side.
                    Text(text = buttonText)
                }
            })
            // Decorative image in the card's bottom-end corner
            Image(
                painter = painterResource(R.drawable.img_update_app),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd),
            )
        })
    }
}
