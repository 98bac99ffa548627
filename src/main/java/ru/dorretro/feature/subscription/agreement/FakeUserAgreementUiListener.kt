/*
 * Supplies a listener whose agree and link callbacks discard every event.
 */
package ru.dorretro.feature.subscription.agreement

// No-op listener.
class FakeUserAgreementUiListener : UserAgreementUiListener {

    override fun onAgreeClicked() {
    }

    /**
     * The url is ignored, so tapping a document row opens nothing.
     */
    override fun onLinkClicked(url: String) {
    }

}
