/*
 * Hosts the concierge Compose screen in a bottom sheet, turns the view model's one-shot events
 * into fragment actions and reports an outcome to the parent when the sheet closes. onCreateView
 * builds a ComposeView bound to the view model. onViewCreated collects events while the view is at
 * least STARTED. A ForceClose event dismisses the sheet, and an appointment event opens a telemed
 * chat and then dismisses it. onDismiss reads appointmentRequested to choose the result it passes
 * to the close listener.
 */
package ru.dorretro.feature.inapp.concierge

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.Event
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.inapp.InAppNavigator
import ru.dorretro.feature.inapp.OnInAppCloseListener

internal class MessageFromConciergeBottomSheet : NpBottomSheetDialogFragment() {

    private val viewModel by viewModel<MessageFromConciergeViewModel>()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Both event branches end in dismiss(), so this runs after either of them. If an
        // appointment was requested, the result is BUTTON_OK; otherwise logClicked is called and
        // the result is CLOSED.
        val result = if (viewModel.appointmentRequested) {
            InAppResultType.BUTTON_OK
        } else {
            viewModel.analyticsLogger.logClicked()

            InAppResultType.CLOSED
        }
        closeListener.onInAppClosed(result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle stops collecting below STARTED and restarts above it; mapNotNull drops
        // any event for which getContentIfNotHandled yields null.
        viewModel.events
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
            .mapNotNull(Event<MessageFromConciergeUiEvent>::getContentIfNotHandled)
            .onEach { event ->
                when (event) {
                    MessageFromConciergeUiEvent.ForceClose -> dismiss()

                    is MessageFromConciergeUiEvent.MakeAppointmentFromChat -> {
                        // Runs before dismiss(); requireContext throws if the fragment is no longer
                        // attached.
                        navigator.openTelemedNewChat(
                            requireContext(),
                            TelemedInput.NewChat.FromNavigatorId(event.navigatorId, fromBanner = true),
                        )
                        dismiss()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, not to the fragment
        // instance.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                MessageFromConciergeScreen(
                    viewModel = viewModel,
                    modifier = Modifier.systemBarsPadding(),
                )
            }
        }
    }

    /**
     * Resolved on first use, which is the first onDismiss call, not when the fragment is created.
     */
    private val closeListener by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, OnInAppCloseListener::class.java)
    }

    /**
     * Fetched from the Koin scope only when the first MakeAppointmentFromChat event arrives.
     */
    private val navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<InAppNavigator>()
    }
}
