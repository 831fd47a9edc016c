/*
 * Backs the language switch UI. setData reads the room's language config, records which of four
 * language slots are offered in enableLanguages, and picks a starting language. On a later handler
 * pass it posts that language with the offered list as a SELECT_LANGUAGE message on the event bus.
 * A click on a slot posts a new selection with no list, and onLanguageChanged then moves the
 * selection in languages and refreshes the bound labels. mPair is shared between these posts, and
 * setEventBus must be called before any of them runs.
 */
package com.bytedance.live.sdk.player.model;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class LanguageModel extends BaseObservable implements LanguageManager.LanguageManagerListener {

    @Bindable
    private boolean mEnableLanguage;

    /**
     * Selection state for the four slots, one entry per index; index 0 starts selected, and clicks
     * and language changes set one entry true.
     */
    public ObservableArrayList<Boolean> languages = new ObservableArrayList<>();

    /**
     * Which of the four slots the config offers; written by setData and counted by
     * getLanguageIndex.
     */
    public ObservableArrayList<Boolean> enableLanguages = new ObservableArrayList<>();

    /**
     * Offered slot indexes in config order; the same list object is reused and travels inside
     * mPair.
     */
    private ArrayList<Integer> mLanguageList;

    @Bindable
    private String mCurCancel = "取消";

    @Bindable
    private String mChangeLanguage = "切换语言";

    private EventBus mEventBus;

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public LanguageModel() {
        languages.add(true);
        languages.add(false);
        languages.add(false);
        languages.add(false);

        enableLanguages.add(false);
        enableLanguages.add(false);
        enableLanguages.add(false);
        enableLanguages.add(false);

        mLanguageList = new ArrayList<>();
    }

    public void onClickLanguage(View view) {
        // The view's tag must be a String holding a slot number from 0 to 3; a click on the slot
        // already selected does nothing.
        int index = Integer.parseInt((String) view.getTag());
        if (languages.get(index)) {
            return;
        }
        // Radio-style update in which only the clicked slot stays true: clicking tag "2" gives
        // false, false, true, false.
        for (int pos = 0; pos < languages.size(); pos++) {
            languages.set(pos, index == pos);
        }

        onSelectLanguage(LanguageManager.LANGUAGE.values()[index]);
    }

    public boolean isEnableLanguage() {
        return mEnableLanguage;
    }

    public void setEnableLanguage(boolean enableLanguage) {
        if (mEnableLanguage != enableLanguage) {
            mEnableLanguage = enableLanguage;
            notifyPropertyChanged(com.bytedance.live.sdk.BR.enableLanguage);
        }
    }

    public String getCurCancel() {
        return mCurCancel;
    }

    public void setCurCancel(String curCancel) {
        mCurCancel = curCancel;
        notifyPropertyChanged(com.bytedance.live.sdk.BR.curCancel);
    }

    public String getChangeLanguage() {
        return mChangeLanguage;
    }

    public void setChangeLanguage(String changeLanguage) {
        mChangeLanguage = changeLanguage;
        notifyPropertyChanged(com.bytedance.live.sdk.BR.changeLanguage);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIndex, Properties properties) {
        setCurCancel(properties.getProperty("cancel"));
        for (int pos = 0; pos < languages.size(); pos++) {
            // Selection follows language.value, not languageIndex, so it matches the slot order of
            // enableLanguages.
            languages.set(pos, pos == language.value);
        }

        setChangeLanguage(properties.getProperty("change_language"));
    }

    private void setConfigLanguageList(List<Integer> languageList, JSONArray configJsonArray) {
        if (configJsonArray == null) {
            return;
        }

        for (int index = 0; index < configJsonArray.length(); index++) {
            int language = configJsonArray.optInt(index);
            // Values outside 0 to 3 are dropped and duplicates are kept: [0, 5, 2] gives [0, 2].
            if (language >= 0 && language <= 3) {
                languageList.add(language);
            }
        }
    }

    public void onSelectLanguage(LanguageManager.LANGUAGE language) {
        // Replaces mPair with a pair that has no list, dropping the list that setData stored
        // there.
        mPair = new Pair<>(language, null);
        mEventBus.post(new MessageWrapper(MessageWrapper.Code.SELECT_LANGUAGE, mPair));
    }

    private Pair<LanguageManager.LANGUAGE, ArrayList<Integer>> mPair;

    /**
     * Posts whatever mPair holds when the deferred call runs, which can be a later
     * onSelectLanguage pair rather than the one setData built.
     */
    private void sendSelectLanguage() {
        mEventBus.post(new MessageWrapper(MessageWrapper.Code.SELECT_LANGUAGE, mPair));
    }

    public int getLanguageIndex(LanguageManager.LANGUAGE language) {
        int languageIndex = 0;
        // Counts offered slots from 0 through language.value inclusive, giving a 1-based position
        // among offered languages. With slots 0 and 2 offered, value 2 gives 2 and value 1 gives
        // 1.
        for (int index = 0; index <= language.value; index++) {
            if (enableLanguages.get(index)) {
                languageIndex++;
            }
        }
        return languageIndex;
    }

    public void setData(JSONObject data) {

        if (data != null) {
            // IsLanguageEnable is read as a string and counts as on only when it parses to 1.
            boolean globalEnableLanguages = parseBoolean(Integer.parseInt(data.optString("IsLanguageEnable")));
            JSONArray languageTypeJSons = data.optJSONArray("LanguageType");
            List<Integer> languageList = new ArrayList<>();
            setConfigLanguageList(languageList, languageTypeJSons);

            boolean isExistEnable = !languageList.isEmpty();
            // The switch shows only if the config enables it and at least one valid language
            // remains.
            setEnableLanguage(globalEnableLanguages && isExistEnable);

            LanguageManager.LANGUAGE language;
            // All slots are cleared first, so a second setData call does not keep slots from the
            // previous config.
            for (int i = 0; i < enableLanguages.size(); i++) {
                enableLanguages.set(i, false);
            }
            mLanguageList.clear();
            if (mEnableLanguage) {
                // A single offered language hides the switch but still marks that slot and starts
                // in it: LanguageType [1] gives enableLanguages false, true, false, false and
                // starting language 1.
                if (languageList.size() == 1) {
                    setEnableLanguage(false);
                }

                for (int i = 0; i < languageList.size(); i++) {
                    int languageIndex = languageList.get(i);
                    // Indexes here are within 0 to 3 because setConfigLanguageList filtered them,
                    // so set stays in range.
                    enableLanguages.set(languageIndex, true);
                    mLanguageList.add(languageIndex);
                }


                Context appContext = AppContextUtil.getAppContext();

                // A language remembered from the last session takes precedence, and is used only once
                if (FloatManager.createInstance(appContext).getLastTimeLanguage() != null) {
                    language = FloatManager.createInstance(appContext).getLastTimeLanguage();
                    FloatManager.createInstance(appContext).setLastTimeLanguage(null);

                } else {
                    language = LanguageManager.LANGUAGE.values()[languageList.get(0)];
                }

            } else {
                // With the switch off, all four slots are marked offered and slot 0 is the
                // starting language.
                enableLanguages.set(0, true);
                mLanguageList.add(0);
                language = LanguageManager.LANGUAGE.values()[0];

                enableLanguages.set(1, true);
                mLanguageList.add(1);

                enableLanguages.set(2, true);
                mLanguageList.add(2);

                enableLanguages.set(3, true);
                mLanguageList.add(3);
            }

            // The pair holds mLanguageList itself, not a copy, so the next setData clears and
            // refills the list this pair points to.
            mPair = new Pair<>(language, mLanguageList);

            // Posting through a Handler delays the message to a later pass of the calling thread's
            // Looper, so setData must run on a thread that has one.
            new Handler().post(() -> {
                sendSelectLanguage();
            });


        }

    }

    /**
     * Any value other than 1, such as 0 or 2, maps to false.
     */
    private boolean parseBoolean(int value) {
        return value == 1;
    }
}
