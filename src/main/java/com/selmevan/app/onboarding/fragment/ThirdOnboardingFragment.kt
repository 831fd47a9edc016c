/*
 * Shows the third standard onboarding page: a background image plus a text image chosen by the
 * stored language, both loaded into the binding with Glide.
 */
package com.selmevan.app.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.databinding.ThirdOnBoardingImageBinding
import com.selmevan.app.util.AppPreferences

class ThirdOnboardingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ThirdOnBoardingImageBinding.inflate(LayoutInflater.from(context), null, false)
        Glide.with(binding.root).load(R.drawable.splash_bg_03).into(binding.firstImage)
        // Only the exact code "en" picks the English text; any other value falls back to the _tc
        // image.
        if (AppPreferences.languageCode == "en") {
            Glide.with(binding.root).load(R.drawable.splash_text_03_en).into(binding.secondImage)
        } else {
            Glide.with(binding.root).load(R.drawable.splash_text_03_tc).into(binding.secondImage)
        }

        return binding.root
    }
}
