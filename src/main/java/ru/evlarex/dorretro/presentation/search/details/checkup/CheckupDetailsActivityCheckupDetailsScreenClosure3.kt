/*
 * Lays out the scrollable body of the checkup details screen and applies the padding its host
 * passes in. It reads from the state's separate inputs in a fixed top-to-bottom order: name, an
 * optional check-up title, clinic info, included services, price, then a spacer. Only ClinicInfo
 * receives the two click callbacks.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal class CheckupDetailsActivityCheckupDetailsScreenClosure3(
    private val state: CheckupDetailsStateImpl,
    private val onBookClick: () -> Unit,
    private val onRtaClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // verticalScroll comes before padding(contentPadding), so the host's padding sits inside
        // the scrolled content and scrolls with it instead of staying fixed.
        Column(
            modifier = Modifier.sentryTag("CheckupDetailsScreen").then(
                Modifier.verticalScroll(rememberScrollState()).padding(contentPadding)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = state.secondaryInput.name,
                modifier = Modifier.sentryTag("CheckupDetailsScreen").then(
                    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                ),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.headlineStyle,
            )
            // The general check-up title appears only when tertiaryInput.isCheckup is true.
            // Otherwise ClinicInfo follows the name directly, separated only by its own 24dp top
            // padding.
            if (state.tertiaryInput.isCheckup) {
                Text(
                    text = stringResource(R.string.pricecard_general_check_up_title_with_dot),
                    modifier = Modifier.sentryTag("CheckupDetailsScreen").then(
                        Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    ),
                    color = NpTheme.colors.accentColor,
                    style = NpTheme.typography.titleStyle.copy(lineHeight = 20.sp),
                )
            }
            // onBookClick becomes ClinicInfo's onClick and onRtaClick becomes its onRatingClick,
            // so the names change across this call.
            ClinicInfo(
                clinic = state.primaryInput.clinic,
                onClick = onBookClick,
                onRatingClick = onRtaClick,
                modifier = Modifier.sentryTag("CheckupDetailsScreen").then(
                    Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
                ),
            )
            IncludedServices(
                services = state.quaternaryInput.includedServices,
                modifier = Modifier.sentryTag("CheckupDetailsScreen").then(
                    Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
                ),
            )
            // The price is shown as the ready string from quinaryInput, with no formatting done
            // here.
            Text(
                text = state.quinaryInput.price,
                modifier = Modifier.sentryTag("CheckupDetailsScreen").then(
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
                ),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.subtitleStyle,
            )
            // Each item above sets only start, top and end padding, so this 16dp spacer is the
            // only room left below the price at the bottom of the scroll.
            Spacer(
                modifier = Modifier.sentryTag("CheckupDetailsScreen").then(
                    Modifier.height(16.dp)
                ),
            )
        }
    }
}
