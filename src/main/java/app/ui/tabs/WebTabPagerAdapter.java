/*
 * FragmentPagerAdapter over a given list of BaseFragments and titles; each fragment it hands out
 * gets a Bundle with a fixed web_url, and the titles can be swapped later.
 */
package app.ui.tabs;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;

public class WebTabPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;


    public WebTabPagerAdapter(FragmentManager fm, ArrayList<String> titleList, ArrayList<BaseFragment> fragmentList) {
        super(fm);
        titles = titleList;
        fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public BaseFragment getItem(int position) {
        BaseFragment item = fragments.get(position);
        // A fresh Bundle replaces the fragment's earlier arguments on every call.
        Bundle bundle = new Bundle();
        bundle.putString("web_url", "http://baidu.com");
        item.setArguments(bundle);
        return item;
    }

    public void setTitleList(ArrayList<String> titleList) {
        titles = titleList;
        // Only the titles change, and the new list must still cover every fragment.
        notifyDataSetChanged();
    }
}
