/*
 * Room failures: a common error carrying a message, or an empty room.
 */
package room.model

internal sealed class RoomError {
    class CommonError(val commonError: String = "commonError") : RoomError()
    object EmptyRoomError : RoomError()
}
