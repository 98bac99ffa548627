/*
 * Keeps one composable lambda as a field on an object, so the same instance is reused rather than
 * rebuilt on each composition. The lambda shows the heart drawable, R.drawable.ic_heart_24,
 * through Coil's singleton image loader. It also uses a painter that previewPainter builds from
 * the same resource.
 */
package ru.dorretro.feature.onboarding.form.health

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.SingletonAsyncImageKt
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.feature.onboarding.R

internal object ComposableSingletonsFormOnboardingHealthTrackerScreenKt {
    @JvmField
    val `lambda-1` = ComposableLambdaImpl(
        -174974698,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val painter = previewPainter(
                    R.drawable.ic_heart_24,
                    0,
                    composer,
                )
                val contentScale = ContentScale.Companion.e
                val modifier = SizeKt.f(Modifier, 20f)
                SingletonAsyncImageKt.b(
                    R.drawable.ic_heart_24,
                    modifier,
                    painter,
                    null,
                    null,
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composer,
                    432,
                    6,
                    31728,
                )
            }
        },
        false,
    )
}
