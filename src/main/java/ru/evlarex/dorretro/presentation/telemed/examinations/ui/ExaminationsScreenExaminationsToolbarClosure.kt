/*
 * Supplies the toolbar title as a composable with no parameters: the examinations type captured at
 * construction picks one genitive string resource, which is shown as text.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import ru.evlarex.dorretro.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel

internal class ExaminationsScreenExaminationsToolbarClosure(
    private val type: ExaminationsTypeUiModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This when is an expression, so it must cover every type; a new type needs its own title
        // resource here.
        val title = when (type) {
            ExaminationsTypeUiModel.CHECKUP -> R.string.supw_telemed_entities_checkups_name_genitive
            ExaminationsTypeUiModel.PREGNANCY -> R.string.supw_telemed_entities_pregnancies_name_genitive
            ExaminationsTypeUiModel.VACCINATION -> R.string.supw_telemed_entities_vaccines_name_genitive
        }

        // UI tests find the title by this tag.
        Text(
            text = stringResource(id = title),
            modifier = Modifier.testTag("ExaminationsScreenTitle"),
        )
    }
}
