/*
 * Fragment result key shared by the sheet and whoever listens for it.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

object ChatUploadFileConstants {
    const val REQUEST_CODE = "request_chat_upload_file_result"
}
