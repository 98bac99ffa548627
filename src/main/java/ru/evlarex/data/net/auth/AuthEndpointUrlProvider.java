package ru.evlarex.data.net.auth;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a fixed auth endpoint URL. Kind 0 gives the code URL, and any other kind gives the
 * login URL.
 */
public final class AuthEndpointUrlProvider implements Function0 {
    public final int kind;
    public final AuthPhoneLoginProviderImpl provider;

    public AuthEndpointUrlProvider(AuthPhoneLoginProviderImpl authPhoneLoginProviderImpl, int i) {
        this.kind = i;
        this.provider = authPhoneLoginProviderImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The provider's network params are only null-checked here. The URLs do not depend
                // on them.
                this.provider.networkParams.getClass();
                return "https://rest.clinicbooking.example/api/auth/android/code";
            default:
                this.provider.networkParams.getClass();
                return "https://rest.clinicbooking.example/api/auth/android/login";
        }
    }
}
