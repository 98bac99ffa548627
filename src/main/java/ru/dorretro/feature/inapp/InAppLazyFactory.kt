/*
 * Packs many unrelated lazy initializers into one callable. Each instance holds a numeric kind and
 * a target object. invoke casts target to the type that kind expects and computes that case's
 * value. Cases read navigation args or bundle parcelables into Koin parameters, look up a
 * SubscriptionContract listener, derive flags from tariff or reason state, or run a side effect
 * and return Unit. The kind and the target's type must agree, because a mismatched cast throws
 * ClassCastException. Nothing is cached here, so each call recomputes its value.
 */
package ru.dorretro.feature.inapp

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import java.time.ZonedDateTime
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.banners.model.InAppAppointment
import ru.evlarex.domain.payments.model.TariffInterval
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppUiEvent
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppViewModel
import ru.dorretro.feature.inapp.fullscreen.makeappointment.MakeAppointmentBottomSheet
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeBottomSheet
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeInput
import ru.dorretro.feature.onboarding.appointment.service.AppointmentOnboardingServiceViewModel
import ru.dorretro.feature.onboarding.form.auth.otp.FormOnboardingAuthOtpStateImpl
import ru.dorretro.feature.settings.userinfo.name.EditNameFragment
import ru.dorretro.feature.subscription.SubscriptionContract
import ru.dorretro.feature.subscription.agreement.UserAgreementBottomSheet
import ru.dorretro.feature.subscription.backoffer.diary.BackOfferDiaryFragment
import ru.dorretro.feature.subscription.backoffer.discount.BackOfferDiscountFragment
import ru.dorretro.feature.subscription.backoffer.general.BackOfferGeneralBenefitsFragment
import ru.dorretro.feature.subscription.backoffer.media.BackOfferMediaBenefitsFragment
import ru.dorretro.feature.subscription.backoffer.media.BackOfferMediaBenefitsFragmentArgs
import ru.dorretro.feature.subscription.backoffer.notification.BackOfferNotificationFragment
import ru.dorretro.feature.subscription.backoffer.paramedical.BackOfferParamedicalQuestionsFragment
import ru.dorretro.feature.subscription.backoffer.partners.BackOfferPartnersFragment
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsFragment
import ru.dorretro.feature.subscription.backoffer.price.BackOfferComparePricesFragment
import ru.dorretro.feature.subscription.backoffer.speciality.BackOfferLackOfSpecialityFragment
import ru.dorretro.feature.subscription.backoffer.statistics.BackOfferStatisticsFragment
import ru.dorretro.feature.subscription.backoffer.statistics.BackOfferStatisticsFragmentArgs
import ru.dorretro.feature.subscription.backoffer.suspend.BackOfferTemporarySuspendSuccessFragment
import ru.dorretro.feature.subscription.backoffer.tariff.BackOfferTariffBenefitsFragment
import ru.dorretro.feature.subscription.change.ChangeTariffState
import ru.dorretro.feature.subscription.change.ChangeTariffStateImpl
import ru.dorretro.feature.subscription.extended.suspend.ExtendedSubscriptionSuspendStateImpl
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState
import ru.dorretro.feature.subscription.manage.section.status.SubscriptionInformationState
import ru.dorretro.feature.subscription.payment.failure.PaymentFailureFragment
import ru.dorretro.feature.subscription.payment.pending.PaymentPendingFragment
import ru.dorretro.feature.subscription.payment.success.PaymentSuccessFragment

/**
 * Shared no-argument provider; [kind] selects which value is produced for [target].
 */
class InAppLazyFactory(
    val kind: Int,
    val target: Any
) : () -> Any? {
    /**
     * Checks run in source order, not numeric order; the first equal kind wins, and a kind that
     * matches no check reaches the final line.
     */
    override fun invoke(): Any? {
        // Kinds 27, 28 and 29 each resolve a SubscriptionContract listener through
        // requireListener, for the failure, pending and success fragments respectively.
        if (kind == 27) return FragmentListenerUtils.requireListener(target as PaymentFailureFragment, SubscriptionContract::class.java)
        // Wraps the fragment's navigation params in a Koin parameters holder; most back-offer
        // kinds repeat this pattern for their own fragment.
        if (kind == 11) return parametersOf((target as BackOfferGeneralBenefitsFragment).args.params)
        // Picks a text style by screen width: a configuration reporting 400dp gets Body_1_Medium,
        // while exactly 361dp gets Body_2_Regular because the comparison is strict.
        if (kind == 2) return if ((target as Configuration).screenWidthDp > 361) R.style.Body_1_Medium else R.style.Body_2_Regular
        if (kind == 15) return parametersOf((target as BackOfferPartnersFragment).navArgs.params)
        if (kind == 25) {
            val reasons = (target as ExtendedSubscriptionSuspendStateImpl).reasonItems
            val count = reasons.count { it.isChecked }
            val otherReasons = target.reasonItems
            // Checked reasons that need no text, plus required reasons whose text is filled in
            val countedOtherReasons = otherReasons.count { element ->
                val isOther = element.reason.hasComment
                // A required reason counts only when it is checked and its text is non-blank;
                // an unchecked required reason with text is not counted.
                val hasText = element.isChecked && isOther && element.reasonText.value.isNotBlank()
                (element.isChecked && !isOther) || hasText
            }
            // True only when every checked reason was counted, so one checked reason that needs a
            // comment but has blank text makes it false. With nothing checked, count is 0 and the
            // result is false. For example, two checked reasons where one needs a comment and its
            // text is blank give 1 against 2, so the result is false.
            return countedOtherReasons == count && count > 0
        }
        // Reads args straight from the bundle through the generated fromBundle; requireArguments
        // throws if the fragment has no arguments.
        if (kind == 12) return parametersOf(BackOfferMediaBenefitsFragmentArgs.fromBundle((target as BackOfferMediaBenefitsFragment).requireArguments()).params)
        if (kind == 14) return parametersOf((target as BackOfferParamedicalQuestionsFragment).navArgs.params)
        if (kind == 9) return parametersOf((target as BackOfferDiaryFragment).navArgs.params)
        if (kind == 16) return parametersOf((target as BackOfferPatientBenefitsFragment).navArgs.params)
        if (kind == 17) return parametersOf((target as BackOfferComparePricesFragment).navArgs.params)
        if (kind == 26) {
            (target as SubscriptionInformationState).today = ZonedDateTime.now()
            return Unit
        }
        // Returns the search query's value at call time, not something that follows later changes.
        if (kind == 5) return (target as AppointmentOnboardingServiceViewModel).state.searchQuery.value
        if (kind == 10) return parametersOf((target as BackOfferDiscountFragment).navArgsLazy.params)
        if (kind == 29) return FragmentListenerUtils.requireListener(target as PaymentSuccessFragment, SubscriptionContract::class.java)
        if (kind == 19) return parametersOf(BackOfferStatisticsFragmentArgs.fromBundle((target as BackOfferStatisticsFragment).requireArguments()).params)
        if (kind == 18) return parametersOf((target as BackOfferLackOfSpecialityFragment).args.params)
        if (kind == 3) {
            val args = (target as MakeAppointmentBottomSheet).arguments
            val appointment = if (args != null) BundleCompat.getParcelable(
                args,
                "KEY_APPOINTMENT",
                InAppAppointment::class.java
            ) else null
            // A missing bundle and a missing KEY_APPOINTMENT entry both leave appointment null,
            // and requireNotNull then throws IllegalArgumentException.
            return requireNotNull(appointment)
        }
        if (kind == 21) return parametersOf((target as BackOfferTariffBenefitsFragment).args.params)
        if (kind == 22) {
            var month: Any? = null
            val tariffs = (target as ChangeTariffState).tariffs
            if (tariffs != null) {
                val selectedTariff = target.selectedTariff
                val id: Int? = if (selectedTariff != null) selectedTariff.id else null
                var tariffMatch: TariffUiModel? = null
                // Finds the tariff that has the selected id and a MONTHLY interval, and the first
                // match ends the loop. With no tariff list, no selection or no monthly match,
                // month stays null.
                for (tariff in tariffs.tariffs) if (id != null && tariff.id == id && tariff.interval == TariffInterval.MONTHLY) {
                    tariffMatch = tariff
                    break
                }
                month = if (tariffMatch != null) tariffMatch.period else null
            }
            return month
        }
        if (kind == 4) {
            val requireArguments: Bundle = (target as NoSurchargeBottomSheet).requireArguments()
            val parcelable: NoSurchargeInput? = BundleCompat.getParcelable(
                requireArguments,
                "input",
                NoSurchargeInput::class.java
            )
            // The non-null assertion throws NullPointerException when no NoSurchargeInput was
            // stored under the input key.
            return parcelable!!
        }
        if (kind == 8) {
            val args = (target as UserAgreementBottomSheet).arguments
            // Passes a nullable value: with no arguments or no key_input entry, the parameter list
            // holds a single null rather than being empty.
            return parametersOf(
                args?.let {
                    BundleCompat.getParcelable(
                        it,
                        "key_input",
                        Parcelable::class.java
                    )
                }
            )
        }
        if (kind == 28) return FragmentListenerUtils.requireListener(target as PaymentPendingFragment, SubscriptionContract::class.java)
        if (kind == 0) {
            val intent = (target as InAppActivity).intent
            val extras = intent.extras
            val inAppInput: InAppInput? = if (extras != null) BundleCompat.getParcelable(
                extras,
                "in_app_input",
                InAppInput::class.java
            ) else null
            // checkNotNull throws IllegalStateException if the activity was started without extras
            // or without an in_app_input entry.
            return checkNotNull(inAppInput)
        }
        if (kind == 1) {
            (target as FullScreenInAppViewModel).sendEvent(FullScreenInAppUiEvent.Dismiss)
            return Unit
        }
        // Two positional parameters are passed in this order: the navigation params first, then
        // the fragment's permission delegate.
        if (kind == 13) return parametersOf((target as BackOfferNotificationFragment).navArgs.params, target.permissionDelegate)
        if (kind == 23) {
            val selectedTariff = (target as ChangeTariffStateImpl).selectedTariff
            val currentTariff = target.currentTariff
            // A change counts as real unless both tariffs are known and isSameTariff reports them
            // equal; if either tariff is null, the result is true.
            return if (selectedTariff != null && currentTariff != null) !selectedTariff.isSameTariff(
                currentTariff
            ) else true
        }
        if (kind == 24) {
            val state = target as ExtendedSuspendReasonState
            // Toggles the item by passing the negated current value to onCheckedChange rather than
            // writing isChecked directly.
            state.onCheckedChange(!state.isChecked)
            return Unit
        }
        if (kind == 20) {
            // Pops the navigation back stack; when nothing can be popped, the hosting activity, if
            // still attached, is finished instead.
            if (!(target as BackOfferTemporarySuspendSuccessFragment).findNavController().popBackStack()) {
                val activity = target.activity
                activity?.finish()
            }
            return Unit
        }
        // Passes name first and surname second as two positional parameters.
        if (kind == 7) return (target as EditNameFragment).navArgs.let { parametersOf(it.name, it.surname) }
        // True when the OTP timeout text holds any non-whitespace character.
        if (kind == 6) return !(target as FormOnboardingAuthOtpStateImpl).timeoutText.isBlank()
        // Any kind not matched above ends here and is handled as a PaymentSuccessFragment listener
        // lookup, the same as kind 29.
        return FragmentListenerUtils.requireListener(target as PaymentSuccessFragment, SubscriptionContract::class.java)
    }
}
