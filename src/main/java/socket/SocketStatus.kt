package socket

/** A status SocketManager publishes on its status flow; none is defined yet. */
enum class SocketStatus
