/*
 * Draws the full-width button that confirms the selected items, as composable content that takes
 * an AnimatedVisibilityScope. Its label depends on symptomatorType: SYMPTOM and HIDDEN share the
 * symptoms text, and ANALYSIS uses the analyses text. A tap only forwards to the stored onClick.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.compose.MediumNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.feature.telemed.R

/**
 * Implements the composable function type itself, so an instance can be passed wherever a content
 * lambda taking AnimatedVisibilityScope is expected.
 */
internal class SymptomatorSearchScreenAddSelectedSymptomsButtonClosure(
    val onClick: () -> Unit,
    val symptomatorType: SymptomatorType,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    /**
     * The icon has no content description, so accessibility services read only the text beside it.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) = MediumNpButton(
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        colors = NpButtonDefaults.filledButtonColors(),
        onClick = onClick,
        content = {
            val baseModifier = Modifier
            Icon(
                painter = painterResource(R.drawable.np_symptomator_add),
                contentDescription = null,
                modifier = baseModifier.testTag("AddSelectedSymptomsBtnIcon"),
            )
            Spacer(baseModifier.width(12.dp))
            Text(
                modifier = baseModifier.testTag("AddSelectedSymptomsBtnText"),
                text = stringResource(
                    when (symptomatorType) {
                        // The when is an expression with no else branch, so a new SymptomatorType
                        // value stops this from compiling until it is given a label here.
                        SymptomatorType.SYMPTOM, SymptomatorType.HIDDEN -> R.string.np_symptomator_search_add_selected_symptoms_button_text
                        SymptomatorType.ANALYSIS -> R.string.np_symptom_search_add_selected_analyses_page_button_text
                    }
                ),
            )
        },
    )
}
