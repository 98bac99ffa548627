package ru.dorretro.feature.subscription.agreement

/**
 * Callbacks the screen invokes for accepting the agreement and opening a document link.
 */
interface UserAgreementUiListener {
    fun onAgreeClicked()

    fun onLinkClicked(url: String)
}
