/*
 * Contract for a dismissible component that forwards SMS intents and reports whether it is
 * visible.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import android.content.Intent

interface FormOnboardingAuthMobileIdState {
    fun processSmsIntent(intent: Intent)
    fun dismiss()
    fun isVisible(): Boolean
}
