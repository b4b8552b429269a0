/*
 * Preloads the bigshot data by delegating to the view model's loadBigshot.
 */
package com.melreto.main.viewmodel

suspend fun HomeStudyVM.preLoadBigshot(){
    loadBigshot()
}
