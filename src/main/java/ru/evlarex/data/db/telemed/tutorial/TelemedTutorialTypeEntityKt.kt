/*
 * Converts the four telemed tutorial types one-to-one between the database enum and the domain
 * enum, each entry to the entry of the same name.
 */
package ru.evlarex.data.db.telemed.tutorial

import ru.evlarex.domain.telemed.model.TelemedTutorialType

internal fun TelemedTutorialTypeEntity.toModel(): TelemedTutorialType = when (this) {
  TelemedTutorialTypeEntity.CHAT_ATTACH -> TelemedTutorialType.CHAT_ATTACH
  TelemedTutorialTypeEntity.CHAT_RESPOND_TO_DOCTOR -> TelemedTutorialType.CHAT_RESPOND_TO_DOCTOR
  TelemedTutorialTypeEntity.CHAT_VOICE_INPUT -> TelemedTutorialType.CHAT_VOICE_INPUT
  TelemedTutorialTypeEntity.CHAT_EDIT_AND_DELETE -> TelemedTutorialType.CHAT_EDIT_AND_DELETE
}

/**
 * Inverse of toModel, so a round trip returns the same entry; neither when has an else branch, so
 * a new entry on either enum fails compilation until the mappings handle it.
 */
internal fun TelemedTutorialType.toEntity(): TelemedTutorialTypeEntity = when (this) {
  TelemedTutorialType.CHAT_ATTACH -> TelemedTutorialTypeEntity.CHAT_ATTACH
  TelemedTutorialType.CHAT_RESPOND_TO_DOCTOR -> TelemedTutorialTypeEntity.CHAT_RESPOND_TO_DOCTOR
  TelemedTutorialType.CHAT_VOICE_INPUT -> TelemedTutorialTypeEntity.CHAT_VOICE_INPUT
  TelemedTutorialType.CHAT_EDIT_AND_DELETE -> TelemedTutorialTypeEntity.CHAT_EDIT_AND_DELETE
}
