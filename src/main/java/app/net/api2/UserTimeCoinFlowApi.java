package app.net.api2;

import com.qualavan.wawaji.my.beans.UserTimeCoinBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

/**
 * 时间币流水记录
 */
public interface UserTimeCoinFlowApi {
    /**
     * Sends the limit as a "limit" field of the request.
     */
    @e_2
    @o("api/v1/user/timecoin-flow")
    j_2<UserTimeCoinBean> getUserTimeCoinFlow(@c_2("limit") int limit);
}
