/*
 * Renders the settings scaffold with fixed sample inputs: the fake default settings state, an
 * update state that starts at Available, and one action object per callback. It takes no
 * arguments, so it can be invoked wherever a composable without inputs is expected.
 */
package ru.dorretro.feature.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow
import ru.dorretro.appupdate.AppUpdateState
import ru.dorretro.feature.onboarding.form.email.EmailFormAction

internal class ComposableSingletonsSettingsScreenKtClosure2 {
    @Composable
    operator fun invoke() {
        SettingsScaffold(
            settingsState = FakeSettingsDataProvider.defaultState,
            updateState = MutableStateFlow(AppUpdateState.Available),
            onCheckUpdatesClear = remember { EmailFormAction(21) },
            onCheckUpdatesClick = remember { EmailFormAction(22) },
            onResponsesClick = remember { EmailFormAction(23) },
            onAccountExitClick = remember { EmailFormAction(24) },
            onAccountDeleteClick = remember { EmailFormAction(25) },
            onAccountDeleteOkClick = remember { EmailFormAction(26) },
            onAccountDeleteCancelClick = remember { EmailFormAction(27) },
            onNavigationBackClick = remember { EmailFormAction(28) },
            onThemeActionClick = remember { EmailFormAction(29) },
            onSubscriptionClick = remember { ActionLambda(0) },
        )
    }
}
