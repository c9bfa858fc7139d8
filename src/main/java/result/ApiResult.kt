/*
 * Models request outcomes: a Success carrying data, or a Failure carrying an ErrorKind and
 * optional text. toFailure turns a thrown exception into a Failure, and fromStatus turns an error
 * body into an Http kind; both expose a MediaVerificationError code through ErrorKind.code.
 * Failure is an ApiResult<Nothing>, so it fits any ApiResult<T>.
 */
package result

import com.bravirex.sdk_components.common.managers.request_manager.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/** The outcome of one request. */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Failure(val kind: ErrorKind, val throwable: String? = null) : ApiResult<Nothing>()
}

/** Why a request failed; [code] is the MediaVerificationError code it shows as. */
sealed class ErrorKind(val code: String) {
    /**
     * The four network kinds share NETWORK_ERROR's code, so a code alone cannot tell them apart,
     * while matching on the object can.
     */
    object NoInternet : ErrorKind(MediaVerificationError.NETWORK_ERROR.code)
    object RequestTimeout : ErrorKind(MediaVerificationError.NETWORK_ERROR.code)
    object ConnectTimeout : ErrorKind(MediaVerificationError.NETWORK_ERROR.code)
    object SocketTimeout : ErrorKind(MediaVerificationError.NETWORK_ERROR.code)
    object Unknown : ErrorKind(MediaVerificationError.OTHER.code)

    /** The server's error body's code wins. */
    class Http(error: VerificationErrorResponse?) : ErrorKind(error?.code ?: MediaVerificationError.OTHER.code)

    companion object {
        /**
         * For example, an error body with code "X" gives an Http kind whose code is "X", and a
         * null body gives OTHER's code.
         */
        fun fromStatus(status: Int, error: VerificationErrorResponse?): ErrorKind = Http(error)
    }
}

/**
 * The failure of a request that threw: network errors by kind, anything else Unknown. A
 * cancellation is rethrown, so a cancelled caller stays cancelled.
 */
internal fun Throwable.toFailure(): ApiResult.Failure = ApiResult.Failure(
    when (this) {
        is UnknownHostException -> ErrorKind.NoInternet
        is HttpRequestTimeoutException -> ErrorKind.RequestTimeout
        is ConnectTimeoutException -> ErrorKind.ConnectTimeout
        is SocketTimeoutException -> ErrorKind.SocketTimeout
        is CancellationException -> throw this
        else -> ErrorKind.Unknown
    }
)
