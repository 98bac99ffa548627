package ru.dorretro.feature.settings.userinfo

/**
 * Интерфейс редактирования имени пользователя.
 */
interface EditNameListener {
    /**
     * Обратчик изменения имени пользователя.
     * @param name новое имя пользователя.
     */
    fun onNameChange(name: String)

    /**
     * Обработчик нажатия сохранения изменений.
     */
    fun onSaveClick()
}
