/*
 * Builds the whole form in the constructor, so the language texts and the dialog style are fixed
 * when it is created; the overlapping bottom style is used while an image-text card dialog is
 * showing. Only the fields the award asks for are added. A tap always sends both texts through the
 * award manager's service API, and a field that wasn't added gives its empty text. Success closes
 * the dialog; failure shows the server's message and leaves the form open for another try.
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

/** Takes a winner's phone number and address and sends them for the award. */
public class LotteryFillInfoDialog extends Dialog {
    public LotteryFillInfoDialog(Context context, Award award) {
        super(context, ImageTextCardDialog.isShowing ? R.style.TvuLiveBottomOverlapDialog : R.style.TvuLiveBottomDialog);
        Properties properties = AwardManager.getInstance().getLanguageManager().getCurProperties();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText telView = new EditText(context);
        EditText addressView = new EditText(context);
        TextView confirmBtn = new TextView(context);
        confirmBtn.setText(properties.getProperty("award_info_input_title"));
        confirmBtn.setOnClickListener(v -> {
            ServiceApi serviceApi = AwardManager.getInstance().getServiceApi();
            serviceApi.updateAwardWinnerMsg(serviceApi.getActivityId(), award.getId(), telView.getText().toString(),
                    addressView.getText().toString(), new ServiceApi.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            dismiss();
                        }

                        @Override
                        public void onFailed(int code, String error) {
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                        }
                    });
        });
        // Flag 1 asks for the phone field and flag 2 for the address; an award with neither shows
        // only the button.
        if (award.containerWinnerInfoFlag(1)) {
            root.addView(telView);
        }
        if (award.containerWinnerInfoFlag(2)) {
            root.addView(addressView);
        }
        root.addView(confirmBtn);
        setContentView(root);
    }
}
