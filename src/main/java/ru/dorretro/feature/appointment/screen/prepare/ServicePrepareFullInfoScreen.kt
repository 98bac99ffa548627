/*
 * Lays out a scrollable full-screen page of preparation instructions: an illustration, a resource
 * title, the caller's description and a full-width acknowledgment button. The caller owns both the
 * text and what the button does. The screen keeps no state except its scroll position.
 */
package ru.dorretro.feature.appointment.screen.prepare

import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.R

@Composable
internal fun ServicePrepareFullInfoScreen(
    description: String,
    onOkClick: () -> Unit
) {
    // Modifiers after verticalScroll apply to the scrolled content, so the system-bar and side
    // padding scroll with the page rather than staying fixed.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            // window insets padding
            .systemBarsPadding()
            .padding(horizontal = 16.dp)
    ) {
        // A null content description marks the illustration as decorative for accessibility
        // services.
        Image(
            painter = painterResource(id = R.drawable.ill_bad_connection),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
        )
        // Title and description each get 16dp top spacing, and primary versus secondary colour
        // separates them.
        Text(
            text = stringResource(id = R.string.service_prepare_full_info_title),
            modifier = Modifier.padding(top = 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.tXXLargeRegular
        )
        Text(
            text = description,
            modifier = Modifier.padding(top = 16.dp),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.tLargeRegular
        )

        Spacer(Modifier.weight(1f))

        // The click is forwarded unchanged, so dismissing or navigating is left entirely to the
        // caller.
        LargeNpButton(
            onClick = onOkClick,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.buttonColors()
        ) {
            Text(text = stringResource(id = R.string.understood_text))
        }
    }
}
