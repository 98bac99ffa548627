/*
 * Holds no navigation actions; it can be neither instantiated nor called.
 */
package ru.evlarex.dorretro.presentation.doc

class DirectoryCreateFragmentDirections private constructor() {
    companion object {
    }
}
