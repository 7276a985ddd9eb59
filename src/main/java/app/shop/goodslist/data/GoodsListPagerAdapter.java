package app.shop.goodslist.data;

import androidx.fragment.app.Fragment;

import b.q.b.h_2;

import app.home.tabs.BasePagerAdapter;

import com.qualavan.wawaji.modules.shop.goodslist.GoodsListFragment;

import java.util.List;

/**
 * Builds one GoodsListFragment per tab, keyed by that tab's navigation id.
 */
public class GoodsListPagerAdapter extends BasePagerAdapter {

    public GoodsListPagerAdapter(h_2 fm) {
        super(fm);
    }

    public GoodsListPagerAdapter(h_2 fm, List<BasePagerAdapter.PagerItemData> dataBeanList) {
        super(fm, dataBeanList);
    }

    @Override
    public Fragment createCustomFragment(PagerItemData data) {
        return GoodsListFragment.newInstance(data.getNavigation_id());
    }

}
