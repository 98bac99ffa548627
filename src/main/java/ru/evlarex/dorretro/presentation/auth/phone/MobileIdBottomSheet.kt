/*
 * Shows the Mobile ID bottom sheet from a dialog fragment. The dialog comes from
 * createBottomSheetDialog and is made non-cancelable. onCreateView builds a ComposeView whose
 * content reads loadingState.value and passes it as showMobileIdBottomSheet, so writing that state
 * redraws the content without recreating the fragment.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.compose.component.auth.MobileIdBottomSheet as MobileIdBottomSheetContent
import ru.dorretro.core.ui.utils.createBottomSheetDialog

class MobileIdBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Compose state read inside setContent; the phone screen sets it while the Mobile ID request
     * runs, and changing it recomposes the sheet content.
     */
    internal val loadingState = mutableStateOf(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // composition does not outlive a view that is torn down while the fragment stays on
            // the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    MobileIdBottomSheetContent(
                        showMobileIdBottomSheet = loadingState.value,
                        modifier = Modifier.imePadding(),
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        createBottomSheetDialog()
            .also {
                // Set on the fragment rather than on the dialog. With false, back presses and
                // outside taps do not dismiss the sheet, so it has to be closed from code.
                isCancelable = false
            }

    companion object
}
