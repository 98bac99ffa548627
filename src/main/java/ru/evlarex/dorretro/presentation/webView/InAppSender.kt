/*
 * Function object that forwards every InAppUiModel it is invoked with to the view model's
 * linkChannel, suspending until send returns.
 */
package ru.evlarex.dorretro.presentation.webView

import ru.dorretro.core.ui.inapp.InAppUiModel

class InAppSender(private val viewModel: WebViewViewModel) : suspend (InAppUiModel) -> Unit {
    override suspend operator fun invoke(value: InAppUiModel) {
        viewModel.linkChannel.send(value)
    }
}
