/*
 * Renders one row of a paged doctors search list. The item at the given index is taken from
 * pagingItems, cast to DoctorsSelectionModel and dispatched by its concrete type to the matching
 * item composable, with the shared listener and resultData supplying callbacks and extra data.
 * Before any rendering, two bit groups of the incoming int are filled in from composer checks on
 * the scope and on the index. A combined mask then decides whether only composer.F runs instead of
 * the body. Every branch, including the null and unmatched ones, sits between composer.N with its
 * own constant and composer.H.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.paging.compose.LazyPagingItems
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.domain.search.model.AbandonedCardsModel
import ru.evlarex.domain.search.model.DisclaimerModel
import ru.evlarex.domain.search.model.DoctorModel
import ru.evlarex.domain.search.model.DoctorsSelectionModel
import ru.evlarex.domain.search.model.FarDistantPromoModel
import ru.evlarex.domain.search.model.FiveHundredBannerModel
import ru.evlarex.domain.search.model.MorePointsPromoBannerModel
import ru.evlarex.domain.search.model.OnlineDoctorsBannerModel
import ru.evlarex.domain.search.model.PromotionsModel
import ru.evlarex.domain.search.model.SearchSpecialitiesPromoBlockModel
import ru.evlarex.domain.search.model.SeparatorModel
import ru.evlarex.domain.search.model.SubscriptionBannerModel
import ru.evlarex.domain.search.model.SubscriptionComparisonModel
import ru.evlarex.domain.search.model.SubscriptionDoctorModel
import ru.evlarex.domain.search.model.TitleModel
import ru.evlarex.domain.search.model.TotalModel
import ru.evlarex.dorretro.presentation.search.details.component.AbandonedCardsModelItem
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelItem
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelItem
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelItem
import ru.evlarex.dorretro.presentation.search.details.component.PromotionsBlock
import ru.evlarex.dorretro.presentation.search.details.component.SeparatorModelItem
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerModelItem
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelItem
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelItem
import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.PromoBlockModelItem
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultDataImpl
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultListener
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

/**
 * Function object with the four-argument item-content shape; the four constructor values are
 * captured once and shared by every invocation, whichever row index it renders.
 */
internal class DoctorsSearchResultScreenModelsClosure3(
  val pagingItems: LazyPagingItems<*>,
  val listener: DoctorsSearchResultListener,
  val resultData: DoctorsSearchResultDataImpl,
  val comparisonState: BottomSheetLayoutResult,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
  override fun invoke(it: LazyItemScope, index: Int, composer: Composer, slotTableIndex: Int) {
    // The parameter is copied into a var so the bit updates below can accumulate; this same value
    // later supplies the 0x0070 bits handed to DoctorModelItem.
    var slotTableIndex: Int = slotTableIndex
    // Only when both 0x0004 and 0x0002 are clear does the scope check run; its result sets exactly
    // one of them, so a caller-supplied bit in this group is kept as is.
    if ((slotTableIndex and 0x0006) == 0) {
      slotTableIndex = slotTableIndex or (if (composer.M(it)) 0x0004 else 0x0002)
    }
    // Same rule for the index group 0x0030: 0x0020 is set when composer.e(index) is true,
    // otherwise 0x0010, unless the caller already set one of them.
    if ((slotTableIndex and 0x0030) == 0x0000) {
      slotTableIndex = slotTableIndex or (if (composer.e(index)) 0x0020 else 0x0010)
    }
    // The mask 0x0093 equals 0x0092 only when 0x0080, 0x0010 and 0x0002 are set and 0x0001 is
    // clear. Example: an incoming 0 becomes 0x0012 after two false checks, and 0x0012 and 0x0093
    // gives 0x0012, so the body runs; only an incoming 0x0080 with those results, giving 0x0092,
    // and composer.j() returning true reaches composer.F().
    if ((slotTableIndex and 0x0093) == 0x0092 && composer.j()) {
      composer.F()
    } else {
      // Positions passed to testLazyListItemPosition are one-based, so index 0 is tagged 1; this
      // modifier is reused by every branch below.
      val modifier: Modifier = a_2.a(it, Modifier.testLazyListItemPosition(index + 1))
      // The nullable cast lets null through to the empty branch at the end, but a non-null item
      // that is not a DoctorsSelectionModel throws ClassCastException here.
      val item: DoctorsSelectionModel? =
        pagingItems.a(index) as DoctorsSelectionModel?
      if (item is SeparatorModel) {
        composer.N(-947409847)
        SeparatorModelItem(c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000)
        composer.H()
      } else {
        if (item is TotalModel) {
          composer.N(-947263806)
          TotalModelItem(item, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000, 0x0000)
          composer.H()
        } else {
          if (item is TitleModel) {
            composer.N(-947049534)
            TitleModelItem(item, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000, 0x0000)
            composer.H()
          } else {
            if (item is SubscriptionBannerModel) {
              composer.N(-946820072)
              // Besides the item and listener, this banner receives
              // resultData.subscriptionBannerTimerFlow, read from the shared result data rather
              // than from the item.
              SubscriptionBannerModelItem(
                resultData.subscriptionBannerTimerFlow,
                item,
                listener,
                c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier),
                composer,
                0x0000,
                0x0000,
              )
              composer.H()
            } else {
              if (item is PromotionsModel) {
                composer.N(-946529571)
                PromotionsBlock(item, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000, 0x0000)
                composer.H()
              } else {
                if (item is FarDistantPromoModel) {
                  composer.N(-946300264)
                  FarDistantPromoModelItem(item, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000, 0x0000)
                  composer.H()
                } else {
                  if (item is FiveHundredBannerModel) {
                    composer.N(-946064106)
                    FiveHundredBannerModelItem(item, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000)
                    composer.H()
                  } else {
                    if (item is AbandonedCardsModel) {
                      composer.N(-945827607)
                      // resultData.doctorModels is passed ahead of the item, so this row depends
                      // on the shared result data as well as on its own model.
                      AbandonedCardsModelItem(resultData.doctorModels, item, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000, 0x0000)
                      composer.H()
                    } else {
                      if (item is MorePointsPromoBannerModel) {
                        composer.N(-945541539)
                        // The matched item itself is not passed: the banner comes from
                        // resultData.overlayState.value, which may be null, and a non-null value
                        // of another type throws on this cast.
                        MorePointsPromoBannerModelItem(resultData.overlayState.value as MorePointsPromoBanner?, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000)
                        composer.H()
                      } else {
                        if (item is DisclaimerModel) {
                          composer.N(-945287866)
                          DisclaimerModelItem(item, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000)
                          composer.H()
                        } else {
                          if (item is DoctorModel) {
                            composer.N(-945105059)
                            // Only this branch forwards bits from slotTableIndex: masking with
                            // 0x0070 keeps the index group set at the second check and drops the
                            // scope bits, for example 0x0012 and 0x0070 gives 0x0010; all other
                            // branches pass 0.
                            DoctorModelItem(resultData, index, item, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, (slotTableIndex and 0x0070))
                            composer.H()
                          } else {
                            if (item is SubscriptionDoctorModel) {
                              composer.N(-944811179)
                              SubscriptionDoctorModelItem(item, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000)
                              composer.H()
                            } else {
                              if (item is OnlineDoctorsBannerModel) {
                                composer.N(-944570061)
                                OnlineDoctorsBannerModelItem(item, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000)
                                composer.H()
                              } else {
                                if (item is SubscriptionComparisonModel) {
                                  composer.N(-944314962)
                                  composer.N(-1633490746)
                                  // The non-short-circuit or makes both
                                  // composer.M(comparisonState) and composer.A(listener) run every
                                  // time, even when the first already returns true.
                                  var invalid: Boolean = composer.M(comparisonState) or composer.A(listener)
                                  var openComparison: Any? = composer.y()
                                  // The value from composer.y() is reused as the open callback
                                  // unless invalid is true or it is Composer.Empty; otherwise a
                                  // new lambda capturing comparisonState and listener is created
                                  // and passed to composer.q.
                                  if (invalid || openComparison === Composer.Empty) {
                                    openComparison = {
                                      listener.openComparison(comparisonState)
                                    }
                                    composer.q(openComparison)
                                  }
                                  val function = openComparison as () -> Unit
                                  composer.H()
                                  composer.N(5004770)
                                  // The close lambda captures only listener, so only
                                  // composer.A(listener) feeds invalid here and a change of
                                  // comparisonState alone does not replace it.
                                  invalid = composer.A(listener)
                                  var closeComparison: Any? = composer.y()
                                  if (invalid || closeComparison === Composer.Empty) {
                                    closeComparison = {
                                      listener.closeComparison()
                                    }
                                    composer.q(closeComparison)
                                  }
                                  val function2 = closeComparison as () -> Unit
                                  composer.H()
                                  // Argument order differs from the other item calls: flags and
                                  // composer come first, then the modifier, then the open and
                                  // close callbacks.
                                  SubscriptionComparisonModelItem(0x0000, composer, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), function, function2)
                                  composer.H()
                                } else {
                                  if (item is SearchSpecialitiesPromoBlockModel) {
                                    composer.N(-943781142)
                                    PromoBlockModelItem(item, listener, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier), composer, 0x0000)
                                    composer.H()
                                  } else {
                                    // A null item, meaning pagingItems.a(index) returned null,
                                    // gets an empty N and H pair and renders no row content.
                                    if (item == null) {
                                      composer.N(1077941290)
                                      composer.H()
                                    } else {
                                      // Every known model type is handled above
                                      composer.N(1077818788)
                                      composer.H()
                                      // The throw comes after composer.H, so this branch's pair is
                                      // closed before the exception leaves invoke.
                                      throw NoWhenBranchMatchedException()
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
