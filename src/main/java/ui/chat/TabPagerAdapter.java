package ui.chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b.q.b.l_2;

import java.util.ArrayList;

/**
 * Pager adapter that serves fragments and tab titles by the same index, so both lists must be the
 * same length.
 */
public class TabPagerAdapter extends l_2 {
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> list, ArrayList<String> titles) {
        super(fm);
        this.fragments = list;
        this.titles = titles;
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
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
