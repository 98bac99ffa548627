/*
 * Turns a promo block tap into one call on the promo block listener, passing the promo the action
 * was built for. With kind 0 it reports a click through onPromoClick. Any other value reports a
 * dismissal through onPromoDismissed.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SearchSpecialitiesPromoBlockListener;

public final class PromoBlockClickAction implements Function0 {
   // 0: promo click, otherwise promo dismissal
   public final int kind;
   public final SearchSpecialitiesPromoBlockListener listener;
   public final SearchSpecialitiesPromo promo;

   /**
    * kind is stored as given and is never checked. Only 0 selects the click path, so any other
    * value, such as 1 or 2, takes the dismissal path.
    */
   public PromoBlockClickAction(SearchSpecialitiesPromoBlockListener listener, SearchSpecialitiesPromo promo, int kind) {
      this.kind = kind;
      this.listener = listener;
      this.promo = promo;
   }

   @Override
   public final Object invoke() {
      // The fields are copied to locals so that both branches share them. Each invoke calls the
      // listener exactly once and then returns Unit.
      SearchSpecialitiesPromo promo = this.promo;
      SearchSpecialitiesPromoBlockListener listener = this.listener;
      Object result;
      switch(this.kind) {
      case 0:
         // Reading the static makes sure the file class is initialised
         RoundedCornerShape shape = SearchSpecialitiesPromoBlockKtKt.promoShape;
         listener.onPromoClick(promo);
         result = Unit.INSTANCE;
         break;
      default:
         RoundedCornerShape otherShape = SearchSpecialitiesPromoBlockKtKt.promoShape;
         listener.onPromoDismissed(promo);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
