/*
 * Displays a bottom sheet that the user cannot cancel, with a Compose screen as its body. The
 * screen is backed by a view model that receives the fragment arguments. One-shot events from the
 * view model are collected only while the view is started: Close dismisses the sheet and OpenUrl
 * opens the link through the custom tabs manager. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.dorretro.feature.subscription.agreement

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.utils.createBottomSheetDialog
import ru.dorretro.feature.subscription.databinding.BottomSheetSubscriptionRulesChangeBinding

class UserAgreementBottomSheet : NpBottomSheetDialogFragment() {

    private var binding: BottomSheetSubscriptionRulesChangeBinding? = null
    /**
     * Created lazily on first access, with the fragment arguments passed in as the view model's
     * parameter.
     */
    private val viewModel: UserAgreementViewModel by viewModel<UserAgreementViewModel> { parametersOf(arguments) }
    private val customTabsManager: CustomTabsManager by inject<CustomTabsManager>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = BottomSheetSubscriptionRulesChangeBinding.inflate(requireActivity().layoutInflater)
        this.binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed keeps the fragment from holding the
        // destroyed view hierarchy.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView sets the binding before onViewCreated runs.
        val viewBinding = binding!!

        // Disposes the composition when the view tree lifecycle is destroyed, so it lives as long
        // as the fragment view.
        viewBinding.contentView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        viewBinding.contentView.setContent {
            NpTheme(false) {
                UserAgreementScreenForViewModel(
                    viewModel = viewModel,
                    contentPadding = WindowInsets.systemBars.asPaddingValues(),
                )
            }
        }

        // Collection pauses below STARTED and resumes when the view starts again; mapNotNull skips
        // events whose getContentIfNotHandled result is null.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    UserAgreementUiEvent.Close -> dismiss()
                    is UserAgreementUiEvent.OpenUrl -> {
                        // This runs only while the view lifecycle is at least STARTED, so the
                        // fragment is attached and requireContext has a context to return.
                        customTabsManager.openUrl(requireContext(), event.url)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createBottomSheetDialog()
        // With cancelling off, back presses and taps outside do not close the sheet; it closes on
        // the Close event.
        isCancelable = false
        return dialog
    }

    companion object
}
