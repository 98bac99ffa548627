/*
 * Handles two filter-screen taps by posting a navigation event on the view model's channel. With
 * kind 0 it opens the custom date screen with the stored available dates and logs an open
 * analytics event for the custom-date filter. Any other kind opens the nested services list
 * instead. item holds a different type for each kind, so callers must pair kind and item to match
 * the casts in invoke.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.SendChannel;

import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics;
import ru.evlarex.domain.filters.model.AvailableDates;

public final class FilterSelectionAction implements Function0 {
   // 0: custom date, otherwise nested services
   public final int kind;
   public final ViewModel viewModel;
   // AvailableDates for the custom date, a List of services otherwise
   public final Object item;

   public FilterSelectionAction(ViewModel viewModel, Object item, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      ViewModel model;
      SendChannel channel;
      int serviceId;
      switch(this.kind) {
      case 0:
         model = this.viewModel;
         channel = model.getChannel();
         AvailableDates dates = (AvailableDates)this.item;
         // offer does not suspend, so invoke continues without waiting for the event to be taken.
         // The analytics logging below runs right after it in every case.
         channel.offer(new ViewModelEvent.NavigateToCustomDate(dates));
         FilterAnalyticsDelegate delegate = model.getAnalyticsDelegate();
         // Builds an open event tagged CUSTOM_DATE with the delegate's current selection-filter
         // parameters, then sends it through the delegate's logger.
         SelectionFilterAnalytics analytics = SelectionFilterAnalytics.Companion.ofOpen(SelectionFilterAnalytics.FilterType.CUSTOM_DATE, delegate.getAnalyticsSelectionFilterParams());
         delegate.getAnalyticsLogger().logEvent(analytics);
         return Unit.INSTANCE;
      default:
         model = this.viewModel;
         channel = model.getChannel();
         // Picks the service id in priority order: the nested service from the filters, then the
         // selection id, then -1. For example, a null nested id with selection 8 gives 8, and both
         // null gives -1.
         Integer nestedServiceId = model.getFilters().getValue().getNestedServiceId();
         if (nestedServiceId != null) {
            serviceId = nestedServiceId.intValue();
         } else {
            Integer selectionId = model.getParams().getSelectionId();
            if (selectionId != null) {
               serviceId = selectionId.intValue();
            } else {
               serviceId = -1;
            }
         }

         List services = (List)this.item;
         channel.offer(new ViewModelEvent.NavigateToNestedServices(services, serviceId));
         return Unit.INSTANCE;
      }
   }
}
