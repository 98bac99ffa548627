package ru.evlarex.dorretro.presentation.telemed.chat.user

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.evlarex.dorretro.databinding.BottomSheetEnterUserNameBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.utils.createBottomSheetDialog

internal class EnterUserNameBottomSheet : NpBottomSheetDialogFragment() {

    private val viewModel: EnterUserNameViewModel by viewModel()
    private var binding: BottomSheetEnterUserNameBinding? = null

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do nothing
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflater: LayoutInflater = requireActivity().layoutInflater
        return BottomSheetEnterUserNameBinding.inflate(inflater).apply { binding = this }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A "not updated" result is published first, so closing without a save reports false; a
        // successful save replaces it with true.
        setFragmentResult(REQUEST_KEY_ENTER_USER_NAME, bundleOf(RESULT_KEY_USER_NAME_UPDATED to false))

        // Safe to assert only after onCreateView has set the binding and before onDestroyView
        // clears it.
        binding!!.secondComposeView.apply {
            // Ties the composition to the view tree lifecycle so it is disposed with the fragment
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    EnterUserNameScreen(viewModel)
                }
            }
        }

        // Collects only while STARTED, so dismiss is never called from a stopped fragment.
        viewModel.saveEventsFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                if (event.getContentIfNotHandled() != null) {
                    setFragmentResult(REQUEST_KEY_ENTER_USER_NAME, bundleOf(RESULT_KEY_USER_NAME_UPDATED to true))
                    dismiss()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createBottomSheetDialog()
        // Back press, cancel and outside taps are all blocked, leaving a save as the only exit.
        dialog.onBackPressedDispatcher.addCallback(backPressedCallback)
        dialog.behavior.skipCollapsed = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        backPressedCallback.remove()
        super.onDismiss(dialog)
    }

    companion object {
        internal const val REQUEST_KEY_ENTER_USER_NAME = "enter_user_name"
        internal const val RESULT_KEY_USER_NAME_UPDATED = "user_name_updated"
    }
}
