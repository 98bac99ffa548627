/*
 * Declares the widget-creation use case: WidgetParams in, no result value.
 */
package ru.evlarex.domain.widget

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.widget.model.WidgetParams

interface CreateWidgetUseCase : FlowUseCase<WidgetParams, Unit>
