package ru.dorretro.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Body of a button: content row centered in a box, with a progress indicator drawn over it while
 * loading.
 */
internal class NpButtonNpButtonInternalClosure2(
    private val textStyle: TextStyle,
    private val containerColorState: MutableState<Color>,
    private val contentPadding: PaddingValues,
    private val loading: Boolean,
    private val content: @Composable RowScope.() -> Unit,
    private val colors: NpButtonColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Content color comes from containerColorState, so children read the current value of that
        // state each recomposition.
        CompositionLocalProvider(
            LocalContentColor provides containerColorState.value,
            LocalTextStyle provides textStyle,
        ) {
            Box(
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    modifier =
                        Modifier
                            .padding(contentPadding)
                            .graphicsLayer {
                                // The layer block runs at draw time; the label is dimmed under the
                                // spinner while loading and otherwise keeps its default alpha of 1.
                                if (loading) {
                                    alpha = 0.5f
                                }
                            },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content,
                )
                // The indicator is shown only while loading and sits centered on top of the row,
                // which stays visible beneath it.
                if (loading) {
                    // rememberUpdatedState keeps the same state holder across recompositions while
                    // tracking the latest border color.
                    val progressColor by rememberUpdatedState(colors.borderColor)
                    NpCircularProgressIndicator(
                        color = progressColor,
                        modifier =
                            Modifier
                                .size(
                                    NpButtonDefaults.iconSize,
                                )
                                .align(Alignment.Center),
                        strokeWidth = 3.dp,
                    )
                }
            }
        }
    }
}
