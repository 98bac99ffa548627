/*
 * Declares two shared composable lambdas with identical bodies. Each draws one fixed Russian
 * sample line at full width, with 16dp horizontal and 12dp vertical padding, in the theme body
 * style. They differ only in their key: ElevatedTooltipPopup below receives
 * placeholderContentSecondary and TooltipPopup receives placeholderContent.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

val placeholderContent: ComposableLambda = composableLambdaInstance(655400346, false, { composer: Composer, changed: Int ->
    if ((changed and 3) != 2 || !composer.skipping) {
        val content: @Composable () -> Unit = {
            Text("Здесь можно добавлять любой контент", Modifier.fillMaxWidth(1.0f).padding(16.dp, 12.dp), style = NpTheme.typography.body)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 54)
    } else {
        composer.skipToGroupEnd()
    }
})

val placeholderContentSecondary: ComposableLambda = composableLambdaInstance(854226858, false, { composer: Composer, changed: Int ->
    if ((changed and 3) != 2 || !composer.skipping) {
        val content: @Composable () -> Unit = {
            Text("Здесь можно добавлять любой контент", Modifier.fillMaxWidth(1.0f).padding(16.dp, 12.dp), style = NpTheme.typography.body)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 54)
    } else {
        composer.skipToGroupEnd()
    }
})
