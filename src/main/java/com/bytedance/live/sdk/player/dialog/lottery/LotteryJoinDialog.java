/*
 * Builds its form in the constructor: the award's name, one answer field and a join button
 * labelled in the language current at creation. The style overlaps while an image-text card dialog
 * is showing. Each tap sends the answer as typed, possibly empty, with the activity id and the
 * award id. On success the award manager reloads that award's join status and then the dialog
 * closes. On failure the server's message is shown and the dialog stays open.
 */
package com.bytedance.live.sdk.player.dialog.lottery;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.dialog.ImageTextCardDialog;
import com.bytedance.live.sdk.player.logic.AwardManager;
import com.bytedance.live.sdk.player.model.vo.Award;

import java.util.Properties;

/** Joins a running lottery with the answer the viewer types; the award's join status is then reloaded. */
public class LotteryJoinDialog extends Dialog {
    public LotteryJoinDialog(Context context, Award award) {
        super(context, ImageTextCardDialog.isShowing ? R.style.TvuLiveBottomOverlapDialog : R.style.TvuLiveBottomDialog);
        AwardManager awardManager = AwardManager.getInstance();
        Properties properties = awardManager.getLanguageManager().getCurProperties();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(award.getNameStr());
        EditText answer = new EditText(context);
        TextView joinBtn = new TextView(context);
        joinBtn.setText(properties.getProperty("join_award"));
        joinBtn.setOnClickListener(v -> {
            ServiceApi serviceApi = awardManager.getServiceApi();
            serviceApi.joinAward(serviceApi.getActivityId(), award.getId(), answer.getText().toString(), new ServiceApi.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    awardManager.updateAwardJoinStatus(award.getId());
                    dismiss();
                }

                @Override
                public void onFailed(int code, String error) {
                    // The code argument isn't used; only the error text reaches the user.
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                }
            });
        });
        root.addView(title);
        root.addView(answer);
        root.addView(joinBtn);
        setContentView(root);
    }
}
