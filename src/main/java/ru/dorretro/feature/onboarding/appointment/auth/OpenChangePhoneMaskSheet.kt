/*
 * Opens the phone-mask picker sheet for the auth form: it logs a choose-country event with the
 * current mask's country code, builds the sheet with default input and shows it on the activity's
 * fragment manager unless one is already there.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskBottomSheet
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskInput
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthViewModel

internal class OpenChangePhoneMaskSheet(
    private val viewModel: FormOnboardingAuthViewModel,
    private val activity: AppCompatActivity,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both variants open the sheet the same way
        when (variant) {
            0 -> {
                // With no mask chosen yet, the event is logged with a null country code.
                val phoneMask = viewModel.state.phoneState.phoneMask
                viewModel.analyticsLogger.logEvent(LoginAnalytics.chooseCountry(phoneMask?.countryCode))
                val sheet = ChangePhoneMaskBottomSheet().apply {
                    // Arguments are attached before show so they travel with the fragment and
                    // survive its recreation.
                    arguments = bundleOf("input" to ChangePhoneMaskInput.DEFAULT)
                }
                val manager = activity.supportFragmentManager
                // Looking up the tag first keeps a second tap from stacking another sheet on top
                // of one already open.
                if (manager.findFragmentByTag("ChangePhoneMaskBottomSheet") == null) {
                    sheet.show(manager, "ChangePhoneMaskBottomSheet")
                }
            }
            else -> {
                val phoneMask = viewModel.state.phoneState.phoneMask
                viewModel.analyticsLogger.logEvent(LoginAnalytics.chooseCountry(phoneMask?.countryCode))
                val sheet = ChangePhoneMaskBottomSheet().apply {
                    arguments = bundleOf("input" to ChangePhoneMaskInput.DEFAULT)
                }
                val manager = activity.supportFragmentManager
                if (manager.findFragmentByTag("ChangePhoneMaskBottomSheet") == null) {
                    sheet.show(manager, "ChangePhoneMaskBottomSheet")
                }
            }
        }
    }
}
