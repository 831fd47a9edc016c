package video.log;

import android.text.TextUtils;
import android.text.format.DateFormat;

public final class TimeFormatter {
    /**
     * 格式化时间
     * @param timestamp 毫秒值(1970-1-1 0:0:0 为0ms)
     * @param fmt 指定格式 {@link DateFormat}
     * @return 格式化的时间字符串,{@link String}
     */
    public static String formatTime(long timestamp, String fmt) {
        // Rejects a null or empty format with NullPointerException before any formatting happens.
        if (TextUtils.isEmpty(fmt)) {
            throw new NullPointerException("fmt不能为空");
        }
        return (String) DateFormat.format(fmt, timestamp);
    }
}
