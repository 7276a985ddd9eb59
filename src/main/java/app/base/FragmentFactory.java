/*
 * Maps a page type code to a new BaseFragment, optionally passing it a Bundle of arguments.
 */
package app.base;

import android.os.Bundle;

import com.qualavan.wawaji.home.fragment.FindFragment;
import com.qualavan.wawaji.home.fragment.MyFragment;
import com.qualavan.wawaji.home.fragment.QuestionFragment;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameListFragment;
import com.qualavan.wawaji.modules.shop.detail.GoodsDetailFragment;
import com.qualavan.wawaji.modules.shop.main.ShopFragment;
import com.qualavan.wawaji.modules.shop.quadaren.QuadaRenFragment;

/**
 * The pages CommFragmentActivity and GoodsDetailActivity show on their own, by type.
 */
public class FragmentFactory {

    /**
     * No code 7 is defined, so create returns null for it as for any unknown code.
     */
    public static final int TYPE_GOODS_DETAIL = 1;
    public static final int TYPE_ALCHEMY_RECORD = 2;
    public static final int TYPE_ARENA = 3;
    public static final int TYPE_PACKAGE = 4;
    public static final int TYPE_SHOP = 5;
    public static final int TYPE_DISCOVER = 6;
    public static final int TYPE_ANSWER = 8;

    /**
     * args may be null; null is returned for an unknown type.
     */
    public static BaseFragment create(int type, Bundle args) {
        // Assigned in every case that breaks, so it is never read unset below.
        BaseFragment fragment;
        switch (type) {
            case TYPE_GOODS_DETAIL:
                // Goods detail gets args through its own factory and returns at once, so the
                // setArguments step below is skipped for it.
                return GoodsDetailFragment.newInstance(args);
            case TYPE_ALCHEMY_RECORD:
                fragment = QuadaRenFragment.newInstance();
                break;
            case TYPE_ARENA:
                fragment = new ArenaGameListFragment();
                break;
            case TYPE_PACKAGE:
                fragment = new MyFragment();
                break;
            case TYPE_SHOP:
                fragment = ShopFragment.newInstance();
                break;
            case TYPE_DISCOVER:
                fragment = new FindFragment();
                break;
            case TYPE_ANSWER:
                fragment = new QuestionFragment();
                break;
            default:
                return null;
        }
        // Arguments are set only when given. A non-null args replaces any Bundle a newInstance
        // call already set, while null keeps it.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }
}
