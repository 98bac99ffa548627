/*
 * Two kinds of entries in the files content: an add-file card and a file.
 */
package ru.dorretro.feature.diaries.tabs.add

internal enum class FilesContentType {
    AddFileCard, File
}
