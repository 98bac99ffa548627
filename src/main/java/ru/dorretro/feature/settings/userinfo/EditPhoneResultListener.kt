/*
 * Declares callbacks for dismissing, confirming and receiving the phone change result.
 */
package ru.dorretro.feature.settings.userinfo

/**
 * Интерфейс изменения телефона.
 */
interface EditPhoneResultListener {
    fun onResultDismiss()
    fun onResultConfirm()
    fun onPhoneResult(phone: String)
}
