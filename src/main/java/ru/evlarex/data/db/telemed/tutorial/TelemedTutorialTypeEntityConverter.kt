package ru.evlarex.data.db.telemed.tutorial

/**
 * Turns a tutorial type into the string bound to the type column.
 */
class TelemedTutorialTypeEntityConverter {
  fun convertType(type: TelemedTutorialTypeEntity) = type.value
}
