/*
 * Serves PrideRiaPresenter fragments and their tab titles from two parallel lists. The page count
 * comes from the fragments only, so titles needs at least that many entries. setTitleList swaps
 * the titles and triggers a pager refresh.
 */
package app.prideria.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.prideria.presenter.PrideRiaPresenter;

import java.util.ArrayList;

public class EggsPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<PrideRiaPresenter> fragments;
    private ArrayList<String> titles;

    public EggsPagerAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<PrideRiaPresenter> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public PrideRiaPresenter getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void setTitleList(ArrayList<String> titles) {
        this.titles = titles;
        // Makes the pager re-query the count and titles after the swap.
        notifyDataSetChanged();
    }
}
