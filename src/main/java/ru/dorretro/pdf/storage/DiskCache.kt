package ru.dorretro.pdf.storage

/**
 * Holds only a FileStorage reference and adds no behaviour of its own.
 */
class DiskCache(
    val storage: FileStorage
) {
    companion object
}
