/*
 * Declares an empty class marked @Immutable, a stability promise Compose relies on.
 */
package ru.dorretro.core.compose.utils

import androidx.compose.runtime.Immutable

@Immutable
class ContentAlpha
