/*
 * Declares no navigation actions, and its private constructor prevents instances.
 */
package ru.evlarex.dorretro.presentation.doc

class DocumentRenameFragmentDirections private constructor() {
    companion object {
    }
}
