/*
 * These are the swipe states that kind 0 of ComponentLambda maps in pairs to directions.
 */
package ru.dorretro.core.ui.compose.component

enum class RevealAndDismissValue {
    Default,
    DismissedToEnd,
    DismissedToStart,
    RevealedToEnd,
    RevealedToStart,
}
