/*
 * Shows an error screen: it reads an error-type index from the launching intent, wraps the
 * matching ErrorPageModel.ErrorType in a model and binds that model to the tvu_error_page layout.
 */
package com.bytedance.live.sdk.player.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuErrorPageBinding;
import com.bytedance.live.sdk.player.model.ErrorPageModel;

public class ErrorPageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives 0, the first ErrorType; the value is used as an ordinal, so one
        // outside values() throws ArrayIndexOutOfBoundsException when the model is built below.
        int index = getIntent().getIntExtra("ErrorType", 0);

        TvuErrorPageBinding binding = DataBindingUtil.setContentView(this, R.layout.tvu_error_page);
        ErrorPageModel errorModel = new ErrorPageModel(getBaseContext(), ErrorPageModel.ErrorType.values()[index]);
        binding.setErrorModel(errorModel);
    }
}
