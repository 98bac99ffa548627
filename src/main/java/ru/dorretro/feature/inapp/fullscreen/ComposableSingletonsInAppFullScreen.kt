/*
 * Holds a composable lambda instance that draws a plus icon with no content description; the
 * top-level val creates it once and every use of inAppLambda shares it.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import ru.dorretro.feature.inapp.R

val inAppLambda: ComposableLambda = composableLambdaInstance(
  959997781, false, @Composable {
    Image(
      painterResource(
        id = R.drawable.nnpb_ic_plus
      ),
      contentDescription = null
    )
  }
)
