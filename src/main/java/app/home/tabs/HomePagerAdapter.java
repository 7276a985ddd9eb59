/*
 * Turns a list of PagerItemData tabs into pager fragments and titles. getItem first offers each
 * tab to createCustomFragment. When that returns null, it picks a fragment by the tab's type and
 * passes the tag id, zone id and name as arguments. The adapter owns its tab list: both
 * constructors copy into a new list, and setData appends to it.
 */
package app.home.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ixbelia.IxbeLiaListPresenter;

import com.qualavan.wawaji.comm.base.CommScrollWebFragment;
import com.qualavan.wawaji.find.fragment.HomeRankingListFragment;
import com.qualavan.wawaji.home.fragment.CategoryFragment;
import com.qualavan.wawaji.home.fragment.HomeAllFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
        this.tabItems = new ArrayList<>();
    }

    public HomePagerAdapter(FragmentManager fm, List<PagerItemData> tabItems){
        super(fm);
        // Copying into a fresh list means later setData calls never change the caller's list.
        this.tabItems = new ArrayList<>();
        this.tabItems.addAll(tabItems);
        notifyDataSetChanged();
    }

    /**
     * The field is public and can be reassigned; getCount returns 0 if it is set to null.
     */
    public List<PagerItemData> tabItems;

    @Override
    public int getCount() {
        return tabItems == null ? 0 : tabItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A non-null result from the hook wins over every built-in type in the switch below.
        Fragment fragment = createCustomFragment(tabItems.get(position));
        if (fragment != null) return fragment;
        // Types 1 and 2 both map to CategoryFragment. A type outside 0 to 4 gets an empty
        // fragment, since FragmentPagerAdapter needs a real fragment here.
        switch (tabItems.get(position).getType()) {
            case 0: //首页
                fragment = new HomeAllFragment();
                Bundle bundle = new Bundle();
                // Example: a tab with type 0, tag id 5 and zone id 2 gets a HomeAllFragment whose
                // arguments hold tag_id 5, tag_zone_id 2 and the tab's name.
                bundle.putInt("tag_id", tabItems.get(position).getTag_id());
                bundle.putInt("tag_zone_id", tabItems.get(position).getZone_id());
                bundle.putString("tag_name", tabItems.get(position).getName());
                fragment.setArguments(bundle);
                break;
            case 1:
            case 2:
                fragment = new CategoryFragment();
                bundle = new Bundle();
                bundle.putInt("tag_id", tabItems.get(position).getTag_id());
                bundle.putInt("tag_zone_id", tabItems.get(position).getZone_id());
                bundle.putString("tag_name", tabItems.get(position).getName());

                fragment.setArguments(bundle);
                break;
            // Ranking tabs pass only tag_id and tag_name; no zone id is set.
            case 3: //排行榜
                fragment = new HomeRankingListFragment();
                bundle = new Bundle();
                bundle.putInt("tag_id", tabItems.get(position).getTag_id());
                bundle.putString("tag_name", tabItems.get(position).getName());

                fragment.setArguments(bundle);
                break;
            case 4: //其他
                // Type 4 tabs whose url contains the listed path get the fragment built by
                // IxbeLiaListPresenter. Any other url opens in a scrolling web fragment titled
                // with the tab's name.
                if (tabItems.get(position).getUrl().contains("app.example/egg/list")) {
                    fragment = IxbeLiaListPresenter.createFragment();
                } else {
                    fragment = CommScrollWebFragment.newInstance(tabItems.get(position).getUrl(), tabItems.get(position).getName());
                }
                break;
            default:
                fragment = new Fragment();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come straight from the tab names, in the same order as the fragments.
        return tabItems.get(position).getName();
    }

    /**
     * This appends rather than replaces, so passing the same list twice shows each tab twice.
     */
    public void setData(List<PagerItemData> dataBeanList) {
        tabItems.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Subclasses override this hook to supply their own fragment for a tab. This default returns
     * null for every tab, which leaves the choice to the type switch in getItem.
     */
    public Fragment createCustomFragment(PagerItemData dataBean){
        return null;
    }

    /**
     * Describes one tab. getType selects the fragment, and getItem handles types 0 to 4.
     */
    public interface PagerItemData {
        String getName();

        String getUrl();

        int getType();

        int getTag_id();

        int getZone_id();

        void setType(int newType);

        int getNavigation_id();
    }
}
