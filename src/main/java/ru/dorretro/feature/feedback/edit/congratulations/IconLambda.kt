/*
 * Draws the ic_arrow_small_right drawable as a 20 dp image with a null content description, so
 * accessibility services treat it as decorative.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.feedback.R

internal val IconLambda: @Composable (String) -> Unit = {
    Image(painterResource(R.drawable.ic_arrow_small_right), null, Modifier.size(20.dp))
}
