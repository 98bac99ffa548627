/*
 * Use-case contract that maps a raw link string to a flow of parsed-link results.
 */
package ru.evlarex.domain.helpers

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.helpers.model.ParsedLink

interface ParseLinkUseCase : FlowUseCase<String, ParsedLink>
