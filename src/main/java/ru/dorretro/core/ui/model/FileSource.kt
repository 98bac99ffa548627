/*
 * Names three origins a file can come from: gallery, camera or document.
 */
package ru.dorretro.core.ui.model

enum class FileSource {
    GALLERY,
    CAMERA,
    DOCUMENT
}
