/*
 * Concrete job that sends the new zone id to the server. When the reply names a different physical
 * zone with a TCP address, it saves both and reconnects the game socket.
 */
package game.request;

import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.newmode.ZoneChangeBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.ZoneChangeApi;

import app.util.LogUtils;
import app.util.StringUtils;

import io.reactivex.Flowable;

public class ZoneChangeRequest extends MvpHttpJob<ZoneChangeBean> {

    private int zoneId;
    public ZoneChangeRequest(int zone_id) {
        zoneId = zone_id;
    }

    @Override
    public Flowable create() {
        return createService(ZoneChangeApi.class).getZoneChange(addParam("zone_id", zoneId).buildBody());
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onNext(ZoneChangeBean bean) {
        // Replies that are null, not successful or have a blank tcp are ignored, as errors are in
        // onError.
        if(bean != null && bean.isSucceed() && StringUtils.isNotBlank(bean.getData().getTcp())) {
            int phyZoneId = bean.getData().getPhyZoneId();
            // This local zoneId shadows the field and is used only in the log line.
            int zoneId = bean.getData().getZoneId();
            String tcp = bean.getData().getTcp();
            int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
            LogUtils.e("wawaji-debug", "lazyFetchData zoneId " + zoneId + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + phyZoneId);
            // Only a change of physical zone reconnects. With 3 stored and 5 in the reply, it
            // saves 5 and the new tcp before connecting; a reply of 3 leaves the current
            // connection alone.
            if(phyZoneId != oldPhyZoneId) {
                PreferenceManager.getInstance().setPhyZoneId(phyZoneId);
                PreferenceManager.getInstance().setSocketTcp(tcp);
                GameManager.getInstance().connect(tcp);
            }
        }
    }
}
