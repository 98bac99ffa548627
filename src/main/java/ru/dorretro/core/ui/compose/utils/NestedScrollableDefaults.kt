/*
 * An object with no members, so it supplies no defaults.
 */
package ru.dorretro.core.ui.compose.utils

object NestedScrollableDefaults
