/*
 * A captcha-token callback that ignores its token, used for preview wiring.
 */
package ru.dorretro.feature.onboarding.form.auth

import ru.evlarex.domain.common.model.CaptchaToken

internal object CaptchaTokenLambda : Function1<CaptchaToken, Unit> {
    override fun invoke(token: CaptchaToken) {}
}
