/*
 * Shows a bottom sheet that cannot be cancelled, where the user types a name and saves it. The
 * fragment inflates a binding, hosts the Compose screen in it and passes save clicks to
 * EnterUserNameViewModel. When saveEvents emits unhandled content, the fragment posts a true
 * result under REQUEST_KEY_ENTER_USER_NAME and dismisses. A false result is posted first on each
 * view creation, so the caller sees false unless a save replaces it. Back presses, outside touches
 * and cancel are blocked, and the fragment dismisses itself only after a save event.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.user

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.clearFocusCompat
import ru.dorretro.core.ui.utils.createBottomSheetDialog
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.BottomSheetEnterUserNameBinding

internal class EnterUserNameBottomSheet : NpBottomSheetDialogFragment() {

    private val viewModel: EnterUserNameViewModel by viewModel()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated can use it
     * with !!.
     */
    private var binding: BottomSheetEnterUserNameBinding? = null

    /**
     * Enabled from the start with an empty handler, so it consumes back presses on the dialog's
     * dispatcher instead of letting them close the sheet.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do nothing
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the activity's inflater, shadowing the parameter, and keeps the binding
        // until onDestroyView clears it.
        val inflater: LayoutInflater = requireActivity().layoutInflater
        return BottomSheetEnterUserNameBinding.inflate(inflater).apply { binding = this }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentResult(REQUEST_KEY_ENTER_USER_NAME, bundleOf(RESULT_KEY_USER_NAME_UPDATED to false))

        binding!!.secondComposeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    EnterUserNameScreen(viewModel)
                }
            }
        }

        // Collection pauses below STARTED and is cancelled with the view lifecycle scope, so
        // events are not handled after the view is gone.
        viewModel.saveEvents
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
        dialog.onBackPressedDispatcher.addCallback(backPressedCallback)
        dialog.behavior.skipCollapsed = false
        // Together with the outside-touch setting and the back callback, this keeps user gestures
        // from cancelling the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Detaches the back callback so it does not stay registered after the dialog closes.
        backPressedCallback.remove()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * The caller listens on this request key and reads RESULT_KEY_USER_NAME_UPDATED as a
         * Boolean.
         */
        internal const val REQUEST_KEY_ENTER_USER_NAME = "enter_user_name"
        internal const val RESULT_KEY_USER_NAME_UPDATED = "user_name_updated"
    }
}

@Composable
fun EnterUserNameContent(
    name: String,
    onSaveUserName: (String) -> Unit,
) {
    // Error text coming from the view model, reset whenever a new one arrives
    var errorText by remember(name) { mutableStateOf(name) }
    // The name parameter seeds the error caption through remember(name), so each new name value
    // replaces it and typing blanks it.
    val focusManager = LocalFocusManager.current
    // Reruns whenever name changes. A non-blank name clears focus, while an empty or
    // whitespace-only name leaves focus as it is.
    LaunchedEffect(name) {
        if (name.isNotBlank()) {
            focusManager.clearFocusCompat()
        }
    }

    // This state is not keyed, so typed text survives a new name value. The button enables on any
    // non-empty text, for example three spaces.
    var userName by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .padding(top = 40.dp, start = 16.dp, end = 16.dp, bottom = 32.dp),
    ) {
        Text(
            text = stringResource(R.string.system_user_name),
            style = NpTheme.typography.title,
            color = NpTheme.colors.textPrimary,
        )
        // Padding on an empty Spacer adds 12dp on each side, which gives a 24dp gap under the
        // title.
        Spacer(modifier = Modifier.padding(12.dp))
        // Each edit stores the text and blanks errorText, which turns isError off until a new name
        // arrives. Done only clears focus and does not save.
        NpOutlinedTextField(
            value = userName,
            onValueChange = {
                userName = it
                errorText = ""
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.system_user_name_hint)) },
            isError = errorText.isNotBlank(),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocusCompat()
                },
            ),
            singleLine = true,
        )
        // Composed even when errorText is empty, so its padded row stays in the layout.
        Text(
            modifier = Modifier
                .padding(start = 12.dp, top = 4.dp, bottom = 8.dp)
                .fillMaxWidth(),
            text = errorText,
            style = NpTheme.typography.caption,
            color = NpTheme.colors.textError,
        )
        NpButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = userName.isNotEmpty(),
            onClick = {
                onSaveUserName(userName)
            },
        ) {
            Text(stringResource(R.string.system_save))
        }
    }
}

@Composable
internal fun EnterUserNameScreen(viewModel: EnterUserNameViewModel) {
    // Passes the view model's current userName value as name and sends save clicks to
    // onSaveUserName.
    EnterUserNameContent(
        name = viewModel.userName.value,
        onSaveUserName = viewModel::onSaveUserName,
    )
}
