package com.dorrodor.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Where a call runs and where its result is delivered; use cases take one so tests can run them
 * synchronously.
 */
data class HandleCallSchedulers(val subscribeSchedulers: Scheduler, val observeSchedulers: Scheduler) {
    companion object {
        val defaultSchedulers = HandleCallSchedulers(Schedulers.io(), AndroidSchedulers.mainThread())
    }
}
