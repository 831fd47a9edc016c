/*
 * Shows the share url as one tappable text view; the url and the language texts are fixed at
 * construction. A tap writes the url to the system clipboard as plain text with a null label. It
 * then shows the copy_success text from the given properties and closes the dialog.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Properties;

/** Shows the room's share url in a sheet at the bottom; a tap copies it. */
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
        // A sheet at the bottom, the room's width: dark text on white (the theme's window is transparent).
        int padding = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        urlView.setPadding(padding, padding, padding, padding);
        urlView.setBackgroundColor(Color.WHITE);
        urlView.setTextColor(Color.BLACK);
        urlView.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, mShareUrl));
            Toast.makeText(getContext(), mProperties.getProperty("copy_success"), Toast.LENGTH_SHORT).show();
            dismiss();
        });
        setContentView(urlView);
        // Gravity and size are set on the window after setContentView; MATCH_PARENT width and
        // WRAP_CONTENT height make the sheet as tall as the text.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
