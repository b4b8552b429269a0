/*
 * Emits loading with no data, then waits for the first database value and starts the network call
 * while emitting loading with the cached rows. A successful response is saved on the disk thread
 * and a fresh database query is then emitted as success. A failure emits an error that carries the
 * cached rows.
 */
package com.melreto.im.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.enums.APIErrorCode
import com.melreto.im.data.warrper.Resource
import com.melreto.im.rongcloud.utils.ExecutorHelper

/**
 * Serves what the database holds, asks the server, stores a successful answer and serves the database again.
 * Build on the main thread.
 */
abstract class NetworkBoundResource<ResultType, RequestType : ApiResponse<*>?> {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        // Only the first database value is used here; it triggers the fetch.
        result.addSource(dbSource) {
            result.removeSource(dbSource)
            fetchFromNetwork(dbSource)
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // The database source is re-added so cached rows show as loading while the request runs.
        result.addSource(dbSource) { result.value = Resource.loading(it) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            // A null response, or any status other than the success code, takes the error path.
            if (response?.status == APIErrorCode.SUCCESS.code) {
                ExecutorHelper.getInstance().diskIO().execute {
                    saveCallResult(response)
                    // The code switches back to the main thread because MediatorLiveData sources
                    // are added there.
                    ExecutorHelper.getInstance().mainThread().execute {
                        result.addSource(loadFromDb()) { result.value = Resource.success(it) }
                    }
                }
            } else {
                onFetchFailed(response?.status)
                result.addSource(dbSource) { result.value = Resource.error(response?.message, it) }
            }
        }
    }

    protected open fun onFetchFailed(status: String?) {}

    fun asLiveData(): LiveData<Resource<ResultType>> = result

    protected abstract fun saveCallResult(item: RequestType)

    protected abstract fun loadFromDb(): LiveData<ResultType>

    protected abstract fun createCall(): LiveData<RequestType>
}
