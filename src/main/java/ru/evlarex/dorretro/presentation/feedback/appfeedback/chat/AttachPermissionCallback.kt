/*
 * Handles the result of the pictures permission request for the chat fragment. A grant resumes the
 * attachment the view model holds as pending, and a denial shows an error dialog.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.activity.result.ActivityResultCallback
import ru.evlarex.dorretro.R

/**
 * Результат запроса разрешения
 */
internal class AttachPermissionCallback(
    private val fragment: FeedbackChatFragment
) :
    ActivityResultCallback<Boolean> {
    /**
     * On denial the fragment must still be attached, because requireContext throws when it is not.
     */
    override fun onActivityResult(granted: Boolean) {
        if (granted) {
            // permission granted: открываем отложенное вложение, если оно есть
            val attachment =
                fragment.viewModel.pendingAttachment ?: return
            fragment.openAttachment(attachment)
        } else {
            // permission denied
            fragment.appDialogManagerLazy.value.showDefaultResultDialog(
                fragment.requireContext(),
                R.string.dialog_permission_error_message_pictures
            )
        }
    }
}
