package app.net.endpoints;

import com.qualavan.wawaji.newmode.DiscoveryPageBean;

import g.a.j_2;

import m.a0.o;

public interface DiscoveryPageApi {

    /**
     * Gets the discovery page; the request takes no parameters.
     */
    @o("api/v1/discovery/page")
    j_2<DiscoveryPageBean> getDiscoveryPage();
}
