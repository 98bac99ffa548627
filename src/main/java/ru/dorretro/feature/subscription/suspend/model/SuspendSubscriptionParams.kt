package ru.dorretro.feature.subscription.suspend.model

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import kotlinx.parcelize.Parcelize
import ru.dorretro.core.ui.model.SubscriptionUiModel
import ru.dorretro.feature.subscription.R
import ru.evlarex.domain.payments.model.BackOffer
import ru.evlarex.domain.payments.model.BackOfferType
import ru.evlarex.domain.payments.model.BackOffersShowId
import ru.evlarex.domain.payments.model.SuspendReasonAnswer

/**
 * What the suspend flow carries from the reasons screen through the back offers to the success
 * screen. currentBackOfferIndexOrNull is the index in backOffers of the offer being shown, null on
 * the reasons screen before any offer.
 */
@Parcelize
data class SuspendSubscriptionParams(
    val subscription: SubscriptionUiModel,
    val userAnswers: List<SuspendReasonAnswer>,
    val patientsCount: Int?,
    val showId: BackOffersShowId?,
    val backOffers: List<BackOffer>,
    val currentBackOfferIndexOrNull: Int? = null,
) : Parcelable {

    val currentBackOffer: BackOffer?
        get() = currentBackOfferIndexOrNull?.let(backOffers::getOrNull)

    /**
     * Opens the screen of the next back offer with these params moved on to it; after the last
     * offer (or with none) the suspend success screen follows.
     */
    fun navigateToNextBackOffer(navController: NavController) {
        val nextIndex = (currentBackOfferIndexOrNull ?: -1) + 1
        val nextOffer = backOffers.getOrNull(nextIndex)
        if (nextOffer == null) {
            navController.navigate(R.id.successSuspendFragment, bundleOf(ARG_PARAMS to this))
        } else {
            navController.navigate(
                nextOffer.type.destinationId(),
                bundleOf(ARG_PARAMS to copy(currentBackOfferIndexOrNull = nextIndex)),
            )
        }
    }

    private fun BackOfferType.destinationId(): Int = when (this) {
        BackOfferType.GENERAL_BENEFITS -> R.id.backOfferGeneralBenefitsFragment
        BackOfferType.MEDIA_BENEFITS -> R.id.backOfferMediaBenefitsFragment
        BackOfferType.COMPARE_PRICES -> R.id.backOfferComparePricesFragment
        BackOfferType.LACK_OF_SPECIALITY -> R.id.backOfferLackOfSpecialityFragment
        BackOfferType.NOTIFY_BEFORE_PAYMENT -> R.id.backOfferNotificationFragment
        BackOfferType.ADD_PATIENTS -> R.id.backOfferPatientBenefitsFragment
        BackOfferType.DISCOUNT -> R.id.backOfferDiscountFragment
        BackOfferType.LONGER_TARIFF -> R.id.backOfferTariffBenefitsFragment
        BackOfferType.PATIENT_STATISTICS -> R.id.backOfferStatisticsFragment
        BackOfferType.PARTNER_DISCOUNTS -> R.id.backOfferPartnersFragment
        BackOfferType.PARAMEDICAL_QUESTIONS -> R.id.backOfferParamedicalQuestionsFragment
        BackOfferType.SAVE_CURRENT_PRICE -> R.id.backOfferSaveCurrentPriceFragment
        BackOfferType.REPURCHASE_SAVE_PRICE -> R.id.backOfferRepurchaseSavePriceFragment
        BackOfferType.DIARY -> R.id.backOfferDiaryFragment
    }

    private companion object {
        const val ARG_PARAMS = "params"
    }
}
