/*
 * Provides dependencies for the OTP entry screen on demand. Kind 0 gives the fragment's W1()
 * result cast to EditPhoneOtpListener. Any other kind gives Koin parameters holding the OTP result
 * and the captcha token from the navigation arguments, in that order.
 */
package ru.dorretro.feature.settings.userinfo.phone;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.common.model.CaptchaToken;
import ru.evlarex.domain.common.model.OtpResult;
import ru.dorretro.feature.settings.userinfo.EditPhoneOtpListener;

public final class EditPhoneOtpDependencyProvider implements Function0 {
    // Selects which dependency invoke() returns.
    public final int kind;
    public final EditPhoneOtpFragment fragment;

    public EditPhoneOtpDependencyProvider(EditPhoneOtpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (EditPhoneOtpListener) this.fragment.W1();
            default:
                NavArgsLazy args = this.fragment.args;
                // Both values are taken from the same NavArgsLazy, which builds the argument
                // object once and returns the cached one on the second getValue.
                OtpResult otpResult = ((EditPhoneOtpFragmentArgs) args.getValue()).otpResult;
                CaptchaToken token = ((EditPhoneOtpFragmentArgs) args.getValue()).token;
                // Parameters are positional: otpResult comes first and token second, and a
                // consumer reading them by index must keep that order.
                return ParametersHolderKt.parametersOf(otpResult, token);
        }
    }
}
