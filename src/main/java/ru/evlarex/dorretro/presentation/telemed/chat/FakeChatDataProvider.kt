/*
 * Builds count sample attachments with ids from "0" to count-1 and extension jpg; for example,
 * count 3 gives ids "0", "1" and "2". A count of zero or less returns an empty list.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.dorretro.presentation.telemed.chat.upload.ConversationAttachmentUiModel

object FakeChatDataProvider {

  @JvmStatic
  fun createFakeAttachments(count: Int): List<ConversationAttachmentUiModel> =
    buildList {
      for (index in 0 until count) {
        add(
          ConversationAttachmentUiModel(
            id = index.toString(), // Уникальный ID
            ext = "jpg",    // Тип
            previewUrl = "",
          )
        )
      }
    }
}
