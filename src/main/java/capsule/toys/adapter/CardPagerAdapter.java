/*
 * Pages capsule-toy detail cards, one fragment per room bean. Each fragment receives its bean
 * under "data" and the shared room id under "roomId". Through CardViewProvider it exposes each
 * fragment's card view and a fixed base elevation.
 */
package capsule.toys.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.qualavan.wawaji.modules.capsuletoys.fragment.CapsuleToysDetailsFragment;
import com.qualavan.wawaji.newmode.PrideRiaRoomBean;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends FragmentStatePagerAdapter implements CardViewProvider {

    private List<CapsuleToysDetailsFragment> fragments;
    private float baseElevation;
    private List<PrideRiaRoomBean.DataBean> beans = new ArrayList<>();

    public CardPagerAdapter(FragmentManager fm, float baseElevation, List<PrideRiaRoomBean.DataBean> listsBeanList,String roomId) {
        super(fm);
        fragments = new ArrayList<>();
        this.baseElevation = baseElevation;
        this.beans = listsBeanList;
        // An empty list yields a pager with zero pages.
        if (listsBeanList.size() > 0) {

            for (PrideRiaRoomBean.DataBean listsBean : listsBeanList) {
                Bundle bundle;
                CapsuleToysDetailsFragment fragment;
                bundle = new Bundle();
                fragment = new CapsuleToysDetailsFragment();
                bundle.putSerializable("data", listsBean);
                bundle.putString("roomId", roomId);
                fragment.setArguments(bundle);
                addCardFragment(fragment);
            }
        }
    }

    public void addCardFragment(CapsuleToysDetailsFragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return fragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // The fragment manager may return a restored instance instead of the one created in the
        // constructor. Storing it here keeps getCardViewAt pointing at the fragment that is
        // actually on screen.
        fragments.set(position, (CapsuleToysDetailsFragment) fragment);
        return fragment;
    }

}
