package ps.center.business.utils.free;

/**
 * The outcome of a free trial claim.
 */
public enum FreeReceiveStatus {
    RECEIVE_SUCCESS,
    VIP_NOT_CAN_RECEIVE,
    FREE_RECEIVE_OVER
}
