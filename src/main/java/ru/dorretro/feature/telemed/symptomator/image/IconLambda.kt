/*
 * Draws the __icon_semantic_box_cancel_dark drawable as an Icon in a RowScope; its null
 * contentDescription leaves it unannounced by accessibility services.
 */
package ru.dorretro.feature.telemed.symptomator.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import ru.dorretro.feature.telemed.symptomator.R

internal val IconLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.__icon_semantic_box_cancel_dark),
        contentDescription = null,
    )
}
