/*
 * Declares an empty class with no members.
 */
package ru.evlarex.dorretro.presentation.favorites.component

class ComposableSingletonsFavoriteFilterScreenKt
