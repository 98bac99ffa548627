/*
 * Retrofit declarations for the quiz endpoints: listing quizzes by page, fetching one quiz,
 * starting it, and finishing it with results. Start returns a raw body, and the other endpoints
 * wrap their payload in ApiResponseDto.
 */
package ru.evlarex.data.net.quiz

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.quiz.model.PagedQuizzesResponseDto
import ru.evlarex.data.net.quiz.model.QuizResponseDto
import ru.evlarex.data.net.quiz.model.QuizResultParamsDto
import ru.evlarex.data.net.quiz.model.QuizResultResponseDto

interface QuizApi {
    @POST("quizzes/{id}/start")
    suspend fun startQuiz(
        @Path("id") quizId: Int,
    ): Response<ResponseBody>

    @GET("quizzes/{id}")
    suspend fun getQuiz(
        @Path("id") quizId: Int,
    ): Response<ApiResponseDto<QuizResponseDto>>

    /**
     * The page is sent as a query parameter, so page 2 requests quizzes?page=2.
     */
    @GET("quizzes")
    suspend fun getQuizzes(
        @Query("page") page: Int,
    ): Response<ApiResponseDto<PagedQuizzesResponseDto>>

    /**
     * quizId fills the path, and params is serialized as the JSON body. The result DTO comes back
     * inside ApiResponseDto.
     */
    @POST("quizzes/{id}/finish")
    suspend fun finishQuiz(
        @Path("id") quizId: Int,
        @Body params: QuizResultParamsDto,
    ): Response<ApiResponseDto<QuizResultResponseDto>>
}
