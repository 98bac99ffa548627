/*
 * Lays out the promo code part of the subscription screen as a vertical stack of three optional
 * blocks. The first is a paywall header, the second a clickable certificate note and the third a
 * promo code application banner. Each block reads one property of PlusPromocodeTextState, so the
 * caller owns all visibility rules. Each block gets the same 16dp start, top and end insets.
 * CertificateNote is a rounded card that forwards taps to the caller.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.promocode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AnimatedAppearance
import ru.dorretro.core.ui.compose.component.paywall.PayWallHeader
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeApplication
import ru.evlarex.dorretro.R

@Composable
fun PlusPromocodeTextSection(
    state: PlusPromocodeTextState,
    onCertificateNoteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The header appears only when the subscription model does not report itself empty, so a
        // user with no subscription data sees the note and banner without it.
        if (!state.subscription.isEmpty()) {
            PayWallHeader(
                modifier =
                    Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
        }

        // With PlusPromocodeTextStateImpl this is true only while the note is enabled and the
        // banner text is empty. The note and the banner are therefore not shown at the same time.
        AnimatedVisibility(
            visible = state.isCertificateNoteVisible,
        ) {
            CertificateNote(
                onCertificateNoteClick,
                Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
        }

        // bannerText goes to AnimatedAppearance, and the value it passes to its content is shown
        // as a full-width PromoCodeApplication.
        AnimatedAppearance(
            state.bannerText,
        ) { application ->
            PromoCodeApplication(
                application,
                Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Takes no default modifier, so callers must supply one. PlusPromocodeTextSection passes one
 * carrying the section insets.
 */
@Composable
fun CertificateNote(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Clip comes before background and clickable so the fill and the press indication both follow
    // the 16dp corners. Padding comes after clickable, so taps on the inner margin still count.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(NpTheme.colors.cardBackground, RoundedCornerShape(16.dp))
                .clickable { onClick() }
                .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_certificate_card),
                contentDescription = null,
            )
            // The 36dp end padding reserves 24dp for the chevron plus a 12dp gap, so long text
            // wraps before it reaches the icon.
            Text(
                text = stringResource(R.string.plus_promocode_copy),
                modifier = Modifier.padding(start = 12.dp, end = 36.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body,
            )
        }
        // Trailing icon pinned to the end of the card
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right_small),
            contentDescription = null,
            modifier =
                Modifier
                    .size(24.dp)
                    .align(Alignment.CenterEnd),
            tint = NpTheme.colors.iconPrimary,
        )
    }
}
