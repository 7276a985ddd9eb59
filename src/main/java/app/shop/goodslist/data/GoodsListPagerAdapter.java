/*
 * Supplies one goods-list fragment per pager item, keyed by that item's navigation id; the
 * remaining pager behaviour comes from HomePagerAdapter.
 */
package app.shop.goodslist.data;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import app.home.tabs.HomePagerAdapter;

import com.qualavan.wawaji.modules.shop.goodslist.GoodsListFragment;

import java.util.List;

public class GoodsListPagerAdapter extends HomePagerAdapter {

    public GoodsListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public GoodsListPagerAdapter(FragmentManager fm, List<HomePagerAdapter.PagerItemData> dataBeanList) {
        super(fm, dataBeanList);
    }

    @Override
    public Fragment createCustomFragment(HomePagerAdapter.PagerItemData data) {
        // The navigation id is the only per-tab input passed to the fragment.
        return GoodsListFragment.newInstance(data.getNavigation_id());
    }

}
