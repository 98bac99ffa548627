/*
 * Dispatches a click on the email sign-in fragment to one of three actions, chosen by the integer
 * code fixed at construction.
 */
package ru.evlarex.dorretro.presentation.auth.email

import android.view.View
import ru.dorretro.core.ui.utils.KeyboardUtils

class AuthByEmailClickListener(
    val fragment: AuthByEmailFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Code 0 hides the keyboard before login, 1 opens the password restore page in a custom
        // tab, and any other code calls onSignInClick.
        when (action) {
            0 -> {
                KeyboardUtils.hideKeyboard(fragment.requireActivity(), null)
                fragment.viewModel.login()
            }
            1 -> {
                fragment.customTabsManager.openUrl(
                    fragment.requireContext(),
                    "https://clinic-portal.example/#restore-password"
                )
            }
            else -> fragment.listener.onSignInClick()
        }
    }
}
