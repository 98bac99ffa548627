/*
 * Parcelable sealed hierarchy of the ways the telemed chat screen can be opened: an existing chat
 * by its uuid, or a new chat built from a draft id or a navigator id.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TelemedChatInput : Parcelable {

    @Parcelize
    data class ExistedChat(
        val uuid: String,
        val isOpenedFromChildConversation: Boolean
    ) : TelemedChatInput()

    @Parcelize
    sealed class NewChat : TelemedChatInput() {

        @Parcelize
        data class FromDraft(
            val draftId: Int
        ) : NewChat()

        @Parcelize
        data class FromNavigatorId(
            val navigatorId: Int,
            val fromBanner: Boolean?
        ) : NewChat()

    }

}
