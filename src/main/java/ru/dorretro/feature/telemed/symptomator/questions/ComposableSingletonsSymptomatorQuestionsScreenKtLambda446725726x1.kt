/*
 * Row content that holds only the next label. Its RowScope parameter matches the slot's type but
 * is never used, so no alignment or spacing is applied, unlike the skip content.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object ComposableSingletonsSymptomatorQuestionsScreenKtLambda446725726x1 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = stringResource(R.string.symptomator_questions_next))
    }
}
