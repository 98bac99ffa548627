/*
 * Builds one shared preview lambda that shows the onboarding explanatory image. The object exposes
 * previewImageLambda, a ComposableLambdaImpl that wraps the stateless
 * ComposableSingletonsFormOnboardingExplanatoryScreenKtImage function object. When called, that
 * function object either skips because nothing changed, or makes a preview painter from the
 * drawable and passes it to b along with a content scale and a modifier.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.b
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.evlarex.dorretro.R

object ComposableSingletonsFormOnboardingExplanatoryScreenKt {
    /**
     * As a plain static field, the lambda is created once when the object initializes, and every
     * caller reuses that one instance.
     */
    @JvmField
    val previewImageLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(-1725743411, ComposableSingletonsFormOnboardingExplanatoryScreenKtImage, false)
}

/**
 * A stateless singleton, so one instance can serve every invocation of the wrapping lambda.
 */
internal object ComposableSingletonsFormOnboardingExplanatoryScreenKtImage : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The same drawable resource id goes to both previewPainter and b.
            val painter: Painter = previewPainter(R.drawable.img_onboarding_explanatory, 0, composer)
            val contentScale = ContentScale.Companion.e
            val modifier = Modifier.Companion.a.f(20f)
            b(R.drawable.img_onboarding_explanatory, modifier, painter, null, null, null, contentScale, 0.0f, null, composer, 432, 6, 31728)
        }
    }
}
