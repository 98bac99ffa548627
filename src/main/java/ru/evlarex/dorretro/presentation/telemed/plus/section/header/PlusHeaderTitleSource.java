/*
 * Supplies two values derived from a PlusHeaderStateImpl as a no-argument function, with the
 * branch fixed by the variant given at construction. Variant 0 builds the header title for the
 * selected tariff. It takes the tariff's uuid, looks in the header model held by
 * selectedTariffState for a title variant with that uuid, and otherwise falls back to the header's
 * plain title or an empty string. Any other variant reports whether the current subscription model
 * is empty. Both branches read the state on every call, so results follow its current values, not
 * those at construction.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.header;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.plus.model.PayWallHeaderUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PayWallHeaderVariantUiModel;
import ru.dorretro.core.ui.model.TariffUiModel;
import ru.dorretro.core.ui.model.UserSubscriptionUiModel;

public final class PlusHeaderTitleSource implements Function0 {
    // Selects which of the merged functions this instance computes
    public final int variant;
    public final PlusHeaderStateImpl state;

    public PlusHeaderTitleSource(PlusHeaderStateImpl plusHeaderStateImpl, int i) {
        this.variant = i;
        this.state = plusHeaderStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String text;
        UserSubscriptionUiModel userSubscriptionUiModel;
        PlusHeaderStateImpl plusHeaderStateImpl;
        switch (this.variant) {
            case 0:
                Object obj = null;
                // The tariff's uuid is the lookup key. A null tariff leaves str null, so no
                // variant can match and the fallback below runs.
                TariffUiModel tariffUiModel = (TariffUiModel) this.state.selectedTariff.invoke();
                String str = tariffUiModel != null ? tariffUiModel.uuid : null;
                PlusHeaderStateImpl plusHeaderStateImpl2 = this.state;
                PayWallHeaderUiModel payWallHeaderUiModel = (PayWallHeaderUiModel) plusHeaderStateImpl2.selectedTariffState.getValue();
                text = null;
                if (payWallHeaderUiModel != null) {
                    Iterable iterable = payWallHeaderUiModel.titleVariants;
                    if (iterable != null) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            PayWallHeaderVariantUiModel payWallHeaderVariantUiModel = (PayWallHeaderVariantUiModel) next;
                            // The first match wins, so with duplicate uuids the earliest variant
                            // in the list supplies the text. For example, tariff uuid "a" with
                            // variants "b", "a" picks the second.
                            if (str != null && payWallHeaderVariantUiModel.uuid.equals(str)) {
                                obj = next;
                                break;
                            }
                        }
                        PayWallHeaderVariantUiModel payWallHeaderVariantUiModel2 = (PayWallHeaderVariantUiModel) obj;
                        if (payWallHeaderVariantUiModel2 != null) {
                            // A matched variant whose text is null still leaves text null, which
                            // also sends control to the fallback.
                            text = payWallHeaderVariantUiModel2.text;
                        }
                    }
                }
                // Fall back to the header title when no variant matches the selected tariff
                if (text == null) {
                    PayWallHeaderUiModel payWallHeaderUiModel2 = (PayWallHeaderUiModel) plusHeaderStateImpl2.selectedTariffState.getValue();
                    // selectedTariffState is read again here. A null model or a null title both
                    // give "", so the caller never receives null from this branch.
                    if (payWallHeaderUiModel2 == null || (text = payWallHeaderUiModel2.title) == null) {
                        return "";
                    }
                }
                return text;
            default:
                plusHeaderStateImpl = this.state;
                userSubscriptionUiModel = (UserSubscriptionUiModel) plusHeaderStateImpl.subscription.invoke();
                // The subscription result is dereferenced with no null check, and the boolean is
                // returned boxed.
                return userSubscriptionUiModel.isEmpty();
        }
    }
}
