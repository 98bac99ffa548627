package ru.evlarex.dorretro.presentation.referral

import ru.evlarex.domain.referral.model.ReferralTemplate

interface ReferralLinkGenerator {
    /**
     * Results arrive only through the callbacks, and either may receive null.
     */
    fun generateLink(
        referrerCustomerId: Int,
        template: ReferralTemplate,
        onSuccess: (String?) -> Unit,
        onError: (String?) -> Unit,
        promoCode: String? = null,
        deepLinkToSubscription: Boolean = false,
    )

    fun logInvite()

    /**
     * The generated link was handed to share or copy: the next request builds a new link.
     */
    fun onLinkUsed()
}
