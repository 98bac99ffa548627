/*
 * Sets up the screen in a coroutine: posts the show event, runs the in-app handler when available,
 * switches state to content, logs analytics and offers the buffer for copying.
 */
package ru.dorretro.feature.inapp.custom

import ru.dorretro.feature.inapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText

internal class InAppCustomViewModelConfigureInAppClosure(
	private val viewModel: InAppCustomViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		var copyText: String
		viewModel.postShowEvent()
		if (viewModel.inApp.isAvailable()) {
			viewModel.onInAppAvailable()
		}

		viewModel.state.uiState = UiState.Content(Unit)
		viewModel.analyticsLogger.logShownWithBonus()
		// Suspends until the analytics use case flow yields its first value, so the copy event
		// below is emitted only after that.
		viewModel.analyticsLogger.userAnalyticUseCase(Unit).take(1).collect()
		val text = viewModel.inApp.buffer
		// A null or blank buffer emits no copy event and leaves the screen as set above.
		if (!(text == null) && !text.isBlank()) {
			copyText = text
			viewModel.state.emit(
        InAppCustomUiEvent.Copy(
          text = UiText.Text(text = copyText),
          toastMsg = UiText.StringResource(id = R.string.in_app_custom_screen_label_copy_code_event)
        )
      )
		}
	}
}
