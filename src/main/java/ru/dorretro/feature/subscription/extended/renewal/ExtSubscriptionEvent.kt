package ru.dorretro.feature.subscription.extended.renewal

import ru.dorretro.core.ui.model.UiText

/**
 * One-off events for the renewal screen: show a message or close the screen.
 */
sealed interface ExtSubscriptionEvent {

    /**
     * Событие для отображения сообщения.
     *
     * @property text Ссылка на текст сообщения.
     */
    data class Message(val text: UiText) : ExtSubscriptionEvent

    /** Событие для закрытия экрана. */
    data object Close : ExtSubscriptionEvent
}
