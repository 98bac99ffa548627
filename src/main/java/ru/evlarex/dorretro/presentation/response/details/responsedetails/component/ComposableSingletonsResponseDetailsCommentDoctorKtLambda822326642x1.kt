/*
 * Draws the doctor comment component with a two-level comment thread built inline. The thread is
 * one top-level comment by a doctor responder that holds a single reply. The reply points back to
 * its parent through the parent's id, and both comments parse the same timestamp string. The tree
 * is rebuilt on every run that is not skipped, then passed with a padded modifier to
 * ResponseDetailsCommentDoctor.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp


import kotlin.jvm.functions.Function2
import kotlin.random.Random

import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentResponderUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel

internal class ComposableSingletonsResponseDetailsCommentDoctorKtLambda822326642x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both responders use the DOCTOR type. They differ only in id, 2523 for the top
            // comment and 3016236 for the reply, and all their other fields match.
            val type = ResponderType.DOCTOR
            val responder = CommentResponderUiModel(id = 2523, fullName = "Иванов Пётр Сергеевич", specializationName = "", image = "http://static.images.example/upload/iblock/5zf/jiq/5zfjiqpvtaouyq7tfujpojwpk326chk7pxx2habu.jpg", organizationName = "", responderType = type)
            // Random.nextInt is drawn each time this branch runs, so the reply's id can change
            // between recompositions and is not a fixed value.
            val randomId = Random.nextInt()
            val replyResponder = CommentResponderUiModel(id = 3016236, fullName = "Иванов Пётр Сергеевич", specializationName = "", image = "http://static.images.example/upload/iblock/5zf/jiq/5zfjiqpvtaouyq7tfujpojwpk326chk7pxx2habu.jpg", organizationName = "", responderType = type)
            // The empty children list makes the reply a leaf, so the thread stops at two levels.
            val noChildren = emptyList<CommentUiModel>()
            val replyTime = AppDateTime.parse("2024-04-12 09:51")
            // The reply's parentCommentId is 2920804, which equals the id of the comment built
            // below. That match is what places the reply under that comment.
            val replies = listOf(
                CommentUiModel(
                    id = randomId,
                    responder = replyResponder,
                    text = "Внимание! С июня 2023года условия приема изменились. Теперь приём и сеансы мануальной терапии проходят в отделом кабинете с приятной атмосферой.",
                    parentCommentId = 2920804,
                    commentTimeCreation = replyTime,
                    children = noChildren,
                ),
            )
            val commentTime = AppDateTime.parse("2024-04-12 09:51")
            // A null parentCommentId marks this comment as the root, and children carries the
            // single reply built above.
            val comment = CommentUiModel(
                id = 2920804,
                responder = responder,
                text = "Олег, я очень рад, что другой врач смог все грамотно оценить и дать все полноценные рекомендации&raquo;. Значит, Вы нашли своего врача. Это главное!",
                parentCommentId = null,
                commentTimeCreation = commentTime,
                children = replies,
            )
            val tagModifier: Modifier = Modifier.sentryTag("<anonymous>")
            val paddingModifier: Modifier = Modifier.padding(16.dp)
            // The tag modifier and the 16dp padding go through c.g before reaching the component,
            // the same modifier path as the clinic sample.
            ResponseDetailsCommentDoctor(
                comment,
                androidx.compose.material3.c.g(tagModifier as ModifierNodeElement<*>, paddingModifier),
                composer,
                48,
            )
        }
    }
}
