/*
 * Declares an empty class with no members or behaviour.
 */
package ru.dorretro.core.ui.compose.component

class ComposableSingletonsTimerBottomSheetKt
