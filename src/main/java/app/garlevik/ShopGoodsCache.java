/*
 * Process-wide singleton holding ShopGoodsBean entries in an in-memory EntityCache, filled singly
 * or from a list and looked up by goods id; its clear leaves the cache untouched.
 */
package app.garlevik;

import com.qualavan.wawaji.modules.shop.entity.ShopGoodsBean;

import app.mvp.base.PresenterData;
import app.storage.EntityCache;

import java.util.List;

public class ShopGoodsCache extends PresenterData{
    private static final ShopGoodsCache instance =new ShopGoodsCache();
    private ShopGoodsCache(){}
    private EntityCache<ShopGoodsBean> memoryCache=new EntityCache<>();
    public static final ShopGoodsCache getInstance(){
        return instance;
    }
    public void add(ShopGoodsBean room) {
        memoryCache.addMemoryCache(room);
    }
    public ShopGoodsBean getGoods(int goodsId){
     return  memoryCache.getMemoryCache(goodsId);
    }
    public void add(List<ShopGoodsBean> rooms) {
        memoryCache.addMemoryCache(rooms);
    }


    @Override
    public void clear() {

    }
}
