/*
 * Supplies, for AuthByOtpFragment, either its listener (type 0) or Koin view model parameters
 * built from navigation arguments (any other type).
 */
package ru.evlarex.dorretro.presentation.auth.phone;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.common.model.CaptchaToken;

/** Provides the host listener or the view model parameters for {@link AuthByOtpFragment}. */
public final class AuthByOtpProvider implements Function0 {
    public final int type;
    public final AuthByOtpFragment fragment;

    public AuthByOtpProvider(AuthByOtpFragment authByOtpFragment, int type) {
        this.type = type;
        this.fragment = authByOtpFragment;
    }

    @Override
    public final Object invoke() {
        AuthByOtpFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                return (AuthByOtpListener) fragment.W1();
            default:
                {
                    NavArgsLazy args = fragment.args;
                    AuthByOtpFragmentArgs value = (AuthByOtpFragmentArgs) args.getValue();
                    // Unlike the add-phone variant, the whole AuthByOtpFragmentArgs object is
                    // passed, followed by its captchaToken field. That field is wrapped as a
                    // CaptchaToken, or passed as null when absent, and the parameter order is args
                    // then token.
                    String captcha = ((AuthByOtpFragmentArgs) args.getValue()).captchaToken;
                    CaptchaToken token = captcha != null ? new CaptchaToken(captcha) : null;
                    return ParametersHolderKt.parametersOf(value, token);
                }
        }
    }
}
