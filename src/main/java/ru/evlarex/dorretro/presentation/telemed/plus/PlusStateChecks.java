/*
 * Computes derived values for the subscription screen from one PlusStateImpl, with the kind
 * choosing which of 21 branches invoke runs. Most branches return a single piece of state, such as
 * the user subscription, the tariffs or a loading flag. Others combine several pieces into a
 * Boolean or a layout type, and kind 0 instead posts a scroll event toward the certificate points.
 */
package ru.evlarex.dorretro.presentation.telemed.plus;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.banners.model.BannerName;
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusLayoutType;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusScrollTo;
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionLimitsTypeUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionLimitsUiModel;
import ru.dorretro.core.ui.compose.utils.SwipeableContentState;
import ru.dorretro.core.ui.model.BannerTimerUiModel;
import ru.dorretro.core.ui.model.CertificateContentDataUiModel;
import ru.dorretro.core.ui.model.TelemedCertificateDataUiModel;
import ru.dorretro.core.ui.model.UiEvent;

public final class PlusStateChecks implements Function0 {
    /**
     * Each value from 0 to 19 has its own case, and any other value runs the combined
     * conversations check at the end.
     */
    public final int kind;
    public final PlusStateImpl state;

    public PlusStateChecks(PlusStateImpl state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PlusStateImpl plusStateImpl = this.state;
                // The scroll target travels wrapped in UiEvent, and the branch returns only Unit.
                UiEvent<PlusScrollTo> uiEvent = new UiEvent<>(PlusScrollTo.CertificatePoints.INSTANCE);
                plusStateImpl.postUiEvent(uiEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                PlusStateImpl plusStateImpl = this.state;
                SnapshotStateList blocks = plusStateImpl.getBlocks();
                boolean hasHeaderBlock = false;
                // The scan stops at the first HEADER block, and an empty list skips it and leaves
                // the flag false.
                if (!blocks.isEmpty()) {
                    Iterator it = blocks.listIterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((BlockUiModel) it.next()).getType() == BlockTypeUiModel.HEADER) {
                            hasHeaderBlock = true;
                            break;
                        }
                    }
                }
                boolean isImageLoaded = plusStateImpl.getHeaderImageState().isImageLoaded().getValue();
                // Backdrop needs both a header block and a loaded header image, so a header block
                // whose image has not loaded still yields Default.
                return (hasHeaderBlock && isImageLoaded) ? PlusLayoutType.Backdrop : PlusLayoutType.Default;
            }
            case 2:
                // True only for an active subscription while scrolling is disabled.
                return Boolean.valueOf((this.state.getUserSubscription().isActive()) && !((Boolean) ((MutableState) this.state.isScrollEnabled()).getValue()).booleanValue());
            case 3:
                return this.state.getUserSubscription();
            case 4:
                return this.state.getExtendedSubscription().getValue();
            case 5:
                return this.state.getUserSubscription();
            case 6:
                Boolean bool = this.state.isBannerEnabled();
                // The discarded unboxing makes a null value throw NullPointerException instead of
                // being returned; the same holds for kinds 13 and 19.
                bool.booleanValue();
                return bool;
            case 7:
                return this.state.getPayWallState().getTariff();
            case 8:
                return this.state.getPayWallState().getTariffs();
            case 9:
                return this.state.getUserSubscription();
            case 10: {
                TelemedCertificateDataUiModel certificateData = this.state.getCertificateState().getModel();
                boolean showCertificateNote;
                // The note shows only when certificate data exists, the user holds no certificate,
                // and the offered certificate exists and is enabled; a missing piece at any step
                // gives false.
                if (certificateData != null && certificateData.getUserCertificate() == null) {
                    CertificateContentDataUiModel certificateContentDataUiModel = certificateData.getCertificate();
                    showCertificateNote = certificateContentDataUiModel != null && certificateContentDataUiModel.isEnabled();
                } else {
                    showCertificateNote = false;
                }
                return Boolean.valueOf(showCertificateNote);
            }
            case 11:
                BannerTimerUiModel bannerTimer = this.state.getBannerTimerState().getTimerBanner();
                // A missing timer banner counts as 0 seconds, so the result is true only while a
                // banner has time left; a banner at exactly 0 seconds also gives false.
                return Boolean.valueOf((bannerTimer != null ? bannerTimer.secondsUntilEnd() : 0L) > 0);
            case 12:
                return this.state.getUserSubscription();
            case 13:
                Boolean bool2 = this.state.isRefreshing().getValue();
                bool2.booleanValue();
                return bool2;
            case 14:
                return this.state.getUserSubscription();
            case 15:
                return this.state.getPayWallState().getTariff();
            case 16:
                BannerTimerUiModel bannerTimer2 = this.state.getBannerTimerState().getTimerBanner();
                // True unless the timer banner is named PROMOCODE_TIMER, and having no banner also
                // gives true, since null differs from that name.
                return Boolean.valueOf((bannerTimer2 != null ? bannerTimer2.getName() : null) != BannerName.PROMOCODE_TIMER);
            case 17:
                // True only while the swipeable content rests at HALF_EXPANDED.
                return Boolean.valueOf(this.state.getSwipeableState().getCurrentValue() == SwipeableContentState.HALF_EXPANDED);
            case 18:
                Boolean bool3 = this.state.getConversationsState().isLoading().getValue();
                // Calling getClass throws NullPointerException on a null value, so this branch
                // never returns null.
                bool3.getClass();
                return bool3;
            case 19:
                Boolean bool4 = this.state.isBannerEnabled();
                bool4.booleanValue();
                return bool4;
            default: {
                PlusStateImpl plusStateImpl5 = this.state;
                boolean z;
                // The conditions are checked in order: an active subscription, hasConversations
                // set, and no enabled banner. The limits are read only when all three hold.
                if ((plusStateImpl5.getUserSubscription().isActive()) && ((Boolean) plusStateImpl5.getConversationsState().getHasConversations().getValue()).booleanValue() && !plusStateImpl5.isBannerEnabled()) {
                    SubscriptionLimitsUiModel subscriptionLimits = plusStateImpl5.getSubscriptionLimitsState().getLimits();
                    // Missing limits count as not OVER_CHATS and give true, so only an OVER_CHATS
                    // limit turns the result false.
                    z = (subscriptionLimits != null ? subscriptionLimits.getType() : null) != SubscriptionLimitsTypeUiModel.OVER_CHATS;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
        }
    }
}
