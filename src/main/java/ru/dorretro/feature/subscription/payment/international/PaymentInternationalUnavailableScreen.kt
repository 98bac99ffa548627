/*
 * Lays out a horizontally centered column: a tinted icon, an untinted image, a title, a
 * description from string resources, and a full-width button. The composable holds no state. The
 * button's click goes straight to the caller's onOkClick. The caller's modifier is applied before
 * the column's own padding.
 */
package ru.dorretro.feature.subscription.payment.international

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.R as RDesign

/**
 * The default Modifier lets callers pass only a click handler, as the singleton lambda does.
 */
@Composable
internal fun unavailableScreen(
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because the caller's modifier comes first, insets such as the bottom sheet's safe-drawing
    // padding sit outside the extra 8 dp top and 32 dp bottom padding.
    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Accessibility services skip this icon because it has no content description. It is
        // tinted with the theme's primary icon color, unlike the image below.
        Icon(
            painter = painterResource(RDesign.drawable.design_ic_attention_large_24),
            contentDescription = null,
            tint = NpTheme.colors.iconPrimary
        )

        Spacer(Modifier.size(16.dp))

        Image(
            painter = painterResource(RDesign.drawable.ic_payment_card_not_active_32),
            contentDescription = null
        )

        Spacer(Modifier.size(16.dp))

        // fillMaxWidth comes before padding, so the text spans the full width less 16 dp on each
        // side.
        Text(
            text = stringResource(R.string.payment_international_unavailable_title),
            style = NpTheme.typography.title,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        )

        Spacer(Modifier.size(16.dp))


        Text(
            text = stringResource(R.string.payment_international_unavailable_description),
            style = NpTheme.typography.body,
            color = NpTheme.colors.textSecondary,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        )

        // The 24 dp gap before the button is wider than the 16 dp gaps between the other elements.
        Spacer(Modifier.size(24.dp))

        // Here padding comes before fillMaxWidth, with the same effect: 16 dp on each side, and
        // the button fills what remains.
        LargeNpButton(
            onClick = onOkClick,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.payment_international_unavailable_button_exit))
        }
    }
}
