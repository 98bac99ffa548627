/*
 * Holds one shared composable lambda that draws a row-scoped button body: a search icon tinted
 * with the theme icon colour, followed by a theme-styled text label. It is created once in the
 * companion object, so every caller reuses the same instance.
 */
package ru.evlarex.dorretro.presentation.favorites.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

class ComposableSingletonsFavoriteFilterHeaderKt {
    companion object {
        // Button content: an icon followed by a label
        @JvmField
        val header: ComposableLambda =
            composableLambdaInstance(
                key = -1121309312,
                tracked = false,
            ) @Composable { scope: RowScope ->
                run {
                    // A null contentDescription gives the icon no spoken description of its own.
                    // The text label beside it follows.
                    Icon(
                        painter = painterResource(R.drawable.np_ic_search),
                        contentDescription =
                            null,
                        tint =
                            NpTheme.colors.iconTint,
                    )
                    // Start padding of 8.dp spaces the label away from the icon in the row.
                    Text(
                        text =
                            stringResource(R.string.private_doctor_title),
                        modifier =
                            Modifier.padding(
                                start =
                                    8.dp,
                            ),
                        color =
                            NpTheme.colors.textColor,
                        style =
                            NpTheme.typography.labelStyle,
                    )
                }
            }
    }
}
