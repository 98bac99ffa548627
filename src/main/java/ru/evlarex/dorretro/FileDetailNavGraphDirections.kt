/*
 * Holds no navigation actions, and its private constructor prevents any instance.
 */
package ru.evlarex.dorretro

class FileDetailNavGraphDirections private constructor() {
    companion object
}
