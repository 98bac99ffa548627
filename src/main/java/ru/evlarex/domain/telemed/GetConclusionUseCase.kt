/*
 * Contract for a flow use case that maps a String parameter to a Conclusion.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.Conclusion

interface GetConclusionUseCase : FlowUseCase<String, Conclusion>
