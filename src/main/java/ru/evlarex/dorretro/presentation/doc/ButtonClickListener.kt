package ru.evlarex.dorretro.presentation.doc

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Click handler shared by the email fragments: [kind] 0 confirms,
 * 1 closes the add-email screen, anything else closes the send-email screen.
 */
class ButtonClickListener(
    private val kind: Int,
    private val fragment: Fragment
) : View.OnClickListener {

    /**
     * The fragment cast depends on kind: 0 and 1 need AddEmailDocumentsFragment, anything else
     * DocumentSendEmailFragment, or it throws.
     */
    override fun onClick(v: View) {

        when (kind) {
            0 -> {
                val vm =
                    (fragment as AddEmailDocumentsFragment).viewModelLazy.value
                vm.onReadyBtnClicked()
            }

            1 -> {
                // Depends on the email listener also implementing AddEmailListener; otherwise the
                // cast throws.
                val vm = (fragment as AddEmailDocumentsFragment)
                (vm.emailListenerLazy.value as AddEmailListener).onClose()
            }

            else -> {
                (
                    (fragment as DocumentSendEmailFragment)
                        .scope.value as SendEmailListener
                    ).onClose()
            }
        }
    }
}
