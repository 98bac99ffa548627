/*
 * Declares an internal class with no members or behavior of its own.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class ComposableSingletonsTelemedOperatorTypingAdapter
