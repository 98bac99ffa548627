/*
 * Renders the filter flow as a navigation stack of full-screen filter pages with slide and
 * predictive-back animation. Two modal bottom sheets sit in the same Box, bound to component.stack
 * and component.slot, and host the custom date and nested service screens. The stack's active
 * child decides which page composable is shown. Back gestures and sheet dismissals all call back
 * into the component, so this code keeps no navigation state of its own.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.predictiveBackAnimation
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.search.details.filter.component.FilterFlowComponent
import ru.evlarex.dorretro.presentation.search.details.filter.composable.approaches.ApproachesContent
import ru.evlarex.dorretro.presentation.search.details.filter.composable.customdate.CustomDateContent
import ru.evlarex.dorretro.presentation.search.details.filter.composable.main.FilterContent
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.NestedServiceContent
import ru.evlarex.dorretro.presentation.search.details.filter.composable.topics.TopicsContent
import ru.dorretro.core.ui.decompose.ChildSlotModalBottomSheet

@Composable
internal fun FilterFlowContent(
  component: FilterFlowComponent,
  modifier: Modifier,
) {
  // The caller's modifier is chained after the tag, so its size and padding apply to the whole Box
  // that holds both the stack and the sheets.
  Box(modifier = Modifier.sentryTag("FilterFlowContent").then(modifier)) {
    // The back handler drives the predictive gesture, and onBackClick runs once back is committed,
    // leaving the component to pop its own stack.
    Children(
      component.childStack,
      modifier = Modifier.sentryTag("FilterFlowContent").fillMaxSize(),
      animation = predictiveBackAnimation(
        component.backHandler,
        stackAnimation { slide() },
        onBack = component::onBackClick,
      ),
    ) {
      // Each child type maps to its own page, drawn to fill the stack area.
      when (val child = it.instance) {
        is FilterFlowComponent.Child.FilterChild ->
          FilterContent(
            child.component,
            modifier = Modifier.sentryTag("<anonymous>").fillMaxSize(),
          )

        is FilterFlowComponent.Child.ApproachesChild ->
          ApproachesContent(
            child.component,
            modifier = Modifier.sentryTag("<anonymous>").fillMaxSize(),
          )

        is FilterFlowComponent.Child.TopicsChild ->
          TopicsContent(
            child.component,
            modifier = Modifier.sentryTag("<anonymous>").fillMaxSize(),
          )
      }
    }

    // This sheet uses a rectangular shape, unlike the nested service sheet, which keeps the
    // default. Dismissal is routed to the component so its state stays in step.
    ChildSlotModalBottomSheet(
      component.stack,
      onDismiss = component::onCustomDateDialogDismiss,
      modifier = Modifier.sentryTag("FilterFlowContent"),
      shape = RectangleShape,
      content = { childComponent ->
        CustomDateContent(
          childComponent,
          modifier = Modifier.sentryTag("<anonymous>"),
        )
      },
    )

    // Dismissal calls onNestedServiceDialogDismiss on the component, following the same pattern as
    // the date sheet.
    ChildSlotModalBottomSheet(
      component.slot,
      onDismiss = component::onNestedServiceDialogDismiss,
      modifier = Modifier.sentryTag("FilterFlowContent"),
      content = { childComponent ->
        NestedServiceContent(
          childComponent,
          modifier = Modifier.sentryTag("<anonymous>"),
        )
      },
    )
  }
}
