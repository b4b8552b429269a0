/*
 * Preloads the guide list by calling refresh on the view model's mGuidePaging.
 */
package com.melreto.main.viewmodel

suspend fun HomeStudyVM.preLoadGuideRefresh(){
    mGuidePaging.refresh()
}
