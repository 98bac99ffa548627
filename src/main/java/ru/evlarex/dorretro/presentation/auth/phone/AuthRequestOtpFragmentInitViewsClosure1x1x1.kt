/*
 * Renders the phone login screen's consent checkboxes inside NpTheme with darkTheme set to false.
 * The checked states and the personal data text are read from the fragment's view model. Checkbox
 * changes go back to view model handlers, and clicks on the agreement, rules and policy links go
 * to the fragment's listener.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.auth.AuthCheckboxes

internal class AuthRequestOtpFragmentInitViewsClosure1x1x1(private val fragment: AuthRequestOtpFragment) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    NpTheme(darkTheme = false) {
      AuthCheckboxes(
        fragment.viewModel.isMobileIdEnabled.value,
        fragment.viewModel::onOperatorCheckedChange,
        fragment.listener::onOperatorAgreeClicked,
        fragment.viewModel.personalDataChecked.value,
        fragment.viewModel.personalDataText.value,
        fragment.viewModel::onPersonalDataCheckedChange,
        fragment.listener::onAgreeClicked,
        fragment.listener::onRulesClicked,
        fragment.listener::onPolicyClicked,
        Modifier.fillMaxWidth(1f).padding(start = 20.dp, end = 12.dp, bottom = 16.dp),
      )
    }
  }
}
