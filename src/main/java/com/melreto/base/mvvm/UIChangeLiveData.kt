package com.melreto.base.mvvm

/**
 * The UI events a BaseVM sends to its screen; each event is made on first use.
 */
class UIChangeLiveData {

    private val events = HashMap<String, SingleLiveEvent<*>>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> event(name: String): SingleLiveEvent<T> =
        events.getOrPut(name) { SingleLiveEvent<T>() } as SingleLiveEvent<T>

    val showLoadingEvent: SingleLiveEvent<String> get() = event("showLoading")
    val hideLoadingEvent: SingleLiveEvent<Void?> get() = event("hideLoading")
    val showToastEvent: SingleLiveEvent<String?> get() = event("showToast")
    val showErrorEvent: SingleLiveEvent<Void?> get() = event("showError")
    val showNetErrorEvent: SingleLiveEvent<Void?> get() = event("showNetError")
    val showFullLoadingEvent: SingleLiveEvent<String?> get() = event("showFullLoading")
    val hideFullLoadingEvent: SingleLiveEvent<Void?> get() = event("hideFullLoading")

    /** Drops every event, so the cleared view model holds no observers. */
    fun clear() {
        events.clear()
    }
}
