/*
 * Caption for an animated visibility block. It takes an AnimatedVisibilityScope to match that
 * content slot but never uses it, and draws the caption string in NpTheme's caption colour and
 * style.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.foundation.layout.padding
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal object ComposableSingletonsSymptomatorQuestionsScreenKtLambda1620739196x1 :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Padding is 28dp at the start and end and 4dp on top, with none at the bottom, so only
        // the top edge gets a small gap.
        Text(
            text = stringResource(R.string.symptomator_questions_caption),
            modifier = Modifier.padding(start = 28.dp, top = 4.dp, end = 28.dp),
            color = NpTheme.colors.captionText,
            style = NpTheme.typography.captionStyle,
        )
    }
}
