package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher

// Forwards the received intent to the activity result launcher.
internal class OtpConfirmationScreenOtpConfirmationScaffoldClosure3x1x1x4x1(
    private val launcher: ManagedActivityResultLauncher<Intent, *>,
) : suspend (Intent) -> Unit {
    /**
     * Each received intent is launched immediately; the result comes back through the launcher's
     * registered callback.
     */
    override suspend fun invoke(intent: Intent) {
        launcher.launch(intent)
    }
}
