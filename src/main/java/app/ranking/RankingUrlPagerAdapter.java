/*
 * Pairs caller-supplied titles and fragments by position. getItem gives each fragment new
 * arguments holding only a fixed rank page url under web_url, with no tag id.
 */
package app.ranking;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;

public class RankingUrlPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;

    public RankingUrlPagerAdapter(FragmentManager fm, ArrayList<String> titleList, ArrayList<BaseFragment> fragmentList) {
        super(fm);
        this.titles = titleList;
        this.fragments = fragmentList;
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
        BaseFragment tt = fragments.get(position);
        Bundle bundle = new Bundle();
        // Each call replaces the fragment's arguments with a new bundle, so anything set on it
        // earlier is lost.
        bundle.putString("web_url", "https://app.example/wwj/rank.html");
        tt.setArguments(bundle);
        return tt;
    }
}
