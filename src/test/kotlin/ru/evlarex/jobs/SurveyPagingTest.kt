package ru.evlarex.jobs

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.evlarex.data.net.survey.SurveysPagedFactory
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.survey.model.PagedSurveyParams

/**
 * The paging rules that every listing rests on (BasePagingDataSource: page keys, the first
 * page's state and total, the empty and failed first page), on the survey listing as the program
 * joins it: PagedFactoryModule's SurveysPagedFactory -> the domain's GetPagedSurveysUseCase ->
 * SurveyDataSourceImpl -> SurveyApi (ApiModule's apiModule) -> the stand-in's two surveys.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyPagingTest {
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 30_000)
    fun surveyListingPagesAndReportsItsFirstPage() {
        val factory = backend.koin.get<SurveysPagedFactory>().apply { params = PagedSurveyParams(null) }

        val first = backend.onIo { factory.create().load(LoadParams.Refresh(7, 1, false)) } as LoadResult.Page
        assertEquals(null to 2, first.prevKey to first.nextKey)
        assertEquals(PagingInitialPageState.Loaded(true), factory.state.value)
        assertEquals(2, backend.onIo { factory.total.first() })
        val last = backend.onIo { factory.create().load(LoadParams.Append(2, 1, false)) } as LoadResult.Page
        assertEquals(1 to null, last.prevKey to last.nextKey)
        assertTrue(first.data.single().id != last.data.single().id)

        factory.params = PagedSurveyParams(arrayListOf(999))
        backend.onIo { factory.create().load(LoadParams.Refresh(null, 10, false)) }
        assertEquals(PagingInitialPageState.Loaded(false), factory.state.value)

        backend.server.stop()
        val failed = backend.onIo { factory.create().load(LoadParams.Refresh(null, 10, false)) }
        assertTrue(failed is LoadResult.Error)
        assertTrue(factory.state.value is PagingInitialPageState.Error)
    }
}
