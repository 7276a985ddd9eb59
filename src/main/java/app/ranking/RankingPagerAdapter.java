/*
 * Fragment pager over ranking fragments and titles supplied by the caller, paired by position.
 * getItem returns the stored fragment after giving it fresh arguments: descUrl under web_url and
 * the tag id under tag_id. Every page therefore receives the same url and tag.
 */
package app.ranking;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;

public class RankingPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;
    private int tagId;
    private String descUrl;

    public RankingPagerAdapter(FragmentManager fm, ArrayList<String> titleList, ArrayList<BaseFragment> fragmentList, int tagId, String descUrl) {
        super(fm);
        this.titles = titleList;
        this.fragments = fragmentList;
        this.tagId = tagId;
        this.descUrl = descUrl;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list. The titles list needs at least as many
        // entries, or getPageTitle throws for the extra positions.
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
        bundle.putString("web_url", descUrl);
        bundle.putInt("tag_id", tagId);
        tt.setArguments(bundle);
        return tt;
    }
}
