/*
 * Supplies, for AddPhoneOtpFragment, either its listener (type 0) or the Koin parameters used to
 * build its view model (any other type). The parameters are assembled from the fragment's
 * navigation arguments.
 */
package ru.evlarex.dorretro.presentation.auth.addphone;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.common.model.CaptchaToken;
import ru.evlarex.domain.common.model.OtpResult;

/** Provides the host listener or the view model parameters for {@link AddPhoneOtpFragment}. */
public final class AddPhoneOtpProvider implements Function0 {
    public final int type;
    public final AddPhoneOtpFragment fragment;

    public AddPhoneOtpProvider(AddPhoneOtpFragment addPhoneOtpFragment, int type) {
        this.type = type;
        this.fragment = addPhoneOtpFragment;
    }

    @Override
    public final Object invoke() {
        AddPhoneOtpFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                return (AddPhoneOtpListener) fragment.W1();
            default:
                {
                    // NavArgsLazy caches the parsed arguments, so the two getValue calls below
                    // read the same instance.
                    NavArgsLazy args = fragment.args;
                    OtpResult otpResult = ((AddPhoneOtpFragmentArgs) args.getValue()).getOtpResult();
                    String captcha = ((AddPhoneOtpFragmentArgs) args.getValue()).getToken();
                    // Parameter order is OTP result, then captcha token. A null token string
                    // yields a null parameter rather than a CaptchaToken, so the receiving side
                    // must accept an absent token.
                    return ParametersHolderKt.parametersOf(otpResult, captcha != null ? new CaptchaToken(captcha) : null);
                }
        }
    }
}
