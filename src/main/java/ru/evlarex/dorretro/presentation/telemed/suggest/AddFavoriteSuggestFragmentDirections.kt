/*
 * Declares no navigation actions: it has a private constructor and an empty companion.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

class AddFavoriteSuggestFragmentDirections private constructor() {
    companion object
}
