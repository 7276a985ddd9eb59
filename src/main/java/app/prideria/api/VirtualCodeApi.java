package app.prideria.api;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface VirtualCodeApi {

    @e_2
    @o("api/v1/virtual/getcode")
    j_2<BaseObject> getVirtualGetCode(@c_2("product_item_id") int productItemId);
}
