/*
 * Parcelable input for the chat upload flow: a flag that defaults to true, parcelable recently
 * sent files, a ChatUploadSource and a sent-file count that defaults to zero.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dorretro.core.ui.model.ChatUploadSource

@Parcelize
data class ChatUploadFileInput(
    val showMyDocsOption: Boolean = true,
    val recentlySentFiles: List<Parcelable>,
    val source: ChatUploadSource,
    val totalSentFiles: Int = 0,
) : Parcelable
