/*
 * Draws a loading indicator by playing a Lottie animation from a raw resource. The composition is
 * null until it loads, and nothing is drawn until then; defaultMinSize with no arguments sets no
 * minimum of its own.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.defaultMinSize
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.dorretro.core.ui.R

@Composable
fun CircularPulsingProgressIndicator(modifier: Modifier = Modifier) {

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.np_loading_indicator))


    LottieAnimation(
        composition = composition,
        modifier = modifier.defaultMinSize(),
    )
}
