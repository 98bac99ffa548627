package ru.dorretro.feature.settings.userinfo

import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.core.ui.model.PhoneAlreadyExistError

/**
 * Интерфейс выходных событий при запросе СМС на заданный телефон.
 */
interface EditPhoneRequestOtpListener {
    /**
     * Обработчик получения нового значения телефона.
     */
    fun onPhoneChanged(phone: String)

    /**
     * Обработчик события: телефон уже зарегистрирован.
     */
    fun onPhoneAlreadyExists(error: PhoneAlreadyExistError)

    /**
     * Обработчик успешного запроса отправки СМС кода.
     * @param otp параметры отпраки СМС кода.
     */
    fun onOtpRequested(otp: OtpResult)

    /**
     * Обработчик действия отмены запроса отправки СМС кода.
     */
    fun onRequestCancel()
}
