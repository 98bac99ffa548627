package ru.dorretro.feature.settings.userinfo

/**
 * Интерфейс изменения электронной почты.
 */
interface EditEmailListener {
    /**
     * Обработчик нажатия действия отмены изменения почты.
     */
    fun onDismiss()

    /**
     * Обратчик изменения состояния поля ввода почты.
     * @param email новое значение почты.
     */
    fun onEmailChange(email: String)
}
