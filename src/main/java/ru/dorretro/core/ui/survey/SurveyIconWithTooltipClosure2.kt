/*
 * Draws a 20 dp help icon tinted with the theme's tertiary text colour. A click, without ripple,
 * launches SurveyIconWithTooltipClosure2x1x1x1 in the given scope, and that coroutine calls show
 * on the shared tooltipState. contentDescription is null, so the icon carries no accessibility
 * label.
 */
package ru.dorretro.core.ui.survey

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.tooltip.TooltipStateImpl
import ru.dorretro.core.ui.R

internal class SurveyIconWithTooltipClosure2(val scope: CoroutineScope, val tooltipState: TooltipStateImpl) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val painter = painterResource(R.drawable.np_help_24)
        val tint = NpTheme.colors.textTertiary
        val modifier = Modifier.size(20.dp)
        // Clicking the icon shows the tooltip
        val onClick: () -> Unit = remember(scope) {
            { scope.launch(block = SurveyIconWithTooltipClosure2x1x1x1(tooltipState)) }
        }
        // onClick is remembered with scope as its only key. It is rebuilt when scope changes,
        // while later tooltipState values are not picked up.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier.clickableNoRipple(onClick = onClick),
            tint = tint,
        )
    }
}
