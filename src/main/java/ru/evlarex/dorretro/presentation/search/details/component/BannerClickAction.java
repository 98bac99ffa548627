/*
 * Binds an online doctors banner and its listener into a no-argument Kotlin function. invoke
 * reports either a close or a click for that banner, depending on classId, and returns Unit.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener;

public final class BannerClickAction implements Function0 {
    public final int classId;
    public final OnlineDoctorsBannerListener listener;
    public final StaticBanner banner;

    public BannerClickAction(OnlineDoctorsBannerListener onlineDoctorsBannerListener, StaticBanner staticBanner, int classId) {
        this.classId = classId;
        this.listener = onlineDoctorsBannerListener;
        this.banner = staticBanner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StaticBanner staticBanner = this.banner;
        OnlineDoctorsBannerListener listener = this.listener;
        // Only classId 0 means close and calls onBannerClose. Every other value is treated as a
        // click, so building a close button with any id but 0 would report a banner click instead.
        switch (this.classId) {
            case 0:
                listener.onBannerClose(staticBanner);
                return Unit.INSTANCE;
            default:
                listener.onBannerClick(staticBanner);
                return Unit.INSTANCE;
        }
    }
}
