/*
 * Reads the image list, start index and options from ImagePreview.instance once, in onCreate, and
 * shows one ViewPager page per image. Glide fetches each image as a file, and the file's first
 * bytes decide whether it goes to a GIF view or to a zoomable still view. Positions switched to
 * the original are tracked, so the show-original button and the indicator update on page change
 * and after a successful load. Page bindings sit in a position-keyed map only while the pager
 * holds them. The shared settings are reset when the activity is destroyed other than for a
 * configuration change.
 */
package com.melreto.preview

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melreto.preview.bean.ImageInfo
import com.melreto.preview.databinding.ShItemPhotoviewBinding
import com.melreto.preview.databinding.ShLayoutPreviewBinding
import com.melreto.preview.tools.common.NetworkUtil
import com.melreto.preview.tools.image.DownloadPictureUtil
import java.io.File

/**
 * Pages through the images set on [ImagePreview]; a tap closes it.
 */
class ImagePreviewActivity : AppCompatActivity() {

    private lateinit var binding: ShLayoutPreviewBinding
    private val preview = ImagePreview.instance
    private lateinit var images: List<ImageInfo>
    /**
     * Kept in step by the page-change listener and used by download, show-original and updateBars.
     */
    private var current = 0
    /**
     * Holds only the pages the pager currently keeps; destroyItem removes them.
     */
    private val pages = HashMap<Int, ShItemPhotoviewBinding>()
    /**
     * Positions whose most recent load asked for the original. updateBars uses it to decide
     * whether to offer the original button.
     */
    private val showingOrigin = HashSet<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShLayoutPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        images = preview.imageInfoList
        current = preview.index
        binding.imgCloseButton.visibility = if (preview.showCloseButton) View.VISIBLE else View.GONE
        binding.imgCloseButton.setOnClickListener { finish() }
        binding.imgDownload.visibility = if (preview.showDownButton) View.VISIBLE else View.GONE
        // Downloads the original of the current page even while only its thumbnail is on screen.
        binding.imgDownload.setOnClickListener { DownloadPictureUtil.downloadPicture(this, images[current].originUrl) }
        binding.btnShowOrigin.setText(R.string.btn_original)
        // Does nothing when the current page has not been instantiated.
        binding.btnShowOrigin.setOnClickListener { pages[current]?.let { load(it, current, true) } }
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            // instantiateItem returns the page root view as the key, so an identity comparison is
            // enough.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = ShItemPhotoviewBinding.inflate(layoutInflater, container, false)
                container.addView(page.root)
                pages[position] = page
                bindPage(page, position)
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
                pages.remove(position)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = position
                updateBars()
            }
        })
        // updateBars is called directly because no page-change event fires when the start index is
        // already the pager's current item, as with 0.
        binding.viewPager.currentItem = current
        updateBars()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped on configuration changes so the recreated activity still finds the settings.
        // Otherwise the next preview starts from the defaults.
        if (!isChangingConfigurations) preview.reset()
    }

    private fun updateBars() {
        // The third of five images reads 3/5; a single image hides the indicator.
        binding.tvIndicator.visibility = if (preview.showIndicator && images.size > 1) View.VISIBLE else View.GONE
        binding.tvIndicator.text = "${current + 1}/${images.size}"
        val info = images[current]
        // The button appears only when the page has not been switched to its original and has a
        // thumbnail URL different from the original URL.
        val thumbOnly = current !in showingOrigin && info.thumbnailUrl != null && info.thumbnailUrl != info.originUrl
        binding.fmImageShowOriginContainer.visibility = if (thumbOnly) View.VISIBLE else View.GONE
    }

    private fun bindPage(page: ShItemPhotoviewBinding, position: Int) {
        // Both views close the preview on tap and pass long presses to the shared listener. With
        // no listener set, a long press is not consumed.
        for (view in listOf(page.staticView, page.animView)) {
            view.setOnClickListener { finish() }
            view.setOnLongClickListener {
                preview.bigImageLongClickListener?.onLongClick(this, it, position) == true
            }
        }
        if (preview.enableDragClose) {
            // Background alpha falls from 255 to 0 as progress goes from 0 to 1; progress 0.5
            // gives 127. The exit callback closes the activity.
            page.fingerDragHelper.setOnDragCloseListener({ progress ->
                binding.rootView.setBackgroundColor(Color.argb((255 * (1 - progress)).toInt(), 0, 0, 0))
            }, { finish() })
        }
        // An image with no thumbnail goes straight to its original under any strategy.
        val origin = preview.loadStrategy == ImagePreview.LoadStrategy.AlwaysOrigin || NetworkUtil.isWiFi(this)
        load(page, position, origin || images[position].thumbnailUrl == null)
    }

    private fun load(page: ShItemPhotoviewBinding, position: Int, origin: Boolean) {
        val info = images[position]
        // The set changes when the load is requested. The bars are redrawn only once a load for
        // the current page succeeds.
        if (origin) showingOrigin.add(position) else showingOrigin.remove(position)
        page.progressView.visibility = View.VISIBLE
        Glide.with(this).downloadOnly().load(if (origin) info.originUrl else info.thumbnailUrl)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    page.progressView.visibility = View.GONE
                    // Compares the file's first three bytes with the ASCII header "GIF", so the
                    // decision rests on content, not the URL. A file shorter than three bytes
                    // leaves zeros and counts as not a GIF.
                    val gif = resource.inputStream().use { s -> ByteArray(3).also { s.read(it) } }.contentEquals("GIF".toByteArray())
                    page.animView.visibility = if (gif) View.VISIBLE else View.GONE
                    page.staticView.visibility = if (gif) View.GONE else View.VISIBLE
                    // A GIF is decoded by a second Glide request from the downloaded file; a still
                    // image is decoded by the still view itself.
                    if (gif) Glide.with(this@ImagePreviewActivity).asGif().load(resource).into(page.animView)
                    else page.staticView.setImageFile(resource)
                    if (position == current) updateBars()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    page.progressView.visibility = View.GONE
                    // A failed load shows the failure image and a toast, and leaves the indicator
                    // and the original button unchanged.
                    page.staticView.setImageResource(R.drawable.load_failed)
                    Toast.makeText(this@ImagePreviewActivity, R.string.toast_load_failed, Toast.LENGTH_SHORT).show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
