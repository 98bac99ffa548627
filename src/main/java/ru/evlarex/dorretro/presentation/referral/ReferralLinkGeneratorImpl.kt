/*
 * Builds AppsFlyer invite links for the referral programme. For each request it picks a OneLink
 * template, then sets the referrer id, retargeting flag, channel and base deep link on a lazily
 * created invite generator. The link or error is reported through the callbacks. The generator is
 * reused across requests until onLinkUsed swaps in a new lazy one, and logInvite records an invite
 * under the same channel name.
 */
package ru.evlarex.dorretro.presentation.referral

import android.content.Context
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import kotlin.Lazy
import ru.evlarex.domain.referral.model.ReferralTemplate

class ReferralLinkGeneratorImpl(private val context: Context) : ReferralLinkGenerator {

    /**
     * Created on the first generateLink call rather than at construction.
     */
    private var linkGenerator: Lazy<LinkGenerator> = lazy {
        ShareInviteHelper.generateInviteUrl(context)
    }

    override fun onLinkUsed() {
        // A fresh generator, so parameters of the used link do not carry over.
        linkGenerator = lazy { ShareInviteHelper.generateInviteUrl(context) }
    }

    override fun logInvite() {
        val parameters: Map<String, String> = emptyMap()
        ShareInviteHelper.logInvite(context, REFERRAL, parameters)
    }

    override fun generateLink(
        referrerCustomerId: Int,
        template: ReferralTemplate,
        onSuccess: (String?) -> Unit,
        onError: (String?) -> Unit,
        promoCode: String?,
        deepLinkToSubscription: Boolean,
    ) {
        // With the subscription flag, the base deep link carries the ref group and the promo code,
        // and a null code becomes an empty value. Otherwise the base deep link is the plain site
        // root.
        val link = if (deepLinkToSubscription) {
            Uri.Builder()
                .scheme("https")
                .authority("clinic-app.example")
                .path("deep-link/subscription-section")
                .appendQueryParameter("target_group_code", "ref")
                .appendQueryParameter("promo_code", promoCode ?: "")
                .build()
                .toString()
        } else {
            "https://clinic-app.example/"
        }
        // The OneLink template is set on the shared AppsFlyer instance before the generator is
        // touched, so the link built below uses the template picked for this request.
        with(AppsFlyerLib.getInstance()) {
            when (template) {
                ReferralTemplate.USUAL -> onelink2
                ReferralTemplate.ARTICLE -> onelinkArticle
            }.let { setAppInviteOneLink(it) }
        }
        val generator = linkGenerator.value
        generator.setReferrerCustomerId(referrerCustomerId.toString())
        generator.addParameter("is_retargeting", "true")
        generator.setBaseDeeplink(link)
        generator.setChannel(REFERRAL)
        // Both outcomes come back only through this listener, which forwards the link or error
        // text unchanged, possibly null.
        generator.generateLink(
            context,
            object : LinkGenerator.ResponseListener {
                override fun onResponse(generatedLink: String?) {
                    onSuccess(generatedLink)
                }

                override fun onResponseError(error: String?) {
                    onError(error)
                }
            },
        )
    }

    private companion object {

        const val REFERRAL = "referral_program"

        const val onelink2 = "ONELINK_TEMPLATE_ID_USUAL"

        const val onelinkArticle = "ONELINK_TEMPLATE_ID_ARTICLE"
    }
}
