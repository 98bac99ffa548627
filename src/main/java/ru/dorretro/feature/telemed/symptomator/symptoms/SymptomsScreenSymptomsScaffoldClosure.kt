/*
 * Builds the symptoms screen's top app bar, with a title chosen from the state's type and a back
 * button that calls the listener's onBackClick. The test tags set here must match the constants in
 * SymptomsScreenTestTags.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import ru.dorretro.core.ui.compose.component.BackButton
import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults

internal class SymptomsScreenSymptomsScaffoldClosure(
    private val state: SymptomsStateImpl,
    private val listener: SymptomsUiListener,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = {
                Text(
                    modifier = Modifier.testTag("SymptomsPageTitle"),
                    text = stringResource(
                        when (state.type) {
                            // SYMPTOM and HIDDEN share the symptoms title, and only ANALYSIS gets
                            // its own; the when has no else branch, so any new type value must be
                            // mapped here.
                            SymptomatorType.SYMPTOM, SymptomatorType.HIDDEN -> R.string.title_symptoms
                            SymptomatorType.ANALYSIS -> R.string.title_analysis
                        }
                    ),
                )
            },
            navigationIcon = {
                NpTopAppBarDefaults.BackButton(
                    modifier = Modifier.testTag("SymptomsBtnBack"),
                    onBackClick = listener::onBackClick
                )
            },
        )
    }
}
