package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.stories.GetStoriesStudiesUseCase
import ru.evlarex.domain.stories.GetStoriesUseCase
import ru.evlarex.domain.stories.GetStoryUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val storiesModule = module {
    factory(definition = StoriesModuleStoriesModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind GetStoriesUseCase::class
    factory(definition = StoriesModuleStoriesModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind GetStoryUseCase::class
    factory(definition = StoriesModuleStoriesModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind GetStoriesStudiesUseCase::class
}
