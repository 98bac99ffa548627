/*
 * Loads the price chart for the nested service chosen in the current filters, or for the selection
 * id from the screen parameters when no nested service is set.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ApplySelectedIdAction implements Function0 {
   public final ViewModel viewModel;

   public ApplySelectedIdAction(ViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      ViewModel model = this.viewModel;
      Integer nestedServiceId = model.getFilters().getValue().getNestedServiceId();
      // If the nested id is 12, it loads 12. If the nested id is null and the selection id is 5,
      // it loads 5.
      model.loadPriceChart(nestedServiceId != null ? nestedServiceId : model.getParams().getSelectionId());
      return Unit.INSTANCE;
   }
}
