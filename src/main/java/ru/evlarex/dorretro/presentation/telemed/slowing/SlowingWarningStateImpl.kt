/*
 * Holds the screen's observable state and forwards each of the five callbacks unchanged to the
 * listener it was built with. Info and loading are MutableState, so writing to them recomposes any
 * composable that reads them.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
internal class SlowingWarningStateImpl(
    private val listener: SlowingWarningUiListener,
    initialData: SlowingWarningScreenInfoUiModel,
) : SlowingWarningState, SlowingWarningUiListener {
    /**
     * Starts with the model the view model builds from the navigation input.
     */
    public val infoState: MutableState<SlowingWarningScreenInfoUiModel> = mutableStateOf(initialData)

    /**
     * Starts false. The view model sets it true for the subscription lookup and false once
     * navigation has been emitted.
     */
    public val loadingState: MutableState<Boolean> = mutableStateOf(false)

    public override fun onBack() {
        listener.onBack()
    }

    public override fun onContinue() {
        listener.onContinue()
    }

    public override fun onLanding() {
        listener.onLanding()
    }

    public override fun onClose() {
        listener.onClose()
    }

    public override fun onProceed() {
        listener.onProceed()
    }
}
