/*
 * Shows the emergency warning screen for the chosen symptoms: a scaffold with a top bar that holds
 * only a back button, a scrollable body and two full-width buttons stacked in the bottom bar. The
 * body renders iconLambda and textLambda, then one chip per symptom in the emergency colours. The
 * screen keeps no state of its own and reports every action through the three callbacks the caller
 * passes in.
 */
package ru.dorretro.feature.telemed.symptomator.emergency

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpOutlinedButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BackButton
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.SymptomChip
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.SymptomChipDefaults
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * Warns that the chosen symptoms need urgent help: the icon, the title and one emergency chip per
 * symptom, then the call button (onExitClick) and the button that goes on to the chat
 * (onContinueClick). Back, from the toolbar or the system, calls onBackClick.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun EmergencySymptomsScreen(
    symptoms: List<SymptomatorSuggestUiModel>,
    onBackClick: () -> Unit,
    onExitClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // The buttons sit in bottomBar, not in the scrolled Column, so scrolling the chips does not
    // move them.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = { NpTopAppBarDefaults.BackButton(onBackClick = onBackClick) },
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The filled button calls onExitClick, and buttonTextLambda is passed in as its
                // content.
                NpButton(
                    onClick = onExitClick,
                    modifier = Modifier.fillMaxWidth(),
                    content = buttonTextLambda,
                )
                // The outlined button sits 12.dp below the filled one and calls onContinueClick.
                NpOutlinedButton(
                    onClick = onContinueClick,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = stringResource(R.string.common_continue))
                }
            }
        },
        showBottomBar = true,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // iconLambda and textLambda are composed first, in this order, above the chips, and
            // the Column spaces them 16.dp apart. Because paddingValues is applied after
            // verticalScroll, the padding lies inside the scrolled area.
            iconLambda()
            textLambda()
            // FlowRow starts a new line when a row is full, with 8.dp between chips both ways. An
            // empty symptoms list leaves it with no children.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each chip shows displayedName on one line, with the theme's emergency content
                // and container colours in place of the chip defaults.
                symptoms.forEach { symptom ->
                    SymptomChip(
                        text = symptom.displayedName,
                        colors = SymptomChipDefaults.colors(
                            content = NpTheme.colors.emergencyContent,
                            container = NpTheme.colors.emergencyContainer,
                        ),
                    )
                }
            }
        }
    }
    // The system back gesture also goes to onBackClick, the same as the toolbar button.
    BackHandler(onBack = onBackClick)
}
