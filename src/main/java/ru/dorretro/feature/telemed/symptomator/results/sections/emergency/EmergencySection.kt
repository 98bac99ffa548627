/*
 * Lays out the emergency block from top to bottom: a full-width illustration, a caller-supplied
 * title, then one chip per symptom in a wrapping row. The symptoms come from EmergencyState as a
 * snapshot list, so adding or removing items recomposes the chips. Every chip uses the theme's
 * emergency content and container colors.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.emergency

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.SymptomChip
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.SymptomChipDefaults
import ru.evlarex.dorretro.R

/**
 * The modifier parameter reaches only the outer Column. The image and the chip row build their own
 * modifiers from Modifier, each with 16 dp horizontal insets.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun EmergencySection(
    state: EmergencyState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The model is a drawable resource id.
        AsyncImage(
            // drawable resource id
            model = R.drawable.img_emergency_call,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // The title sits between the image and the chips with no padding added here, so any
        // horizontal inset must come from the lambda itself.
        title()
        // Chips wrap to a new line when the width runs out, with 8 dp between chips and 8 dp
        // between lines. An empty symptom list leaves only the 4 dp bottom padding.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                state.symptoms.forEach { symptom ->
                    SymptomChip(
                        text = symptom.name,
                        colors = SymptomChipDefaults.colors(
                            content = NpTheme.colors.emergencyContent,
                            container = NpTheme.colors.emergencyContainer,
                        ),
                    )
                }
            },
        )
    }
}
