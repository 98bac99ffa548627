/*
 * Declares an empty class with no members, fields or methods.
 */
package ru.dorretro.feature.telemed.symptomator

class SymptomatorConstants
