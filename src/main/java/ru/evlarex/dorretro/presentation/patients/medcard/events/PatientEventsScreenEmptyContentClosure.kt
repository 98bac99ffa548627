/*
 * Renders the placeholder that fills a lazy list when there are no events: an image, a message
 * and, only when showFiltersHint is true, a button that runs onClick. The class is itself a
 * composable function of LazyItemScope, so it can be passed wherever item content is expected. Its
 * two constructor values are fixed per instance and decide both the message and whether the button
 * is shown.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

internal class PatientEventsScreenEmptyContentClosure(
    private val onClick: () -> Unit,
    private val showFiltersHint: Boolean,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The modifier is built inside the item scope because fillParentMaxSize and animateItem
        // exist only there; filling the parent makes the placeholder take the whole visible area
        // of the list.
        Column(
            modifier = with(scope) { Modifier.fillParentMaxSize().animateItem() },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one at the end split the free height equally, which centres the
            // content vertically.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.feature_onboarding_ic_phone),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 56.dp),
            )
            // The same flag also gates the reset button below, so the filter message and the
            // button always appear together.
            val text = if (showFiltersHint) {
                stringResource(R.string.attachments_empty_filter_message)
            } else {
                stringResource(R.string.attachments_empty_message)
            }
            val bodyLarge = NpTheme.typography.bodyLarge
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = NpTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = bodyLarge,
            )
            if (showFiltersHint) {
                NpButton(
                    onClick = onClick,
                    colors = NpButtonDefaults.textButtonColors(),
                ) {
                    Text(text = stringResource(R.string.patient_events_reset_filters))
                }
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
