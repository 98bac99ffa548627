package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.telemed.model.SymptomatorType

internal class SymptomatorSearchScreenSearchTextFieldClosure2(
    val type: SymptomatorType,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips placeholder recomposition when type is unchanged and the composer is skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            // SYMPTOM and HIDDEN use the same placeholder string, and ANALYSIS has its own.
            val placeholderRes = when (type) {
                SymptomatorType.SYMPTOM, SymptomatorType.HIDDEN -> 2132019770
                SymptomatorType.ANALYSIS -> 2132019771
            }
            Text(
                text = stringResource(placeholderRes),
                modifier = Modifier.testTag("SearchTextFieldPlaceholder")
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
