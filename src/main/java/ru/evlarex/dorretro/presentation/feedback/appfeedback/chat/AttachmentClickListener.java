/*
 * Click listener for attachment rows in the feedback chat. It pairs a RecyclerView holder with the
 * chat event shown in it. On click, it casts both to the concrete pair that its variant expects
 * and calls the matching callback the holder exposes. Variants 0, 1, 4 and default report an
 * attachment click with the attachment and the event id. Variants 2 and 3 report that a local
 * upload was canceled, passing the event and its file location. If the holder or event types don't
 * match the variant, nothing fails at construction; a ClassCastException is thrown on the first
 * click.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.evlarex.domain.feedback.model.FeedbackChatEvent;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * This is held as the base ViewHolder type and narrowed only inside onClick. The narrowed type
     * depends on the variant.
     */
    public final RecyclerView.ViewHolder holder;
    public final FeedbackChatEvent event;

    /**
     * The holder and event are not checked against the variant here.
     */
    public AttachmentClickListener(RecyclerView.ViewHolder holder, FeedbackChatEvent event, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.event = event;
    }

    @Override
    public void onClick(View view) {
        switch (this.variant) {
            // For remote attachments, variants 0 and 1 are on the opponent side and variants 4 and
            // default are on the user side. Files and images go through separate holder types, but
            // they are reported through the same callback shape (attachment, id).
            case 0:
                FeedbackChatAdapter.OpponentRemoteFileViewHolder opponentRemoteFileViewHolder = (FeedbackChatAdapter.OpponentRemoteFileViewHolder) this.holder;
                FeedbackChatEvent.OpponentRemoteFileEvent opponentRemoteFileEvent = (FeedbackChatEvent.OpponentRemoteFileEvent) this.event;
                opponentRemoteFileViewHolder.getOnOpponentAttachClicked().invoke(opponentRemoteFileEvent.getAttachment(), opponentRemoteFileEvent.getId());
                return;
            case 1:
                FeedbackChatAdapter.OpponentRemoteImageViewHolder opponentRemoteImageViewHolder = (FeedbackChatAdapter.OpponentRemoteImageViewHolder) this.holder;
                FeedbackChatEvent.OpponentRemoteImageEvent opponentRemoteImageEvent = (FeedbackChatEvent.OpponentRemoteImageEvent) this.event;
                opponentRemoteImageViewHolder.getOnOpponentAttachClicked().invoke(opponentRemoteImageEvent.getAttachment(), opponentRemoteImageEvent.getId());
                return;
            // A local file passes the LocalFile event itself and its getLocalFileUri() to the
            // upload-cancel callback.
            case 2:
                ((FeedbackChatAdapter.UserLocalFileViewHolder) this.holder).getOnFileUploadCanceled().invoke((FeedbackChatEvent.LocalFile) this.event, ((FeedbackChatEvent.LocalFile) this.event).getLocalFileUri());
                return;
            // A local image passes its getImagePath() instead of a URI, so the second argument's
            // type differs between variants 2 and 3.
            case 3:
                ((FeedbackChatAdapter.UserLocalImageViewHolder) this.holder).getOnFileUploadCanceled().invoke((FeedbackChatEvent.LocalImage) this.event, ((FeedbackChatEvent.LocalImage) this.event).getImagePath());
                return;
            case 4:
                // The user-side remote events are reported through getOnUserAttachClicked. The
                // opponent-side ones use getOnOpponentAttachClicked.
                FeedbackChatAdapter.UserRemoteFileViewHolder userRemoteFileViewHolder = (FeedbackChatAdapter.UserRemoteFileViewHolder) this.holder;
                FeedbackChatEvent.UserRemoteFileEvent userRemoteFileEvent = (FeedbackChatEvent.UserRemoteFileEvent) this.event;
                userRemoteFileViewHolder.getOnUserAttachClicked().invoke(userRemoteFileEvent.getAttachment(), userRemoteFileEvent.getId());
                return;
            default:
                FeedbackChatAdapter.UserRemoteImageViewHolder userRemoteImageViewHolder = (FeedbackChatAdapter.UserRemoteImageViewHolder) this.holder;
                FeedbackChatEvent.UserRemoteImageEvent userRemoteImageEvent = (FeedbackChatEvent.UserRemoteImageEvent) this.event;
                userRemoteImageViewHolder.getOnUserAttachClicked().invoke(userRemoteImageEvent.getAttachment(), userRemoteImageEvent.getId());
                return;
        }
    }
}
