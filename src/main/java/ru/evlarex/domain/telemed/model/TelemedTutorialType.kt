package ru.evlarex.domain.telemed.model

import com.google.android.gms.common.annotation.KeepName

/**
 *  Возможные типы гайда использования ASB
 *
 *  [CHAT_ATTACH] интро для вложения изображений/файлов к сообщению
 *  [CHAT_RESPOND_TO_DOCTOR] интро для быстрого ответа на какое-то сообщение
 *  [CHAT_VOICE_INPUT] интро для голосового ввода
 *  [CHAT_EDIT_AND_DELETE] интро для редактирования/удаления своего сообщения
 *
 */
@KeepName
enum class TelemedTutorialType {
  /**
   * KeepName keeps these names intact, so renaming a constant breaks anything matched by name.
   */
  CHAT_ATTACH, CHAT_RESPOND_TO_DOCTOR, CHAT_VOICE_INPUT, CHAT_EDIT_AND_DELETE
}
