package ru.dorretro.feature.inapp.concierge

/**
 * load() moves a message to Loading, then Content, whatever its current status.
 */
internal enum class ConciergeMessageStatus { Hidden, Loading, Content }
