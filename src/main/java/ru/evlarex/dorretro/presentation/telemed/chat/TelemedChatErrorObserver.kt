/*
 * Shows chat errors in the screen's errorView, in one of two modes. Which constructor built the
 * instance fixes the mode: one constructor expects an Event that wraps a Throwable, the other a
 * bare Throwable. The two constructors take the same arguments in swapped order, and that order
 * alone sets action. Mode 0 passes a mode-1 instance to UniversalErrorHandler as a further
 * callback, and both modes retry through viewModel.refresh.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Shows chat errors in the full screen error view; [action] 0 handles an error event, 1 a thrown error.
 */
class TelemedChatErrorObserver : (Any?) -> Unit {

	val action: Int
	val fragment: TelemedChatFragment
	val viewModel: TelemedChatViewModel

	override fun invoke(value: Any?) {
		when (action) {
			0 -> {
				// The cast checks only that value is an Event; its type argument is not checked at
				// runtime.
				val event = value as Event<Throwable>
				// The view must exist when an event arrives, because binding!! throws if binding
				// is null. Both retry callbacks are viewModel::refresh.
				UniversalErrorHandler.showErrorViewWithDefaults(fragment.binding!!.errorView, event, viewModel::refresh, viewModel::refresh, TelemedChatErrorObserver(viewModel, fragment))
			}
			else -> {
				val error = value as Throwable
				// The common error string is the fallback. A Throwable whose message is null or
				// blank keeps it, while a message such as "Timeout" replaces it.
				var description = viewModel.getStringRes(R.string.description_common_error)
				val errorText = error.message.orEmpty()
				if (errorText.isNotBlank()) {
					description = errorText
				}
				fragment.binding!!.errorView.showDescriptionError(description, viewModel::refresh)
			}
		}
	}

	constructor(fragment: TelemedChatFragment, viewModel: TelemedChatViewModel) {
		action = 0
		this.viewModel = viewModel
		this.fragment = fragment
	}

	constructor(viewModel: TelemedChatViewModel, fragment: TelemedChatFragment) {
		action = 1
		this.viewModel = viewModel
		this.fragment = fragment
	}

}
