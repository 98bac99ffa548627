/*
 * Opens the full list of psychology consultation topics or approaches by posting an event that
 * carries the given filter and the ids already selected in the current filters. With kind 0 it
 * sends NavigateToAllTopics with the consultation topic ids. Any other value sends
 * NavigateToAllApproaches with the approach ids.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.SendChannel;

import ru.evlarex.domain.filters.model.PsychologyFilter;

public final class NavigateToFilterListAction implements Function0 {
   // 0: all topics, otherwise all approaches
   public final int kind;
   public final ViewModel viewModel;
   public final PsychologyFilter filter;

   public NavigateToFilterListAction(ViewModel viewModel, PsychologyFilter filter, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.filter = filter;
   }

   @Override
   public final Object invoke() {
      Set selectedIds;
      ViewModel model;
      SendChannel channel;
      switch(this.kind) {
      case 0:
         model = this.viewModel;
         channel = model.getChannel();
         // The selected ids are read when the tap happens, not when the action is built. This
         // means the list opens with the selection as it stands at that moment.
         selectedIds = model.getFilters().getValue().getConsultationTopicIds();
         PsychologyFilter consultationTopicsFilter = this.filter;
         channel.offer(new ViewModelEvent.NavigateToAllTopics(consultationTopicsFilter, selectedIds));
         return Unit.INSTANCE;
      default:
         model = this.viewModel;
         channel = model.getChannel();
         selectedIds = model.getFilters().getValue().getApproachIds();
         PsychologyFilter approachesFilter = this.filter;
         channel.offer(new ViewModelEvent.NavigateToAllApproaches(approachesFilter, selectedIds));
         return Unit.INSTANCE;
      }
   }
}
