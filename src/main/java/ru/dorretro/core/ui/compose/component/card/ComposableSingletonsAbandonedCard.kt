/*
 * Declares an empty internal class with no members, state or behaviour.
 */
package ru.dorretro.core.ui.compose.component.card

internal class ComposableSingletonsAbandonedCardKt
