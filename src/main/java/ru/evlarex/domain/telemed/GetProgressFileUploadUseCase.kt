/*
 * Contract for a use case mapping an upload payload to progress integers.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.UploadProgressPayload

public interface GetProgressFileUploadUseCase: FlowUseCase<UploadProgressPayload, Int>
