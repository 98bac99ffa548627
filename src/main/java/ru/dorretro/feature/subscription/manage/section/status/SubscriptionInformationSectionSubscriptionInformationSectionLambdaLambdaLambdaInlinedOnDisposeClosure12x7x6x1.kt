package ru.dorretro.feature.subscription.manage.section.status

import androidx.compose.runtime.DisposableEffectResult

/**
 * Dispose handle returned from a DisposableEffect in the section.
 */
class SubscriptionInformationSectionSubscriptionInformationSectionLambdaLambdaLambdaInlinedOnDisposeClosure12x7x6x1 :
    DisposableEffectResult {
    override fun dispose() {
        // Nothing to release when the effect leaves the composition.
    }
}
