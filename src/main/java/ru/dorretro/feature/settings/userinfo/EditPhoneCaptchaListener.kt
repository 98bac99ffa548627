package ru.dorretro.feature.settings.userinfo

import ru.evlarex.domain.common.model.OtpResult

/**
 * Интерфейс взаимодействия с капчей на экране изменения телефона.
 */
interface EditPhoneCaptchaListener {
    /**
     * Обработчик успешного решения капчи.
     */
    fun onCaptchaResult(token: OtpResult, key: String)

    /**
     * Обработчик ошибки получения токена капчи.
     */
    fun onCaptchaCancel()
}
