/*
 * Backs the contract with a Compose MutableState flag, so composables that read isVisible
 * recompose when dismiss clears it; SMS intents go straight to the constructor callback.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import android.content.Intent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FormOnboardingAuthMobileIdStateImpl(
    @JvmField val onSmsOtpIntentReceived: (Intent) -> Unit,
) : FormOnboardingAuthMobileIdState {

    /**
     * Starts as true, and no method here sets it back to true after dismiss.
     */
    @JvmField
    val visibleState: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Each intent is passed to the callback unchanged, with no filtering or checks.
     */
    override fun processSmsIntent(intent: Intent) {
        onSmsOtpIntentReceived(intent)
    }

    override fun dismiss() {
        visibleState.value = false
    }

    override fun isVisible(): Boolean {
        return visibleState.value
    }
}
