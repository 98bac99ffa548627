/*
 * Flow use case mapping a String key to an optional TutorialView.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.TutorialView

interface CloseTutorialUseCase : FlowUseCase<String, TutorialView?>
