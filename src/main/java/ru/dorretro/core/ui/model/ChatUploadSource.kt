package ru.dorretro.core.ui.model

/**
 * Chooses which chat an upload goes to.
 */
enum class ChatUploadSource {
    // Прием телемедицины
    TELEMED_CHAT,

    // Обратная связь в поддержку
    FEEDBACK_CHAT
}
