/*
 * Shows one tab per capsule-toy tag, titled with the tag's name. Each tab is a new list fragment
 * that receives the tag's id under "tag".
 */
package capsule.toys.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qualavan.wawaji.modules.capsuletoys.fragment.CapsuleToysListFragment;
import com.qualavan.wawaji.newmode.TagListBean;

import java.util.ArrayList;
import java.util.List;

public class TagPagerAdapter extends FragmentPagerAdapter {
    private List<TagListBean.DataBean> tags = new ArrayList<>();

    public TagPagerAdapter(FragmentManager  fm, List<TagListBean.DataBean> dataBeanList) {
        super(fm);
        // The list is stored by reference, not copied, so getCount and the titles follow the
        // caller's list.
        this.tags = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tags.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so a
        // fresh instance per call is expected.
        Fragment fragment = new CapsuleToysListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag",tags.get(position).getTag_id());
        fragment.setArguments(bundle);
        return fragment;
    }
}
