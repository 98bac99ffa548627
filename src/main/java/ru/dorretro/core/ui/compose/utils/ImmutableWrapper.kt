/*
 * Marks any value as immutable, so Compose can skip it when unchanged.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class ImmutableWrapper<T>(val value: T)
