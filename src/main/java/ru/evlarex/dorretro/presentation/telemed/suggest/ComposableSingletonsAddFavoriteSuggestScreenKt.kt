/*
 * Declares an empty class with no members or behaviour of its own.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

class ComposableSingletonsAddFavoriteSuggestScreenKt
