/*
 * Draws the apologize page as a scrollable column: a doctor illustration, a title, a description,
 * a weighted spacer and a full-width button. The click callback is its only input and goes
 * straight to the button. Each element carries a literal test tag for UI tests.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.apologize

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun ExpressRatingApologizeScreen(onButtonClick: () -> Unit) {
    // The scaffold's insets arrive as contentPadding. Because padding comes after verticalScroll,
    // the insets sit inside the scrolled content and scroll with it.
    NpScaffold { contentPadding ->
        Column(
            modifier = Modifier
                .testTag("ExpressRatingApologizeScreenScaffold")
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
        ) {
            // A null contentDescription leaves the image unannounced by accessibility services.
            // FillWidth scales it to the padded width and derives its height from the aspect
            // ratio.
            Image(
                painter = painterResource(R.drawable.ic_img_doctor),
                contentDescription = null,
                modifier = Modifier
                    .testTag("ImgDoctor")
                    .padding(horizontal = 16.dp, vertical = 56.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            // The 16 dp bottom padding separates the title from the description, which has only
            // horizontal padding.
            Text(
                text = stringResource(R.string.express_rating_apologize_title),
                modifier = Modifier
                    .testTag("TextTitle")
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.title,
            )
            Text(
                text = stringResource(R.string.express_rating_apologize_text),
                modifier = Modifier
                    .testTag("TextDescription")
                    .padding(horizontal = 16.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The button takes the link colour set from NpButtonDefaults instead of its defaults.
            val colors: NpButtonColors = NpButtonDefaults.linkButtonColors()
            // onButtonClick is passed through unchanged, so the caller alone decides what a tap
            // does. The trailing lambda supplies the label text.
            LargeNpButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .testTag("BtnOk")
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                colors = colors,
            ) {
                Text(text = stringResource(R.string.express_rating_apologize_btn_text))
            }
        }
    }
}
