/*
 * Wraps a dismissal action: each call passes the captured StaticBanner to
 * HealthTrackerBannerState.onBannerDismissed and returns Unit, so the same banner instance is
 * reported every time the handler runs.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.banners.model.StaticBanner;

public final class HealthTrackerBannerClickHandler implements Function0 {

   public final StaticBanner banner;
   public final HealthTrackerBannerState bannerState;


   public HealthTrackerBannerClickHandler(HealthTrackerBannerState bannerState, StaticBanner banner) {
      this.bannerState = bannerState;
      this.banner = banner;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      this.bannerState.onBannerDismissed(this.banner);
      return Unit.INSTANCE;
   }
}
