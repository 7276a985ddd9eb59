/*
 * FragmentPagerAdapter that serves a fixed list of BaseFragments with matching tab titles; both
 * lists are kept by reference.
 */
package app.ui.tabs;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;

public class SimpleTabPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;


    public SimpleTabPagerAdapter(FragmentManager fm, ArrayList<String> titleList, ArrayList<BaseFragment> fragmentList) {
        super(fm);
        titles = titleList;
        fragments = fragmentList;
    }

    @Override
    public int getCount() {
        // The page count follows fragments, so titles needs at least as many entries or
        // getPageTitle throws IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

}
