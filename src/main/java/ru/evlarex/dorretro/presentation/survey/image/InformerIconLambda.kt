/*
 * Supplies row content that draws the info-circle informer icon, with a null content description,
 * so it has no accessibility label.
 */
package ru.evlarex.dorretro.presentation.survey.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.evlarex.dorretro.R

internal val InformerIconLambda: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_info_circle), contentDescription = null)
}
