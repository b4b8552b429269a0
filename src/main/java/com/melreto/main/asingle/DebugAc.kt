/*
 * A debug activity that loads the same remote image into three ImageViews with Coil. The requests
 * differ only in their transformations: none, a circle crop, and rounded corners followed by a
 * blur. Each request shows a loading placeholder and crossfades in. The activity uses the
 * activity-scoped DebugVM, and its jump button and data setup do nothing.
 */
package com.melreto.main.asingle

import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.melreto.base.R
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.image.BlurTransformation
import com.melreto.main.databinding.AsingleDebugAcBinding

class DebugAc : BaseMVVMAc<AsingleDebugAcBinding, DebugVM>() {

    override fun setLayoutContentID(): Int {
        // Returns the base class's layout ID unchanged.
        return super.setLayoutContentID()
    }

    override fun initViewModel(): DebugVM {
        return getActivityScopeViewModel(DebugVM::class.java)
    }

    override fun initViewBinding(): AsingleDebugAcBinding {
        return AsingleDebugAcBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        mBinding.image.run {
            // Coil.imageLoader gives the app-wide singleton loader, so all three requests go
            // through the same loader and caches.
            val imageLoader = coil.Coil.imageLoader(this.context)
            val request = ImageRequest.Builder(this.context)
                .data("https://fc1tn.baidu.com/it/u=2236190510,1378806424&fm=202&mola=new&crop=v1")
                .target(this)
                .crossfade(true)
                .placeholder(R.drawable.base_ic_loading)
                .build()
            // enqueue returns at once; the image is fetched and set on this view later, with the
            // placeholder shown until then.
            imageLoader.enqueue(request)
        }
        mBinding.image2.run {
            val imageLoader = coil.Coil.imageLoader(this.context)
            val request = ImageRequest.Builder(this.context)
                .data("https://fc1tn.baidu.com/it/u=2236190510,1378806424&fm=202&mola=new&crop=v1")
                .target(this)
                .crossfade(true)
                .placeholder(R.drawable.base_ic_loading)
                .transformations(CircleCropTransformation())
                .build()
            imageLoader.enqueue(request)
        }
        // Transformations run in the order listed, so the corners are rounded before the blur is
        // applied.
        mBinding.image3.run {
            val imageLoader = coil.Coil.imageLoader(this.context)
            val request = ImageRequest.Builder(this.context)
                .data("https://fc1tn.baidu.com/it/u=2236190510,1378806424&fm=202&mola=new&crop=v1")
                .target(this)
                .crossfade(true)
                .placeholder(R.drawable.base_ic_loading)
                .transformations(RoundedCornersTransformation(5f, 5f, 5f, 5f), BlurTransformation(this@DebugAc))
                .build()
            imageLoader.enqueue(request)
        }
    }

    override fun setUpListener() {
        mBinding.btnJump.setOnClickListener {
        }
    }

    override fun setUpData() {

    }
}
