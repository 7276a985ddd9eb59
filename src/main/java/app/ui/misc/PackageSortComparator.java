/*
 * Raw Comparator that orders UserBagBean package entries by ascending getSort(); any other object
 * passed in fails at the casts with ClassCastException.
 */
package app.ui.misc;

import com.qualavan.wawaji.newmode.UserBagBean;

import java.util.Comparator;

public class PackageSortComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        // Example: sort values 3 and 5 compare to -1, so 3 comes first.
        UserBagBean.DataBean.PackagesBean lhs_sort = (UserBagBean.DataBean.PackagesBean) lhs;
        UserBagBean.DataBean.PackagesBean rhs_sort = (UserBagBean.DataBean.PackagesBean) rhs;
        // Equal sort values return 0.
        return lhs_sort.getSort() > rhs_sort.getSort() ? 1 : (lhs_sort.getSort() < rhs_sort.getSort() ? -1 : 0);
    }
}
