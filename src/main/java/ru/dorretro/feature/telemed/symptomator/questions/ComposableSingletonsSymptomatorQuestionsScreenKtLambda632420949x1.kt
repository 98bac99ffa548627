/*
 * Row content with just the done label; like the next content, it ignores its RowScope.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object ComposableSingletonsSymptomatorQuestionsScreenKtLambda632420949x1 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // No style or colour is given, so Text takes the ambient text style and content colour of
        // whatever surrounds it.
        Text(text = stringResource(R.string.symptomator_questions_done))
    }
}
