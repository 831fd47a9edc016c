package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Properties;

/** Shows the room's share url; a tap copies it. */
public class ShareDialog extends Dialog {
    private final String mShareUrl;
    private final Properties mProperties;

    public ShareDialog(Context context, int themeResId, String shareUrl, Properties properties) {
        super(context, themeResId);
        mShareUrl = shareUrl;
        mProperties = properties;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView urlView = new TextView(getContext());
        urlView.setText(mShareUrl);
        urlView.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, mShareUrl));
            Toast.makeText(getContext(), mProperties.getProperty("copy_success"), Toast.LENGTH_SHORT).show();
            dismiss();
        });
        setContentView(urlView);
    }
}
