/*
 * Backs the resolution picker: the player's resolution keys, the selected key with its localized
 * label, and the visibility of the picker and its entry button. updateResolutionInfo loads the
 * keys from the FusionPlayer, and refreshCurResolution loads the current key. A pick made through
 * the listener updates the model first and then tells the player. Labels come from
 * readableResolutionString, whose text fields onLanguageChanged replaces before forcing a relabel
 * through mIsLanguageChange.
 */
package com.bytedance.live.sdk.player.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.logic.LanguageManager;

import java.util.Properties;

public class SettingResolutionModel extends BaseObservable implements LanguageManager.LanguageManagerListener {

    private final FusionPlayer mPlayer;

    /**
     * Set by onLanguageChanged so that setSelectedResolution recomputes the label even for an
     * unchanged key. refreshCurResolution clears it again afterwards.
     */
    private boolean mIsLanguageChange;

    @Bindable
    private String[] mResolutions;

    @Bindable
    private String mSelectedResolution;

    @Bindable
    private String mSelectedReadableResolution;

    //是否显示分辨率选择的弹窗
    @Bindable
    private boolean mResolutionSettingVisibility = false;

    //是否显示分辨一键的
    @Bindable
    private boolean mResolutionVisibility = true;

    @Bindable
    private String mResolutionTitle = "清晰度选择";

    /**
     * Default labels that onLanguageChanged overwrites from the language properties.
     */
    public String mCurLD = "流畅";
    public String mCurSD = "标清";
    public String mCurHD = "高清";
    public String mCurFHD = "超清";
    public String mCurBD = "蓝光";
    public String mCurOrigin = "原画";
    public String mCurAuto = "智能";

    public String[] getResolutions() {
        return mResolutions;
    }

    public String getSelectedResolution() {
        return mSelectedResolution;
    }

    public String getSelectedReadableResolution(){
        return mSelectedReadableResolution;
    }

    public boolean getResolutionSettingVisibility() {
        return mResolutionSettingVisibility;
    }

    public String getResolutionTitle() {
        return mResolutionTitle;
    }

    public boolean isResolutionVisibility() {
        return mResolutionVisibility;
    }

    public SettingResolutionModel(FusionPlayer player) {
        mPlayer = player;
    }

    public void onClickSettingResolution(View view) {
        setResolutionSettingVisibility(!mResolutionSettingVisibility);
    }

    public void setResolutionSettingVisibility(boolean visibility) {
        mResolutionSettingVisibility = visibility;
        notifyPropertyChanged(BR.resolutionSettingVisibility);
    }

    /**
     * Handed to the picker view through getResolutionModelListener.
     */
    @Bindable
    private ResolutionModelListener mResolutionModelListener = new ResolutionModelListener() {
        @Override
        public void OnSetSelectedResolution(String resolution) {

            // The auto-close runs even when the already selected resolution is picked again.
            if (CustomSettings.Holder.mSettings.getResolutionSettingDialogAutoClose()) {
                setResolutionSettingVisibility(false);
            }

            // Re-picking the current key does not reach the player.
            if (StringUtils.equals(mSelectedResolution, resolution)) {
                return;
            }
            setSelectedResolution(resolution);
            mPlayer.setResolution(resolution);
        }
    };

    public ResolutionModelListener getResolutionModelListener() {
        return mResolutionModelListener;
    }

    /**
     * Maps a resolution key to its display label. Null and empty strings come back unchanged.
     */
    public String readableResolutionString(String resolution) {

        if (resolution == null || resolution.isEmpty()) {
            return resolution;
        }
        try {
            if (resolution.equals("auto"))
                return mCurAuto;
            else if (resolution.equals("origin"))
                return mCurOrigin;
            else if (resolution.equals("ld"))
                return mCurLD;
            else if (resolution.equals("sd"))
                return mCurSD;
            else if (resolution.equals("hd"))
                return mCurHD;
            else if (resolution.equals("uhd"))
                return mCurFHD;
            else if (resolution.equals("bd"))
                return mCurBD;
            else {
                // Any other key is parsed as a number after dropping its last character. So "480p"
                // gives 480 and the mCurSD label, "720p" gives mCurFHD and "1080p" gives mCurBD. A
                // key that fails to parse is caught and returned unchanged.
                int height = Integer.parseInt(resolution.substring(0, resolution.length() - 1));
                if (height < 540) {
                    return mCurSD;
                } else if (height < 720) {
                    return mCurHD;
                } else if (height < 1080) {
                    return mCurFHD;
                } else if (height >= 1080) {
                    return mCurBD;
                }
            }
        } catch (Exception e) {
        }
        return resolution;
    }

    public void setSelectedResolution(String selectedResolution) {
        // The same key is ignored unless a language change requires the label to be rebuilt.
        if (StringUtils.equals(mSelectedResolution, selectedResolution) && mIsLanguageChange == false) {
            return;
        }

        mSelectedResolution = selectedResolution;
        mSelectedReadableResolution = readableResolutionString(mSelectedResolution);
        notifyPropertyChanged(BR.selectedResolution);
        notifyPropertyChanged(BR.selectedReadableResolution);
    }

    public void updateResolutionInfo() {
        mResolutions = mPlayer.getResolutions();
        notifyPropertyChanged(BR.resolutions);
        // The entry button shows only with two or more choices. A null list or a single choice
        // hides it.
        if (mResolutions != null && mResolutions.length > 1) {
            setResolutionVisibility(true);
        } else {
            setResolutionVisibility(false);
        }
    }

    public void refreshCurResolution() {
        setSelectedResolution(mPlayer.getCurrentResolution());
        mIsLanguageChange = false;
    }

    public void setResolutionVisibility(boolean visibility) {
        mResolutionVisibility = visibility;
        notifyPropertyChanged(BR.resolutionVisibility);
    }

    public void setResolutionTitle(String title) {
        mResolutionTitle = title;
        notifyPropertyChanged(BR.resolutionTitle);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int interfaceVersion, Properties properties) {
        // getProperty returns null for a missing key, which leaves that label null.
        mCurLD = properties.getProperty("resolution_ld");
        mCurSD = properties.getProperty("resolution_sd");
        mCurHD = properties.getProperty("resolution_hd");
        mCurFHD = properties.getProperty("resolution_uhd");
        mCurBD = properties.getProperty("resolution_bd");
        mCurOrigin = properties.getProperty("resolution_origin");
        mCurAuto = properties.getProperty("resolution_auto");
        setResolutionTitle(properties.getProperty("resolution_title"));
        // The selection is relabeled only once resolutions have been loaded, since before that
        // there is nothing current to show.
        if (mResolutions != null && mResolutions.length > 0) {
            mIsLanguageChange = true;
            refreshCurResolution();
        }
    }

    /**
     * Callback through which the picker view reports the key the user chose.
     */
    public interface ResolutionModelListener {
        void OnSetSelectedResolution(String resolution);
    }

}
