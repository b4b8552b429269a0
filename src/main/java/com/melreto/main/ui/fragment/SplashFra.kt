/*
 * Inflates the MainFraSplashBinding layout and returns its root as the fragment's view, with no
 * view model, listeners or data of its own.
 */
package com.melreto.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melreto.main.databinding.MainFraSplashBinding

class SplashFra : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is held only in a local, so the fragment keeps no reference to its views
        // after returning.
        val mBinding = MainFraSplashBinding.inflate(inflater)
        return mBinding.root
    }
}
