package ru.dorretro.feature.settings.userinfo

/**
 * Интерфейс ввода СМС кода при смене телефона.
 */
interface EditPhoneOtpListener {
    /**
     * Обработчик корректного ввода СМС кода.
     * @param otp введенное значение СМС кода.
     */
    fun onOtpEntered(otp: String)

    /**
     * Обработчик нажатия кнопки отмены ввода СМС кода.
     */
    fun onCaptchaCancel()
}
