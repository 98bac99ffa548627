package ru.dorretro.feature.settings.userinfo

/**
 * Интерфейс изменения пароля.
 */
interface EditPasswordListener {
    /**
     * Обработчик изменения валидности нового пароля.
     */
    fun onPasswordValidityChange(isValid: Boolean)

    /**
     * Обработчик отправки нового пароля.
     */
    fun onPasswordSubmit()
}
