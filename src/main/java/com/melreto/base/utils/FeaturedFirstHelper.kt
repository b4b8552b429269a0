/*
 * Turns a tapped FeaturedFirstDTO into navigation by building ARouter postcards, or Bundles for
 * RouterManager. jump and linkAction both switch on the string linkType, but they read different
 * codes and open different screens, and any code a method does not list does nothing. Only the
 * category case is asynchronous: it launches in the activity's lifecycleScope and waits on
 * getSecondCategoryCount for a subcategory count from MainCommonRepository. It then picks a screen
 * from that count.
 */
package com.melreto.base.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.main.service.CategoryDTO
import kotlinx.coroutines.launch

object FeaturedFirstHelper {

    /**
     * Opens VerticalImageAc keyed by the DTO's firstId; the type extra passes the second-level
     * category route to that screen as a plain string.
     */
    @JvmStatic
    fun jumpMelreToBaoDetail(activity: FragmentActivity, featuredFirstDTO: FeaturedFirstDTO) {
        val postCard = ARouter.getInstance().build("/main/VerticalImageAc")
            .withString("id", featuredFirstDTO.firstId)
        postCard.withString("type", "/main/secondServiceTypeAc")
        postCard.navigation(activity) {}
    }

    /**
     * Same destination as the overload above, for callers that hold only an id; callers pass a
     * link id here, while the DTO overload reads firstId.
     */
    @JvmStatic
    fun jumpMelreToBaoDetail(activity: FragmentActivity, linkId: String) {
        val postCard = ARouter.getInstance().build("/main/VerticalImageAc")
            .withString("id", linkId)
        postCard.withString("type", "/main/secondServiceTypeAc")
        postCard.navigation(activity) {}
    }

    /**
     * 链接类型 0：二级分类 1：搜索 2：服务详情 3：文章详情
     */
    @JvmStatic
    fun jump(activity: FragmentActivity, featuredFirstDTO: FeaturedFirstDTO) {
        when (featuredFirstDTO.linkType) {
            "0" -> {
                //有二级分类则进入二级分类，否则进入搜索
                activity.lifecycleScope.launch {
                    // Suspends until the lookup finishes. The result is the subcategory count, 0
                    // when the response has no data, or -1 when the request threw.
                    val subCount =
                        getSecondCategoryCount(activity, featuredFirstDTO.linkId, false)
                    if (activity is BaseMVVMAc<*, *>) {
                        activity.hideProgress()
                    }
                    // A count of -1 matches neither branch, so a failed lookup leaves the user on
                    // the current screen.
                    if (subCount > 0) {
                        val category = CategoryDTO(
                            featuredFirstDTO.linkId,
                            featuredFirstDTO.title,
                            featuredFirstDTO.icon,
                            featuredFirstDTO.remark
                        )
                        // The destination receives the category as a JSON string of a CategoryDTO
                        // built from the DTO's link id, title, icon and remark.
                        val postCard = ARouter.getInstance().build("/main/secondServiceTypeAc")
                            .withString("data", JSON.toJSONString(category))
                        postCard.navigation(activity) {}
                    } else if (subCount == 0) {
                        val card = ARouter.getInstance().build("/main/serviceSearchAc")
                            .withString("word", featuredFirstDTO.title)
                        card.navigation(activity) { }
                    }
                }
            }
            "1" -> {
                val postCard = ARouter.getInstance().build("/main/serviceSearchAc")
                    .withString("word", featuredFirstDTO.title)
                postCard.navigation(activity) { }
            }
            "2" -> {
                val bundle = Bundle().apply {
                    putString("id", featuredFirstDTO.linkId)
                    putInt("preSource", 4)
                }
                RouterManager.navigation("/main/serviceDetail", bundle)
            }
            "3" -> {
                val bundle = Bundle().apply {
                    putString("id", featuredFirstDTO.linkId)
                }
                RouterManager.navigation(activity, "/discover/ArticleDetailAc", bundle)
            }
        }
    }

    /**
     * 返回二级分类数量，请求失败时返回 -1
     */
    private suspend fun getSecondCategoryCount(
        activity: FragmentActivity,
        parentId: String,
        filterLink: Boolean?,
    ): Int {
        // Starts at -1 so the caller gets the failure value if the launched block never assigns
        // it.
        var itemCount = -1
        // Runs in the activity's lifecycleScope and is joined below, so the function returns only
        // after itemCount is written; if the scope is cancelled, the job stops with it.
        val job = activity.lifecycleScope.launch {
            //查找是否存在二级
            if (activity is BaseMVVMAc<*, *>) {
                activity.showProgress()
            }
            itemCount = try {
                MainCommonRepository.getCategory(parentId, filterLink, "").data?.size ?: 0
            } catch (e: Exception) {
                -1
            }
            if (activity is BaseMVVMAc<*, *>) {
                activity.showProgress()
            }
        }
        job.join()
        return itemCount
    }

    @JvmStatic
    fun linkAction(requireActivity: FragmentActivity, data: FeaturedFirstDTO) {
        // Code "8" opens the web page whose address is in content rather than linkId, and "10"
        // keys the banner screen by firstId.
        when (data.linkType) {
            "2" -> {
                val postcard = ARouter.getInstance().build("/main/ServicePremiumDetail")
                    .withString("id", data.linkId)
                postcard.navigation(requireActivity) { }
            }
            "8" -> {
                val postcard = ARouter.getInstance().build("/main/WebH5Ac")
                    .withString("h5Type", "0")
                    .withString("url", data.content)
                postcard.navigation(requireActivity) { }
            }
            "10" -> {
                val postCard = ARouter.getInstance().build("/main/PremiumBannerContentAc")
                    .withString("id", data.firstId)
                postCard.navigation(requireActivity) { }
            }
        }
    }
}
