/*
 * Declares an empty converter class with no fields or conversions.
 */
package ru.evlarex.data.db.typeconverters

class IncorrectZonedDateTimeConverter
