package ru.evlarex.dorretro.presentation.telemed.chat.upload

/**
 * Where picked files came from; handleUris maps each value to an analytics source type before
 * tracking.
 */
enum class ChatFileSource {
    GALLERY, CAMERA, DOCUMENT
}
