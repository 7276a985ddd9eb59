/*
 * Pager adapter over a list of ready-made views. instantiateItem adds the view for a position to
 * the container and returns that same view as the page key, and destroyItem removes it.
 * isViewFromObject therefore matches pages by identity. The list is kept by reference, not copied.
 */
package app.home.tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Vector;

public class ViewListPagerAdapter extends PagerAdapter {

    private Vector<View> views;

    public ViewListPagerAdapter(Vector<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
