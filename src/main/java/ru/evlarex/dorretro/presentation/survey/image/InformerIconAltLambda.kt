/*
 * Supplies row content that draws only the warning informer icon; the null content description
 * gives the icon no accessibility label.
 */
package ru.evlarex.dorretro.presentation.survey.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.evlarex.dorretro.R

internal val InformerIconAltLambda: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_informer_warning), contentDescription = null)
}
