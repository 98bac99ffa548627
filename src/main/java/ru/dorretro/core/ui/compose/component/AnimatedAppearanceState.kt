/*
 * Pairs a visibility flag fixed at construction with an observable target that can be replaced;
 * instances compare by identity.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateOf

@Immutable
class AnimatedAppearanceState<T>(target: T?, val visible: Boolean) {
    val target = mutableStateOf<T?>(target)
}
