package ru.evlarex.data.db.typeconverters

/**
 * Declared with no members, yet UpdateEntity lists it for its LocalDateTime column.
 */
class LocalDateTimeConverter
