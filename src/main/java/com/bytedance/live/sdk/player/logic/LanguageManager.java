/*
 * Chooses which of four localized string tables the player UI uses and tells registered listeners
 * whenever that choice changes. The constructor loads all four property sets up front.
 * initComponent then receives the allowed language values, picks a starting language from a
 * configured preference or the system locale, and notifies every listener once. Listeners added
 * after that are notified on the main thread, and setCurLanguage switches languages later. The
 * current language, its index and its properties live in static fields, so every instance shares
 * them.
 */
package com.bytedance.live.sdk.player.logic;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.util.PropertiesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageManager {
    private static final String TAG = "LanguageManager";

    public interface LanguageManagerListener {
        /**
         * languageIdx is the position of curLanguage in the list passed to initComponent, not its
         * enum value.
         */
        void onLanguageChanged(LANGUAGE curLanguage, int languageIdx, Properties curProperties);
    }

    /**
     * Each constant pairs the integer value used in the allowed-language list with lowercase
     * fragments that are matched against locale tags.
     */
    public enum LANGUAGE {
        ZH_HANS(0, new String[]{"hans"}),
        EN(1, new String[]{"en"}),
        JA(2, new String[]{"ja"}),
        ZH_HANT(3, new String[]{"hant", "zh-tw", "zh-hk", "zh-mo"});

        public final int value;
        public final String[] languageTags;
        public static LANGUAGE DEFAULT_LANGUAGE = ZH_HANS;

        LANGUAGE(int v, String[] tags) {
            this.value = v;
            this.languageTags = tags;
        }

        /**
         * Linear search by value; a value outside 0 to 3 yields null, and getLanguageList passes
         * that through as a null entry.
         */
        public static LANGUAGE fromInteger(int value) {
            for (LANGUAGE l : LANGUAGE.values()) {
                if (l.value == value)
                    return l;
            }
            return null;
        }

        /**
         * Matches by case-insensitive substring, trying constants in declaration order and their
         * tags in array order, so the first fragment found wins. For example "zh-TW" lowercases to
         * "zh-tw", matches none of hans, en, ja or hant, then matches zh-tw and gives ZH_HANT.
         * "de-DE" matches nothing and gives the enum's DEFAULT_LANGUAGE, while null input gives
         * null.
         */
        public static LANGUAGE fromString(String languageTag) {
            if (languageTag == null)
                return null;
            for (LANGUAGE l : LANGUAGE.values()) {
                for (String lt : l.languageTags) {
                    if (languageTag.toLowerCase().contains(lt.toLowerCase()))
                        return l;
                }
            }
            return DEFAULT_LANGUAGE;
        }
    }

    public static final LANGUAGE DEFAULT_LANGUAGE = LANGUAGE.ZH_HANS;
    /**
     * Static, so each new instance overwrites the language chosen by an earlier one; the
     * constructor seeds it, and setPreferLanguage and setCurLanguage replace it.
     */
    public static LANGUAGE mCurrentLanguage;
    /**
     * Written only by notifyAllListeners, together with curProperties, as the last values
     * broadcast to listeners.
     */
    public static int curLanguageIdx;
    public static Properties curProperties;

    /**
     * notifyAllListeners calls these synchronously, in registration order, on the caller's thread.
     */
    private final List<LanguageManagerListener> mListeners;
    /**
     * Bound to the main looper so that addListener's late notification runs on the main thread.
     */
    private Handler mHandler;

    /**
     * Allowed languages as LANGUAGE.value integers; listeners receive indexes into this order.
     * Null until initComponent.
     */
    private ArrayList<Integer> mLanguageList;

    /**
     * Set after the first initComponent; it decides whether addListener must notify a new listener
     * itself.
     */
    private boolean hasInit = false;

    // Event names for each language, indexed by LANGUAGE.value
    private String[] mToLoggerArray = {"simplified_chinese", "english", "japanese", "traditional_chinese"};

    private final Context mContext;

    private Properties mHansProperties;
    private Properties mHantProperties;
    private Properties mEnProperties;
    private Properties mJaProperties;

    /**
     * Maps each constant to its loaded table; filled once in initProperties and read by every
     * notification.
     */
    private Map<LANGUAGE, Properties> mLanguageMap;

    public LanguageManager(Context context) {
        this(context, DEFAULT_LANGUAGE);
    }

    public LanguageManager(Context context, LANGUAGE default_language) {
        this.mContext = context;
        // Overwrites the shared static language; setPreferLanguage replaces it again when
        // initComponent runs.
        mCurrentLanguage = default_language;
        this.mListeners = new ArrayList<>();
        mHandler = new Handler(Looper.getMainLooper());

        initProperties(context);
    }


    /**
     * Loads one properties table per locale name and keys each by its LANGUAGE constant, so
     * notifications can look up the current language's table directly.
     */
    private void initProperties(Context context) {
        mHansProperties = PropertiesUtil.loadProperties(context, "zh-Hans");
        mHantProperties = PropertiesUtil.loadProperties(context, "zh-Hant");
        mEnProperties = PropertiesUtil.loadProperties(context, "en-US");
        mJaProperties = PropertiesUtil.loadProperties(context, "ja-JP");

        mLanguageMap = new HashMap<LANGUAGE, Properties>() {{
            put(LANGUAGE.ZH_HANS, mHansProperties);
            put(LANGUAGE.ZH_HANT, mHantProperties);
            put(LANGUAGE.EN, mEnProperties);
            put(LANGUAGE.JA, mJaProperties);
        }};

    }


    /**
     * Before initComponent the listener is only stored and gets its first call from
     * notifyAllListeners. After that broadcast has passed, the current state is posted to the main
     * thread for this listener alone.
     */
    public void addListener(final LanguageManagerListener listener) {
        this.mListeners.add(listener);
        if (hasInit) {
            mHandler.post(() -> dispatchListener(listener));
        }
    }

    /**
     * Reads the shared static language, so it reflects whichever instance last set it.
     */
    public Properties getCurProperties() {
        return mLanguageMap.get(mCurrentLanguage);
    }

    private void dispatchListener(LanguageManagerListener listener) {
        notifyListener(listener);
    }

    public LANGUAGE getCurrentLanguage() {
        return mCurrentLanguage;
    }

    /**
     * Converts the stored integers to constants in the same order; returns an empty list before
     * initComponent or when the list is empty.
     */
    public ArrayList<LANGUAGE> getLanguageList() {
        ArrayList<LANGUAGE> result = new ArrayList<>();
        if (mLanguageList != null && mLanguageList.size() > 0) {
            for (int i = 0; i < mLanguageList.size(); i++) {
                result.add(LANGUAGE.fromInteger(mLanguageList.get(i)));
            }
        }
        return result;
    }

    /**
     * Runs only once, and later calls are ignored even with a different list. The list must be
     * stored before notifying because setPreferLanguage and the index lookup both read it.
     */
    public void initComponent(ArrayList<Integer> languageList) {
        if (hasInit) return;
        setLanguageList(languageList);
        notifyAllListeners();
        hasInit = true;
    }

    /**
     * Unlike notifyAllListeners, this leaves the static fields untouched and does not map a
     * missing language to 0. A language absent from the list yields index -1, and the index is 0
     * when no list has been set.
     */
    public void notifyListener(LanguageManagerListener listener) {
        Properties properties = mLanguageMap.get(mCurrentLanguage);
        int languageIdx = mLanguageList == null ? 0 : mLanguageList.indexOf(mCurrentLanguage.value);
        listener.onLanguageChanged(mCurrentLanguage, languageIdx, properties);
    }

    private void notifyAllListeners() {
        curProperties = mLanguageMap.get(mCurrentLanguage);

        // Example: with list [3, 1] and current EN (value 1) the index is 1; a current language
        // not in the list gives -1, which is turned into 0.
        curLanguageIdx = mLanguageList.indexOf(mCurrentLanguage.value);
        curLanguageIdx = curLanguageIdx == -1 ? 0 : curLanguageIdx;

        for (LanguageManagerListener l : mListeners) {
            l.onLanguageChanged(mCurrentLanguage, curLanguageIdx, curProperties);
        }
    }

    public void removeListener(final LanguageManagerListener listener) {
        this.mListeners.remove(listener);
    }

    private void setLanguageList(ArrayList<Integer> list) {
        this.mLanguageList = list;
        setPreferLanguage();
    }

    /**
     * Requires initComponent to have set the list. Languages not in the list and repeats of the
     * current one are ignored, so listeners and the analytics event fire only on a real change.
     */
    public void setCurLanguage(LANGUAGE curLanguage) {
        if (!mLanguageList.contains(curLanguage.value))
            return;

        if (mCurrentLanguage == curLanguage)
            return;

        JSONObject jsonObject = new JSONObject();
        try {
            // mToLoggerArray is indexed by LANGUAGE.value, so switching from EN to JA records from
            // english to japanese.
            jsonObject.put("from", mToLoggerArray[mCurrentLanguage.value]);
            jsonObject.put("to", mToLoggerArray[curLanguage.value]);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent even if building the JSON failed, carrying whatever fields were added.
        Logger.onEvent("sdk_change_language", jsonObject);

        // Updated after the event so that from still names the previous language.
        mCurrentLanguage = curLanguage;
        notifyAllListeners();
    }

    /**
     * Picks the starting language. It maps the system locale tag through LANGUAGE.fromString,
     * replaces that with the CustomSettings preference when one is set, and uses the result only
     * if the allowed list contains it. The log lines before this only print locale details.
     */
    public void setPreferLanguage() {
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getDisplayLanguage() = " + Resources.getSystem().getConfiguration().locale.getDisplayLanguage());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getCountry() = " + Resources.getSystem().getConfiguration().locale.getCountry());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getDisplayCountry() = " + Resources.getSystem().getConfiguration().locale.getDisplayCountry());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getDisplayName() = " + Resources.getSystem().getConfiguration().locale.getDisplayName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getDisplayScript() = " + Resources.getSystem().getConfiguration().locale.getDisplayScript());
            Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getScript() = " + Resources.getSystem().getConfiguration().locale.getScript());
            Log.d(TAG, "Resources.getSystem().getConfiguration().locale.toLanguageTag() = " + Resources.getSystem().getConfiguration().locale.toLanguageTag());
        }
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getDisplayVariant() = " + Resources.getSystem().getConfiguration().locale.getDisplayVariant());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getISO3Country() = " + Resources.getSystem().getConfiguration().locale.getISO3Country());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getISO3Language() = " + Resources.getSystem().getConfiguration().locale.getISO3Language());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getLanguage() = " + Resources.getSystem().getConfiguration().locale.getLanguage());
        Log.d(TAG, "Resources.getSystem().getConfiguration().locale.getVariant() = " + Resources.getSystem().getConfiguration().locale.getVariant());

        Log.d(TAG, "Before set language: " + mCurrentLanguage);
        LANGUAGE preferLanguage = LANGUAGE.fromString(Resources.getSystem().getConfiguration().locale.toLanguageTag());
        if (CustomSettings.Holder.mSettings.getPreferLanguage() != null) {
            preferLanguage = CustomSettings.Holder.mSettings.getPreferLanguage();
        }
        Log.d(TAG, "preferLanguage.value: " + preferLanguage.value);

        // Otherwise falls back to the list's first entry. Example: list [1, 0] with a ja-JP system
        // locale gives JA (value 2), which is not in the list, so EN (value 1) is chosen.
        if (mLanguageList.contains(preferLanguage.value))
            mCurrentLanguage = preferLanguage;
        else
            mCurrentLanguage = LANGUAGE.fromInteger(mLanguageList.get(0));
        Log.d(TAG, "After set language: " + mCurrentLanguage);
    }
}
