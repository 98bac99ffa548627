/*
 * A DisposableEffectResult whose dispose does nothing; NewSubscribersBannerHost returns it from
 * its effect.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers

import androidx.compose.runtime.DisposableEffectResult

class NewSubscribersBannerNewSubscribersBannerLambdaLambdaLambdaInlinedOnDisposeClosure5x4x3x1 : DisposableEffectResult {
    override fun dispose() {
    }

}
