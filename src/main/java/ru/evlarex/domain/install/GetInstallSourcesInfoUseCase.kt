/*
 * A flow use case that takes Unit and yields an optional String.
 */
package ru.evlarex.domain.install

import ru.evlarex.domain.FlowUseCase

interface GetInstallSourcesInfoUseCase : FlowUseCase<Unit, String?>
