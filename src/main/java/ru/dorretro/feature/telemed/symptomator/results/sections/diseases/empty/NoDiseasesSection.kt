/*
 * Lays out the results section shown when no disease matched. NoDiseasesSection stacks the
 * caller's content, the symptom chips and a large retry button in a Column, and InfoRow draws a
 * row with an icon and its text. All data come from NoDiseasesState, and a click on the button
 * goes straight to its onRetrySymptomatorClick.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.feature.telemed.symptomator.R

/**
 * Results section when the check found no disease: the caller's title [content], the symptoms the
 * user gave as chips, and a button that starts the check again.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun NoDiseasesSection(
    state: NoDiseasesState,
    content: @Composable () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        content()
        // With no symptoms the FlowRow is not composed at all, so its 12.dp top padding leaves no
        // empty gap above the button.
        if (state.symptoms.isNotEmpty()) {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Chips show the symptom's name in the default colours and wrap onto new rows 8.dp
                // apart.
                state.symptoms.forEach { symptom ->
                    SymptomChip(text = symptom.name)
                }
            }
        }
        // The method reference is bound to this state object, so the button calls
        // onRetrySymptomatorClick on whichever state was passed in.
        LargeNpButton(
            onClick = state::onRetrySymptomatorClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        ) {
            Text(text = stringResource(R.string.telemed_symptomator_results_next_btn_repeat))
        }
    }
}

/**
 * One line of the section: a 24.dp icon and its text.
 */
@Composable
internal fun InfoRow(
    image: UiImage.Drawable,
    text: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is drawn from image.res with no content description, so accessibility services
        // read only the text.
        Image(
            painter = painterResource(image.res),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 12.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.bodyM,
        )
    }
}
