/*
 * Declares an empty class with no members or behavior.
 */
package ru.dorretro.feature.inapp.utils

class InAppTemplatesHelper
