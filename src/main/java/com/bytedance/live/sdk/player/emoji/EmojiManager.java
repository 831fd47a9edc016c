package com.bytedance.live.sdk.player.emoji;

import android.content.Context;
import android.text.SpannableString;

/** Turns comment texts into spannables; emoji codes stay as text. */
public class EmojiManager {
    private static final EmojiManager sInstance = new EmojiManager();

    public static EmojiManager getInstance() {
        return sInstance;
    }

    public SpannableString parseEmoJi(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }
}
