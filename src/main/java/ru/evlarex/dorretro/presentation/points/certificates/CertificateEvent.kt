package ru.evlarex.dorretro.presentation.points.certificates

/**
 * One-off requests from the certificates view model to its screen.
 */
sealed interface CertificateEvent {

    /** The promo code entry is shown, with the soft keyboard. */
    data object ShowPromoCodeDialog : CertificateEvent
}
