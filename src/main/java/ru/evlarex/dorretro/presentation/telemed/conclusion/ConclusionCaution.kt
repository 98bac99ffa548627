/*
 * Draws a caution notice: a primary-background box with 16dp padding holds centered
 * secondary-color text on a caution-colored rounded panel.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun ConclusionCaution() {
    // The same 16dp is used both for the outer box padding and for the panel's corner radius.
    val padding = 16.dp
    // background comes before padding, so the primary color also fills the 16dp margin around the
    // panel.
    Box(modifier = Modifier
            .background(NpTheme.colors.backgroundPrimary, RectangleShape)
            .padding(padding)) {
        val text = stringResource(R.string.panel_request_mdm_partner_subtitle_without_phr)
        val malinaTypography_html8_regular = NpTheme.typography.html8Regular
        val color = NpTheme.colors.textSecondary
        // Modifier order matters here: fillMaxWidth spans the box's inner width, background paints
        // the rounded caution panel, and the 8dp padding then insets the text inside that panel.
        Text(text = text,
                modifier = Modifier
                        .testTag("ConclusionCautionText")
                        .fillMaxWidth()
                        .background(NpTheme.colors.backgroundCaution, RoundedCornerShape(padding))
                        .padding(8.dp),
                color = color,
                textAlign = TextAlign.Center,
                style = malinaTypography_html8_regular)
    }
}
