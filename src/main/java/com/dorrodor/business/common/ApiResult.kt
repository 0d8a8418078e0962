/*
 * Represents an API outcome: Success holding its item, or Error holding its throwable.
 */
package com.dorrodor.business.common

sealed class ApiResult<out T> {

    data class Success<out T>(val item: T) : ApiResult<T>()
    data class Error<out T>(val throwable: Throwable) : ApiResult<T>()
}
