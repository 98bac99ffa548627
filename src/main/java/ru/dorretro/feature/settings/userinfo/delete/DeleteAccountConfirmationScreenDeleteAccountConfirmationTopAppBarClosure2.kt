package ru.dorretro.feature.settings.userinfo.delete

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

// Navigation icon slot of the delete account confirmation top app bar
internal class DeleteAccountConfirmationScreenDeleteAccountConfirmationTopAppBarClosure2(
    private val onNavigateBack: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Receives the back callback at construction, so each invocation of this slot routes the back
     * button to the same callback.
     */
    @Composable
    override fun invoke() {
        TopAppBarBackButton(onClick = onNavigateBack)
    }
}
