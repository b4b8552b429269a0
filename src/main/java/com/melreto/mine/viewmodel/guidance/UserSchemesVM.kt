/*
 * Loads a user's schemes page by page from GuidanceRepository and deletes single schemes.
 * loadSchemes resets the shared pageBody to the first page and loadMore advances it; both then
 * call requestSchemes, which marks each result as a refresh or an append by whether pageBody is
 * still on the first page, using the END variant when no records came back. When a request fails
 * on a page past the first, the page number is stepped back.
 */
package com.melreto.mine.viewmodel.guidance

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.main.GuidanceRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.body.PageBody
import com.melreto.entity.main.guidance.IndustryDTO

/**
 	类描述：用户方案列表
 */
class UserSchemesVM(application: Application) : BaseVM(application) {
	/**
	 * Shared page state: loadSchemes and loadMore set pageNum before requestSchemes reads it.
	 */
	val pageBody = PageBody(MagicConstants.INIT_PAGE_NUMBER, MagicConstants.PAGE_SIZE)
	
	private val _userSchemesResult = LiveDoubleData<ListShowMethodEnum, List<IndustryDTO>>()
	val userSchemesResult = _userSchemesResult as LiveData<DoubleData<ListShowMethodEnum, List<IndustryDTO>>>
	
	override fun preLoad(showLoad: Boolean?) {
		if (showLoad == true) {
			showFullLoading()
		}
		loadSchemes()
	}
	
	fun loadSchemes() {
		pageBody.pageNum = MagicConstants.INIT_PAGE_NUMBER
		requestSchemes()
	}
	
	private fun requestSchemes() {
		launch(true, {
			val response = GuidanceRepository.schemes(pageBody)
			handleRequest(response, {
				hideFullLoading()
				//当前无数据状态
				if (it.data.records.isNullOrEmpty()) {
					// An empty first page gives REFRESH_END, and an empty later page gives
					// APPEND_END.
					if (pageBody.pageNum == MagicConstants.INIT_PAGE_NUMBER) {
						_userSchemesResult.notifyValue(ListShowMethodEnum.REFRESH_END, it.data.records)
					} else {
						_userSchemesResult.notifyValue(ListShowMethodEnum.APPEND_END, it.data.records)
					}
				} else { //当前有数据
					if (pageBody.pageNum == MagicConstants.INIT_PAGE_NUMBER) {
						_userSchemesResult.notifyValue(ListShowMethodEnum.REFRESH, it.data.records)
					} else {
						_userSchemesResult.notifyValue(ListShowMethodEnum.APPEND, it.data.records)
					}
				}
			})
		}, {
			//错误出错状态
			if (!isInitPage(pageBody.pageNum)) pageBody.pageNum--
			postPageViewInvilidate(requestActionLiveData)
		})
	}
	
	/**
	 * Incremented before the request; if it fails, the error handler decrements it back, so a
	 * retry asks for the same page.
	 */
	fun loadMore() {
		pageBody.pageNum++
		requestSchemes()
	}
	
	fun delScheme(id: String, position: Int) {
		launch(false, {
			showLoading()
			val response = GuidanceRepository.delScheme(id)
			handleRequest(response, {
				hideLoading()
				// Reports success with the delete path and the position of the removed item.
				requestActionLiveData.value = ResultEvent(
					"/melreto-enterprise-service/api-common/v1/guidance/user/delScheme",
					true, "", position
				)
			})
		})
	}
}
