/*
 * Preloads the recommendations by delegating to the view model's loadRecomend.
 */
package com.melreto.main.viewmodel

suspend fun HomeStudyVM.preLoadRecommend(){
    loadRecomend()
}
