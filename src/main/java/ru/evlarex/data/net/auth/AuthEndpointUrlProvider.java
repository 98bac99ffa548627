package ru.evlarex.data.net.auth;

import kotlin.jvm.functions.Function0;

/**
 * Supplies an auth endpoint URL. Kind 0 gives the code URL, and any other kind gives the login URL.
 */
public final class AuthEndpointUrlProvider implements Function0 {
    public final int kind;
    public final AuthPhoneLoginProviderImpl provider;

    public AuthEndpointUrlProvider(AuthPhoneLoginProviderImpl provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The provider's network params point the fixed URL at the server that is set, if any.
                return this.provider.networkParams.url("https://rest.clinicbooking.example/api/auth/android/code");
            default:
                return this.provider.networkParams.url("https://rest.clinicbooking.example/api/auth/android/login");
        }
    }
}
