/*
 * Declares a singleton object that has no members and no behavior.
 */
package ru.evlarex.dorretro.presentation.common.utils

object YandexMapUtils
