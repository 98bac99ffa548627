/*
 * Flow use case taking Unit and yielding a nullable AboutSlowingInformer.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.AboutSlowingInformer

interface GetAboutSlowingInformerUseCase : FlowUseCase<Unit, AboutSlowingInformer?>
