package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.showToast

/**
 * Observer for [AddEmailDocumentsFragment]: [kind] 0 handles loading,
 * 1 error messages, anything else the entered email.
 */
class AddEmailDocumentsObserver(
    private val fragment: AddEmailDocumentsFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * The cast of value must match kind; a wrong pairing throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isLoading = value as Boolean
                fragment.binding!!.readyButton.setLoading(isLoading)
            }

            1 -> {
                // getContentIfNotHandled yields null after the first read, so each error shows
                // once, even after re-observing.
                val errorMsg = (value as Event<String?>).getContentIfNotHandled()
                errorMsg?.let {
                    // A blank message is replaced by the generic unknown-error text.
                    val msg = errorMsg.ifBlank {
                        fragment.getString(R.string.error_unknown)
                    }
                    fragment.activity?.showToast(msg)
                }
            }

            else -> {
                val email = (value as Event<String?>).getContentIfNotHandled()
                email?.let {
                    fragment.emailListenerLazy.value.onEmailEntered(email)
                }
            }
        }
    }
}
