/*
 * These are the directions that kind 0 of ComponentLambda derives from two states.
 */
package ru.dorretro.core.ui.compose.component

enum class RevealAndDismissDirection {
    StartToReveal,
    RevealToEnd,
    EndToReveal,
    RevealToStart,
}
