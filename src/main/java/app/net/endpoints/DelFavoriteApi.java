package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface DelFavoriteApi {
    /**
     * The product id is sent as the "product_id" field.
     */
    @e_2
    @o("api/v1/user/del-favorite")
    j_2<BaseObject> getUserDelFavorite(@c_2("product_id") int product_id);
}
