/*
 * Shows the first standard onboarding page: a background image plus a text image picked by the
 * stored language, both loaded into the inflated binding with Glide.
 */
package com.selmevan.app.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.databinding.OnboardingImageBinding
import com.selmevan.app.util.AppPreferences

class FirstOnboardingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingImageBinding.inflate(LayoutInflater.from(context), null, false)
        Glide.with(binding.root).load(R.drawable.splash_bg_01).into(binding.imageFirst)
        // Only the exact code "en" picks the English text; any other value falls back to the _tc
        // image.
        if (AppPreferences.languageCode == "en") {
            Glide.with(binding.root).load(R.drawable.splash_text_01_en).into(binding.imageSecond)
        } else {
            Glide.with(binding.root).load(R.drawable.splash_text_01_tc).into(binding.imageSecond)
        }

        return binding.root
    }
}
