/*
 * Lets an activity hand the attachment being shown to the detail fragments it hosts.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail

import ru.dorretro.core.ui.model.ChatAttachment

interface AttachmentDetailListener {
    val attachment: ChatAttachment
}
