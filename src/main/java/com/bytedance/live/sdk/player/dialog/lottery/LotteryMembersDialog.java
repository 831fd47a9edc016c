/*
 * Starts the winners request in the constructor, before the dialog is shown, and fills the single
 * text view when the answer comes. Both results are posted to the view's message queue, so the
 * text is set on the UI thread whatever thread the callback runs on.
 */
package com.bytedance.live.sdk.player.dialog.lottery;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.dialog.ImageTextCardDialog;
import com.bytedance.live.sdk.player.logic.AwardManager;
import com.bytedance.live.sdk.player.model.vo.Award;

import java.util.List;

/** Lists the winners of a drawn lottery. */
public class LotteryMembersDialog extends Dialog {
    public LotteryMembersDialog(Context context, Award award) {
        super(context, ImageTextCardDialog.isShowing ? R.style.TvuLiveBottomOverlapDialog : R.style.TvuLiveBottomDialog);
        TextView membersView = new TextView(context);
        setContentView(membersView);
        ServiceApi serviceApi = AwardManager.getInstance().getServiceApi();
        serviceApi.getAwardWinners(serviceApi.getActivityId(), award.getId(), new ServiceApi.ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> winners) {
                // Winners go one per line: ["a","b"] becomes "a\nb", and an empty list leaves the
                // view blank.
                membersView.post(() -> membersView.setText(TextUtils.join("\n", winners)));
            }

            @Override
            public void onFailed(int code, String error) {
                membersView.post(() -> membersView.setText(R.string.tvu_network_error));
            }
        });
    }
}
