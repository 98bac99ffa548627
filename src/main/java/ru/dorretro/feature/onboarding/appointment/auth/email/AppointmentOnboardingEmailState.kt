package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Состояние экрана авторизации по e-mail
 */
@Stable
interface AppointmentOnboardingEmailState {
    /**
     * Идентификатор заголовка блока
     */
    val titleResId: Int?

    /**
     * Идентификатор подсказки
     */
    val hintResId: Int?

    /**
     * Адрес электронной почты
     */
    var email: TextFieldValue

    /**
     * Текст ошибки по полю электронной почты
     */
    val emailError: String

    /**
     * Пароль
     */
    var password: TextFieldValue

    /**
     * Текст ошибки по полю пароля
     */
    val passwordError: String

    /**
     * Признак процесса обработки данных
     */
    val isLoading: Boolean

    /**
     * Очищает текст email
     */
    fun clearEmailText()

    /**
     * Очищает текст пароля
     */
    fun clearPasswordText()
}
