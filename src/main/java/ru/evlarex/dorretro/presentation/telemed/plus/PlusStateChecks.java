package ru.evlarex.dorretro.presentation.telemed.plus;

import androidx.compose.runtime.SnapshotMutableStateImpl;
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
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel;
import ru.dorretro.core.ui.model.TelemedCertificateDataUiModel;
import ru.dorretro.core.ui.model.UiEvent;

/**
 * Derived-state getters over PlusStateImpl, where kind picks the value. Several kinds return the
 * same getter so that each call site keeps its own instance.
 */
public final class PlusStateChecks implements Function0 {
    public final int kind;
    public final PlusStateImpl state;

    public PlusStateChecks(PlusStateImpl plusstateimpl, int i) {
        this.kind = i;
        this.state = plusstateimpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PlusStateImpl plusStateImpl = this.state;
                // Posts a one-shot event that scrolls to the certificate points section.
                UiEvent<PlusScrollTo> uiEvent = new UiEvent<>(PlusScrollTo.CertificatePoints.instance);
                plusStateImpl.postUiEvent(uiEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                PlusStateImpl plusStateImpl = this.state;
                SnapshotStateList blocks = plusStateImpl.blocks;
                boolean z = false;
                // The backdrop layout needs both a HEADER block and a loaded header image. If
                // either is missing, it falls back to Default.
                if (!blocks.isEmpty()) {
                    Iterator it = blocks.listIterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((BlockUiModel) it.next()).type == BlockTypeUiModel.HEADER) {
                            z = true;
                            break;
                        }
                    }
                }
                boolean booleanValue = (Boolean) plusStateImpl.headerImageState.isImageLoaded.getValue();
                return (z && booleanValue) ? PlusLayoutType.Backdrop : PlusLayoutType.Default;
            }
            case 2:
                // True only while the subscription is active and scrolling is disabled.
                return Boolean.valueOf((this.state.getUserSubscription().isActive()) && !((Boolean) ((SnapshotMutableStateImpl) this.state.isScrollEnabled).getValue()).booleanValue());
            case 3:
                return this.state.getUserSubscription();
            case 4:
                return (ExtendedSubscriptionUiModel) ((SnapshotMutableStateImpl) this.state.extendedSubscription).getValue();
            case 5:
                return this.state.getUserSubscription();
            case 6:
                Boolean bool = (Boolean) this.state.isBannerEnabled.getValue();
                bool.booleanValue();
                return bool;
            case 7:
                PlusStateImpl plusStateImpl2 = this.state;
                return plusStateImpl2.payWallState.getCurrentPaywall();
            case 8:
                PlusStateImpl plusStateImpl3 = this.state;
                return plusStateImpl3.payWallState.getPaywallOptions();
            case 9:
                return this.state.getUserSubscription();
            case 10: {
                TelemedCertificateDataUiModel certificateData = this.state.certificateState.getCertificateData();
                boolean z;
                // The certificate offer shows only when no user certificate exists and the
                // certificate is present and enabled.
                if (certificateData != null && certificateData.userCertificate == null) {
                    CertificateContentDataUiModel certificateContentDataUiModel = certificateData.certificate;
                    z = certificateContentDataUiModel != null && certificateContentDataUiModel.isEnabled;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 11:
                BannerTimerUiModel bannerTimer = this.state.bannerTimerState.getBannerTimer();
                // A missing timer counts as 0 seconds, so the result is false. The timer is
                // considered running only while seconds remain.
                return Boolean.valueOf((bannerTimer != null ? bannerTimer.secondsUntilEnd() : 0L) > 0);
            case 12:
                return this.state.getUserSubscription();
            case 13:
                Boolean bool2 = (Boolean) ((SnapshotMutableStateImpl) this.state.isRefreshing).getValue();
                bool2.booleanValue();
                return bool2;
            case 14:
                return this.state.getUserSubscription();
            case 15:
                PlusStateImpl plusStateImpl4 = this.state;
                return plusStateImpl4.payWallState.getCurrentPaywall();
            case 16:
                BannerTimerUiModel bannerTimer2 = this.state.bannerTimerState.getBannerTimer();
                // True when there is no timer, or when the timer is not the promocode timer.
                return Boolean.valueOf((bannerTimer2 != null ? bannerTimer2.name : null) != BannerName.PROMOCODE_TIMER);
            case 17:
                // True only in the HALF_EXPANDED swipe position.
                return ((SnapshotMutableStateImpl) this.state.swipeableState.currentValueState).getValue() == SwipeableContentState.HALF_EXPANDED;
            case 18:
                Boolean bool3 = (Boolean) this.state.conversationsState.isLoading.getValue();
                bool3.getClass();
                return bool3;
            case 19:
                Boolean bool4 = (Boolean) this.state.isBannerEnabled.getValue();
                bool4.booleanValue();
                return bool4;
            default: {
                PlusStateImpl plusStateImpl5 = this.state;
                boolean z;
                // Requires access, existing conversations and no banner, and the limits must not
                // be OVER_CHATS. Missing limits count as not over.
                if ((plusStateImpl5.getUserSubscription().hasAccess()) && ((Boolean) plusStateImpl5.conversationsState.hasConversations.getValue()).booleanValue() && !((Boolean) plusStateImpl5.isBannerEnabled.getValue()).booleanValue()) {
                    SubscriptionLimitsUiModel subscriptionLimits = plusStateImpl5.subscriptionLimitsState.getSubscriptionLimits();
                    z = (subscriptionLimits != null ? subscriptionLimits.type : null) != SubscriptionLimitsTypeUiModel.OVER_CHATS;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
        }
    }
}
