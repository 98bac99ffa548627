/*
 * Declares no navigation actions; the private constructor blocks instances.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

class ChatUploadFileBottomSheetDirections private constructor() {
    companion object
}
