/*
 * Keeps a page cursor for a paged load function and runs loads either directly or as async jobs on
 * a main-thread scope. refresh stores the parameter and loads the initial page, while next reuses
 * that parameter for the following page. Every load goes through DelegateLoad, which moves the
 * cursor after success, and next rolls it back on failure. close cancels the collected jobs and
 * the scope.
 */
package com.melreto.base.mvvm

import com.melreto.base.cons.MagicConstants
import java.io.Closeable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

class PagingHelper<P, R>(
    load: suspend (param: P?, page: Int) -> R? = { _: P?, _: Int -> null },
) : Closeable {
    private var isCustom = false
    var param : P? = null
        private set

    private var mCurrentPage = MagicConstants.INIT_PAGE_NUMBER
    var initalPage = MagicConstants.INIT_PAGE_NUMBER
        private set

    /**
     * For coroutine controller
     */
    private val mCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * For load all [Deferred]
     */
    private val mDeferreds = ArrayList<Deferred<R?>>()

    private val mLoad = DelegateLoad<P?, R>(load)

    fun isCustomJudge() = isCustom
    // null restores the default initial page; the cursor is reset as well, so the next call to
    // next loads the page after it.
    fun setInitPager(initalPage: Int?) {
        this.initalPage = initalPage ?: MagicConstants.INIT_PAGE_NUMBER
        mCurrentPage = this.initalPage
    }
    fun getInitPager() = initalPage

    private fun addController(async: Deferred<R?>) {
        mDeferreds.add(async)
    }

    suspend fun refresh(param: P? = null): R? {
        this.param = param
        return mLoad(param, initalPage)
    }

    fun refreshAsync(param: P? = null) {
        // SupervisorJob keeps one failed load from cancelling the others; the failure stays inside
        // its Deferred.
        addController(mCoroutineScope.async { refresh(param) })
    }

    /**
     * 加载下一页
     *
     */
    suspend fun next(): R? {
        // The cursor is incremented before loading, so overlapping next calls ask for different
        // pages. With cursor 3, page 4 is loaded; if it throws while the cursor is still 4, it
        // goes back to 3.
        val page = ++mCurrentPage
        return try {
            mLoad(param, page)
        } catch (e: Throwable) {
            if (mCurrentPage == page) mCurrentPage = page - 1
            throw e
        }
    }

    /**
     * 异步加载下一页
     */
    fun nextAsync() {
        addController(mCoroutineScope.async {
            next()
        })
    }

    override fun close() {
        mDeferreds.forEach { it.cancel() }
        mCoroutineScope.cancel()
    }

    // Stores the requested page as current after the load returns, even for a null result,
    // unless a later page is already current; the initial page always resets it.
    inner class DelegateLoad<P, R>(
        val load: suspend (param: P, page: Int) -> R?
    ) : suspend (P, Int) -> R? {
        /**
         * coroutineScope waits for any children the load starts before the cursor update runs; if
         * the load throws, that update is skipped.
         */
        override suspend fun invoke(
            param: P,
            page: Int
        ): R? = coroutineScope {
            load(param, page)
        }.apply {
            if (page == this@PagingHelper.initalPage || page > this@PagingHelper.mCurrentPage) {
                this@PagingHelper.mCurrentPage = page
            }
        }
    }
}
