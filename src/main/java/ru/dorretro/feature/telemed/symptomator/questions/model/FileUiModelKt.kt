/*
 * Maps a conversation attachment to a FileUiModel, choosing the preview as the attachment's
 * preview URL after nullIfBlank. Only when that is null, the full url is used, and only if the
 * extension maps to FileType.IMAGE; for example, a pdf with no preview gets a null previewUrl.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.telemed.model.ConversationAttachment

fun ConversationAttachment.toFileUiModel(): FileUiModel =
    FileUiModel(
        id = id,
        previewUrl = preview?.url.nullIfBlank()
            ?: url.takeIf { FileType.fromExtension(ext) == FileType.IMAGE },
        ext = ext,
    )
