package com.melreto.base.data.net.store

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.discover.article.TagsDTO

//获取热门词汇标签
suspend fun StoreRepository.topStoreHotWords(categoryId: String): ApiResponse<List<TagsDTO>> =
    storeApi.topStoreHotWords(categoryId)
