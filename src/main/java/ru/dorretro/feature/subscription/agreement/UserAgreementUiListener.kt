package ru.dorretro.feature.subscription.agreement

/**
 * Callbacks the screen invokes for opening a document link and closing.
 */
interface UserAgreementUiListener {
    fun onOpenUrl(url: String)

    fun onClose()
}
