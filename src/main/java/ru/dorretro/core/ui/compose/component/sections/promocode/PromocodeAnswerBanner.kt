/*
 * Draws a rounded promo banner card from a PromocodeAnswerBannerState: a title, an optional promo
 * code button, styled body text and an image. The state supplies the banner and receives the
 * callbacks, and nothing is drawn while its banner is null. Tapping the button sends the code to
 * onPromocodeChanged, and onBannerClick is reported when the card's effect starts.
 */
package ru.dorretro.core.ui.compose.component.sections.promocode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser

// Corner size in percent
private val bannerShape = RoundedCornerShape(20)

@Suppress("detekt.LongMethod")
@Composable
fun PromocodeAnswerBanner(
    state: PromocodeAnswerBannerState,
    modifier: Modifier = Modifier
) {
    state.banner?.let { banner ->
        DisposableEffect(state) {
            state.onBannerClick(banner)
            PromocodeAnswerBannerPromocodeAnswerBannerLambdaLambdaInlinedOnDisposeClosure2x1x1()
        }
        // Clip and background use the same shape, so the content and the fill share the rounded
        // corners; the 20 percent is measured against the card's shorter side.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(bannerShape)
                .background(color = NpTheme.colors.bannerBackground, bannerShape)
        ) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = banner.title,
                style = NpTheme.typography.title,
                color = NpTheme.colors.textPrimary,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(Modifier.height(20.dp))
            // Copied to a local so that the null-or-blank check smart-casts it to String for the
            // button and its click lambda; a null, empty or whitespace code hides the button but
            // keeps the 10 dp spacer below it.
            val promocode = banner.promocode
            if (!promocode.isNullOrBlank()) {
                PromocodeButton(
                    text = promocode,
                    onClick = { state.onPromocodeChanged(promocode) },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(1f)
                )
            }
            Spacer(Modifier.height(10.dp))
            val styledXmlTextParser = rememberStyledXmlTextParser()
            // Parsing runs again only when the parser or the banner text changes, not on every
            // recomposition.
            val annotatedText = remember(styledXmlTextParser, banner.text) {
                styledXmlTextParser.toAnnotatedString(banner.text.toStyledXmlText())
            }
            Text(
                text = annotatedText,
                color = NpTheme.colors.textPrimary,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = NpTheme.typography.body
            )
            Spacer(Modifier.height(20.dp))
            // The width fills the padded column and the height follows from the aspect ratio; Crop
            // with TopCenter keeps the top and centre of images whose shape doesn't match. The
            // same drawable is shown while loading and when loading fails.
            AsyncImage(
                model = banner.imageLink,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                alignment = Alignment.TopCenter,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .aspectRatio(1.3346253568307493f),
                placeholder = previewPainter(R.drawable.ic_benunue_certificate),
                error = painterResource(R.drawable.ic_benunue_certificate)
            )
        }
    }
}

/**
 * Full-width white button with a height of at least 44 dp; its row content comes from
 * PromocodeButtonContent, and onClick is passed through unchanged.
 */
@Composable
private fun PromocodeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    NpButton(
        onClick = onClick,
        colors = NpButtonDefaults.colors(
            containerColor = Color.White,
            contentColor = NpTheme.colors.buttonContent
        ),
        shape = RoundedCornerShape(12.dp),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 12.dp
        ),
        modifier = modifier
            .fillMaxWidth(1f)
            .heightIn(min = 44.dp),
        content = PromocodeButtonContent(text)
    )
}
