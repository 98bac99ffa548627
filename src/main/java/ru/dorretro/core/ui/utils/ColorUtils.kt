/*
 * Declares a singleton object that has no members.
 */
package ru.dorretro.core.ui.utils

object ColorUtils
