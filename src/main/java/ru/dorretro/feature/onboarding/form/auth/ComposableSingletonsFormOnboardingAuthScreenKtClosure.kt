/*
 * Renders the auth scaffold for a preview. Each time the body runs, it builds a new auth state
 * holding a phone mask and a sample number. It then reads ten callbacks from the composer's
 * remembered slots, creating each stub only when its slot is still empty. All of them, together
 * with the state, are handed to FormOnboardingAuthScaffold. When the caller reports unchanged
 * input and the composer can skip, the body is bypassed and the earlier output stays.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import groups.ReplaceGroupHelper
import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider
import ru.dorretro.feature.onboarding.data.OnboardingLambda
import ru.dorretro.feature.onboarding.form.AuthActionCallback
import ru.dorretro.feature.onboarding.model.OnboardingScreen

// Preview content: the auth form on its phone step with stub callbacks.
internal class ComposableSingletonsFormOnboardingAuthScreenKtClosure : Function2<Composer, Int, Unit> {
    /**
     * rememberedValue yields Any?, so every cast passed to the scaffold below is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The low two bits of changed equal 2 when the caller reports its input unchanged; the
        // body runs unless that holds and the composer is also skipping.
        if ((changed and 3) != 2 || !composer.skipping) {

            val state = FormOnboardingAuthContentState.Phone

            // This state is rebuilt on every run of the body rather than remembered; the mask is
            // set before the number, then navigateTo is called with Phone.
            val modalState = FormOnboardingAuthStateImpl(
                OnboardingScreen.Parent(FakeOnboardingDataProvider.authorizePage()),
                SavedStateHandle(),
                4,
                true,
                true,
            ).apply {
                phoneState.setPhoneMask(FakeOnboardingAuthDataProvider.createRussianPhoneMask())
                phoneState.setPhoneValue(TextFieldValue("+7 999 999-99-99"))
                navigateTo(state)
            }

            // Each callback is remembered in its own replace group.
            composer.startReplaceGroup(1849434622)
            // On first composition the slot holds Composer.Empty, so the stub is created and
            // stored; later compositions get the same instance back.
            var navigateToPhone = composer.rememberedValue()
            if (navigateToPhone == Composer.Empty) {
                navigateToPhone = AuthActionCallback(2)
                composer.updateRememberedValue(navigateToPhone)
            }
            // Remembered slots are matched by position within the group, so these reads must keep
            // this order on every composition or the callbacks would swap.
            var navigateToOtp = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (navigateToOtp == Composer.Empty) {
                navigateToOtp = AuthActionCallback(3)
                composer.updateRememberedValue(navigateToOtp)
            }
            var navigateToCaptcha = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (navigateToCaptcha == Composer.Empty) {
                navigateToCaptcha = AuthActionCallback(4)
                composer.updateRememberedValue(navigateToCaptcha)
            }
            var navigateToEmail = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (navigateToEmail == Composer.Empty) {
                navigateToEmail = AuthActionCallback(5)
                composer.updateRememberedValue(navigateToEmail)
            }
            var onAuthorize = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (onAuthorize == Composer.Empty) {
                onAuthorize = OnboardingLambda(16)
                composer.updateRememberedValue(onAuthorize)
            }
            var onAuthorizeCaptcha = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (onAuthorizeCaptcha == Composer.Empty) {
                onAuthorizeCaptcha = CaptchaTokenLambda
                composer.updateRememberedValue(onAuthorizeCaptcha)
            }
            var onClearErrors = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (onClearErrors == Composer.Empty) {
                onClearErrors = AuthActionCallback(6)
                composer.updateRememberedValue(onClearErrors)
            }
            var onClearLoading = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (onClearLoading == Composer.Empty) {
                onClearLoading = AuthActionCallback(7)
                composer.updateRememberedValue(onClearLoading)
            }
            var onShowOtpError = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (onShowOtpError == Composer.Empty) {
                onShowOtpError = AuthActionCallback(8)
                composer.updateRememberedValue(onShowOtpError)
            }
            var onBackClick = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (onBackClick == Composer.Empty) {
                onBackClick = AuthActionCallback(9)
                composer.updateRememberedValue(onBackClick)
            }
            // Closes the replace group opened above; the start and end calls must stay paired.
            composer.endReplaceGroup()

            FormOnboardingAuthScaffold(
                modalState,
                navigateToPhone as () -> Unit,
                navigateToOtp as () -> Unit,
                navigateToCaptcha as () -> Unit,
                navigateToEmail as () -> Unit,
                onAuthorize as (Any?) -> Unit,
                onAuthorizeCaptcha as (CaptchaToken) -> Unit,
                onClearErrors as () -> Unit,
                onClearLoading as () -> Unit,
                onShowOtpError as () -> Unit,
                onBackClick as () -> Unit,
                composer,
                920350128,
                6,
            )
        } else {
            // Input is unchanged, so the composer keeps the output this group produced before.
            composer.skipToGroupEnd()
        }
    }
}
