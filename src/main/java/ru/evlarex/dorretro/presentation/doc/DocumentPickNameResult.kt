package ru.evlarex.dorretro.presentation.doc

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Key under which the name picked for a new document goes back to the screen that asked for it. */
const val RESULT_KEY_USER_DOC_NEW: String = "result_key_user_doc_new"

/**
 * Hands [data] to the previous entry of the back stack (the screen this one was opened from)
 * under [resultKey], through its saved state.
 */
fun Fragment.setResultKeyNext(resultKey: String, data: Any?) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(resultKey, data)
}
