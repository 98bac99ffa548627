package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.View
import ru.dorretro.core.ui.view.tooltip.BlockingTooltipListener

class TelemedChatFragmentTutorialListenerClosure2x1(
    val fragment: TelemedChatFragment,
) : BlockingTooltipListener {

    // Hides the tutorial tooltip container and notifies the view model.
    override fun onDismiss() {
        // Throws if the binding is null, so this must only fire while the fragment's view exists.
        fragment.binding!!.containerTooltip.visibility = View.GONE
        fragment.viewModel.markTutorialShown()
    }
}
