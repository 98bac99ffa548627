/*
 * Handles the phone input's callbacks for EditPhoneRequestOtpFragment, using that fragment's
 * activity, view model and navigation controller; it keeps no state of its own.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.text.Editable
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskBottomSheetArgs
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskInput
import ru.dorretro.core.ui.extensions.hideKeyboardAndClearFocus
import ru.dorretro.core.ui.extensions.navigateToDestinationSafely
import ru.dorretro.core.ui.view.PhoneMaskTextInputLayout
import ru.dorretro.feature.settings.R

class PhoneMaskTextInputListener(
    private val fragment: EditPhoneRequestOtpFragment
): PhoneMaskTextInputLayout.Listener {

    override fun onDone(editText: EditText) {
        editText.hideKeyboardAndClearFocus(fragment.requireActivity())
    }

    override fun onTextChanged(editable: Editable?) {
        fragment.viewModel.apply {
            // Writes to the saved state only while an error is present, so the first edit after an
            // error clears the stored error and later keystrokes skip the write.
            if (phoneErrorFlow.value != null) {
                savedStateHandle["KEY_PHONE_ERROR"] = null
            }
        }
    }

    override fun onIconClick() {
        // Opens the mask picker sheet and marks the start as the user-profile flow.
        fragment.findNavController()
            .navigateToDestinationSafely(
                id = R.id.nav_bottom_sheet_change_phone_mask,
                args = ChangePhoneMaskBottomSheetArgs(
                    ChangePhoneMaskInput(StartFlow.USER_PROFILE)
                ).toBundle()
            )
    }
}
