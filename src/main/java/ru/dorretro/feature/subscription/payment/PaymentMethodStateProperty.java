/*
 * Values derived from a shared PaymentMethodStateImpl, one per kind: the effective price, the
 * tariff subtype, two visibility flags and three contact-data checks. Each call reads the state's
 * current values anew, so the result tracks later changes to that state.
 */
package ru.dorretro.feature.subscription.payment;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ru.evlarex.domain.user.model.UserInfo;
import ru.dorretro.core.ui.model.ExtendedTariffUiModel;
import ru.dorretro.core.ui.model.TariffPriceUiModel;
import ru.dorretro.core.ui.model.TariffUiModel;
import ru.dorretro.core.ui.validators.EmailValidator;

public final class PaymentMethodStateProperty implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PaymentMethodStateImpl state;

    public /* synthetic */ PaymentMethodStateProperty(PaymentMethodStateImpl paymentMethodStateImpl, int i) {
        this.kind = i;
        this.state = paymentMethodStateImpl;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PaymentMethodStateImpl paymentMethodStateImpl = state;
                TariffUiModel tariff = paymentMethodStateImpl.getSelectedTariff();
                TariffPriceUiModel tariffPriceUiModel = null;
                // The selected tariff's price is preferred. The extended tariff's price is used
                // only when there is no tariff or its price is null, and the result is null when
                // both are missing.
                if (tariff != null && (tariffPriceUiModel = tariff.price) != null) {
                    return tariffPriceUiModel;
                }
                ExtendedTariffUiModel extendedTariffUiModel = (ExtendedTariffUiModel) ((SnapshotMutableStateImpl) paymentMethodStateImpl.selectedExtendedTariff).getValue();
                return extendedTariffUiModel != null ? extendedTariffUiModel.price : null;
            }
            case 1:
                TariffUiModel tariff2 = state.getSelectedTariff();
                if (tariff2 != null) {
                    return tariff2.subType;
                }
                return null;
            case 2: {
                PaymentMethodStateImpl paymentMethodStateImpl2 = state;
                boolean hasPaymentMethod = paymentMethodStateImpl2.getSelectedPaymentMethod() != null;
                boolean optionShown = ((Boolean) paymentMethodStateImpl2.extendedOptionVisible.getValue()).booleanValue() || ((Boolean) paymentMethodStateImpl2.formValid.getValue()).booleanValue();
                // True only if a payment method is selected, at least one of extended option,
                // valid form or payment hint is true, and loading is off. Example: method
                // selected, form valid, hint hidden and not loading gives true, while the same
                // state during loading gives false.
                return Boolean.valueOf(hasPaymentMethod && (optionShown || ((Boolean) paymentMethodStateImpl2.paymentHintVisible.getValue()).booleanValue()) && !paymentMethodStateImpl2.isLoading());
            }
            case 3: {
                PaymentMethodStateImpl paymentMethodStateImpl3 = state;
                // True only when the payment hint and the extended option are both hidden.
                return Boolean.valueOf(!((Boolean) paymentMethodStateImpl3.paymentHintVisible.getValue()).booleanValue() && !((Boolean) paymentMethodStateImpl3.extendedOptionVisible.getValue()).booleanValue());
            }
            case 4:
                return EmailValidator.Companion.isValid(state.getEmailText());
            case 5: {
                String mail;
                UserInfo userInfo = (UserInfo) ((SnapshotMutableStateImpl) state.pendingPaymentMethod).getValue();
                // A missing UserInfo or email becomes an empty string, so the validator is never
                // given null.
                if (userInfo == null || (mail = userInfo.email) == null) {
                    mail = "";
                }
                return EmailValidator.Companion.isValid(mail);
            }
            default:
                UserInfo userInfo2 = (UserInfo) ((SnapshotMutableStateImpl) state.pendingPaymentMethod).getValue();
                String str = userInfo2 != null ? userInfo2.phone : null;
                boolean z3 = false;
                // z3 is set for a null phone or one for which StringsKt.A returns true. Negating
                // it means a missing UserInfo gives false.
                if (str == null || StringsKt.A(str)) {
                    z3 = true;
                }
                return Boolean.valueOf(true ^ z3);
        }
    }
}
