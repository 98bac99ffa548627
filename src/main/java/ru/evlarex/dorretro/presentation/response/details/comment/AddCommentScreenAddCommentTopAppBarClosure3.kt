/*
 * Draws the trailing action of the add-comment top bar. A fixed 40 dp slot crossfades between a
 * spinner while state.isLoading is true and a done icon button otherwise. The button calls
 * onDoneClick and stays disabled until state.hasValueChanged becomes true. setText sets that flag
 * only for non-blank text.
 */
package ru.evlarex.dorretro.presentation.response.details.comment

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme

internal class AddCommentScreenAddCommentTopAppBarClosure3(
    private val state: CommentStateImpl,
    private val onDoneClick: () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Crossfade is keyed on isLoading, so each flip of the flag animates between the two
        // branches. The fixed-size Box keeps the bar from shifting while they swap.
        Crossfade(
            targetState = state.isLoading,
            label = "Done/Progress icon crossfade",
        ) { isLoading ->
        Box(
            modifier = Modifier
                .size(40.dp),
        ) {
            if (isLoading) {
                // The 10 dp padding on every side of the 40 dp box leaves a 20 dp spinner centred
                // in the slot.
                NpCircularProgressIndicator(
                    strokeWidth = 2.3.dp,
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .padding(all =
                    10.dp,
                ))
            } else {
                // While disabled, the icon takes stateInputGrayText as its colour. The icon has no
                // content description.
                IconButton(
                    onClick = onDoneClick,
                    modifier = Modifier
                        .align(alignment =Alignment.Center),
                    enabled = state.hasValueChanged,
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = NpTheme.colors.stateHoverBackground,
                        disabledContentColor = NpTheme.colors.stateInputGrayText,
                    ),
                    content = { Icon(painter = painterResource(id = R.drawable.ic_done), contentDescription = null) }
                )
            }
        }
     }
    }
}
