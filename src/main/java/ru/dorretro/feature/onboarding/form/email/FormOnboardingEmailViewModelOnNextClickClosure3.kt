/*
 * Logs any error raised during the Next-click flow at debug level and emits nothing to the
 * collector.
 */
package ru.dorretro.feature.onboarding.form.email

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FormOnboardingEmailViewModelOnNextClickClosure3 :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        Timber.d(error)
    }
}
