/*
 * Binds a sectioned list of order products, in which each section is a header row followed by
 * product rows, and lets the user choose items with checkboxes. Checking a row, or pressing its
 * header, goes through checkItem. checkItem keeps checkedIds, each item's checked flag and
 * shippingType in step, recomputes the header state in updateSectionCheckState and passes the ids
 * to the listener. Once a row is chosen, rows with a different shipping type are masked and made
 * unclickable the next time they bind. setData restores earlier choices from the ids given to the
 * constructor. setProductOrderItemIdsListener must be called before any row is checked, because
 * checkItem calls the listener without a null test.
 */
package com.qualavan.wawaji.my.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.OrderUnboundItemsBean;

import app.util.ImageUtils;
import app.util.LogUtils;

import java.util.List;
import java.util.Vector;

public class ProductorOrderSectionsAdapter extends BaseSectionQuickAdapter<OrderUnboundItemsBean.DataBean.ProductSectionEntity, BaseViewHolder> {

    /**
     * Ids of the chosen items, in the order they were checked. The adapter hands this same list to
     * the listener on every change.
     */
    private List<Integer> checkedIds = new Vector<>();
    /**
     * This is the list passed to the constructor, held by reference. Unchecking a row removes its
     * id here as well, so the caller's list shrinks too.
     */
    private List<Integer> preselectedIds = null;

    public ProductorOrderSectionsAdapter(List<Integer> ids, List<OrderUnboundItemsBean.DataBean.ProductSectionEntity> products) {
        // The first layout is used for product rows and the second for section headers.
        super(R.layout.adapter_productor_order, R.layout.adapter_productor_order_head, products);
        this.preselectedIds = ids;
    }

    /**
     * A value of -2 means no item is chosen. Any other value is the shipping type of the first
     * item checked, or the type restored by setData.
     */
    private int shippingType = -2;

    @Override
    public void convert(final BaseViewHolder holder, final OrderUnboundItemsBean.DataBean.ProductSectionEntity entity) {
        // The divider is hidden under the last row of each section.
        holder.setVisible(R.id.id_bottom_split_line, !entity.isSectionLastItem);
        // For normal products convertHead hides the header, so the first row draws the rounded top
        // itself. Other sections get their top corners from the header, so only their last row
        // rounds the bottom.
        if (entity.normalProduct) {
            if (entity.isSectionFirstItem && entity.isSectionLastItem)
                holder.setBackgroundRes(R.id.id_adapter_product_order_item_root, R.drawable.bg_round_corner_all);
            else if (entity.isSectionFirstItem) {
                holder.setBackgroundRes(R.id.id_adapter_product_order_item_root, R.drawable.bg_round_corner_top);
            } else if (entity.isSectionLastItem) {
                holder.setBackgroundRes(R.id.id_adapter_product_order_item_root, R.drawable.bg_round_corner_bottom);
            } else {
                holder.setBackgroundRes(R.id.id_adapter_product_order_item_root, R.drawable.bg_white);
            }
        } else {
            if (entity.isSectionLastItem) {
                holder.setBackgroundRes(R.id.id_adapter_product_order_item_root, R.drawable.bg_round_corner_bottom);
            } else {
                holder.setBackgroundRes(R.id.id_adapter_product_order_item_root, R.drawable.bg_white);
            }
        }
        holder.setText(R.id.session_nickname, entity.getItem().getProduct().getName());
        holder.setText(R.id.session_count, entity.getItem().getQuantity() + "个");
        // The label depends on the product type and, for type "product", on brand_type; only brand
        // types 1 and 2 are styled.
        int brandType = entity.getItem().getProduct().getBrand_type();
        String product_type = entity.getItem().getProduct().getType();
        if ("gift".equals(product_type)) {
            holder.setText(R.id.product_status_txt, "赠品").setBackgroundRes(R.id.product_status_txt, R.drawable.product_status_gift_bg).setTextColor(R.id.product_status_txt, SameApplication.getApplication().getResources().getColor(R.color.white));
        } else if ("product".equals(product_type)) {
            if (brandType == 1) {
                holder.setText(R.id.product_status_txt, "自营").setBackgroundRes(R.id.product_status_txt, R.drawable.product_status_self_bg).setTextColor(R.id.product_status_txt, SameApplication.getApplication().getResources().getColor(R.color.black));
            } else if (brandType == 2) {
                holder.setText(R.id.product_status_txt, "品牌").setBackgroundRes(R.id.product_status_txt, R.drawable.product_status_brand_bg).setTextColor(R.id.product_status_txt, SameApplication.getApplication().getResources().getColor(R.color.white));
            }
        } else {
            holder.setVisible(R.id.product_status_txt, false);
        }
        // Only the first image is shown, and an empty image list skips the call.
        if (entity.getItem().getProduct().getImages().size() > 0) {
            ImageUtils.displayImage(entity.getItem().getProduct().getImages().get(0), holder.<ImageView>getView(R.id.session_avatar));
        }
        // Example: the first checked row has shipping type 1, so a row of type 2 gets the mask and
        // an unclickable checkbox. While shippingType is -2, every row stays clickable.
        if (shippingType != -2 && shippingType != entity.getItem()
                .getProduct()
                .getShipping_type()) {
            holder.setVisible(R.id.mask_view, true);
            holder.getView(R.id.select_check_box).setClickable(false);
        } else {
            holder.setVisible(R.id.mask_view, false);
            holder.getView(R.id.select_check_box).setClickable(true);
        }
        // The previous row's listener is detached before setChecked, so a recycled view does not
        // fire it; the new listener is set only after this.
        ((CheckBox) holder.getView(R.id.select_check_box)).setOnCheckedChangeListener(null);
        // The checkbox is drawn from the stored item flag, not from the view's previous state.
        if (entity.getItem().isChecked()) {
            ((CheckBox) holder.getView(R.id.select_check_box)).setChecked(true);
            LogUtils.e("wawaji-debug", "checked " + getData().size() + " id " + entity.getItem()
                    .getId());
        } else {
            ((CheckBox) holder.getView(R.id.select_check_box)).setChecked(false);
            LogUtils.e("wawaji-debug", "un checked " + getData().size() + " id " + entity.getItem()
                    .getId());
        }

        ((CheckBox) holder.getView(R.id.select_check_box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton compoundButton,
                                         boolean b) {
                checkItem(entity, b);
            }
        });
    }

    /**
     * Checks or unchecks one row: its id joins or leaves the chosen ids (once only), the first
     * checked row fixes the shipping type that every later choice must match, and unchecking the
     * last one resets it to -2 so all rows unmask. The header then follows its rows, and the
     * listener set by setProductOrderItemIdsListener hears the ids.
     */
    private void checkItem(OrderUnboundItemsBean.DataBean.ProductSectionEntity row, boolean checked) {
        Integer id = row.getItem().getId();
        if (checked) {
            // The contains test keeps an id from being added twice when checked is reported again.
            if (!checkedIds.contains(id)) {
                checkedIds.add(id);
                row.getItem()
                        .setChecked(true);
                // Only the first chosen item sets shippingType. Example: ids [] then check id 7 of
                // type 1 gives ids [7] and shippingType 1.
                if (checkedIds.size() == 1) {
                    shippingType = row.getItem()
                            .getProduct()
                            .getShipping_type();
                }
            }
        } else if (checkedIds.size() > 0) {
            checkedIds.remove(id);
            // Removing the id here means a later setData will not check this item again.
            preselectedIds.remove(id);
            if (checkedIds.size() == 0) {
                shippingType = -2;
            }
            row.getItem()
                    .setChecked(false);
        }
        updateSectionCheckState(row);
        LogUtils.e("wawaji-debug", "check " + checkedIds.toString() + " id " + id);
        itemIdsListener.productOrderItemIdsListener(checkedIds);
    }

    /**
     * Finds the header through headPosition and counts the checked rows listed in its
     * itemsPosition. The header is checked only when all of them are. Example: 3 rows with 2
     * checked gives false. A section with no rows gives 0 == 0, so its header is checked.
     */
    private void updateSectionCheckState(OrderUnboundItemsBean.DataBean.ProductSectionEntity ownerEntity) {
        OrderUnboundItemsBean.DataBean.ProductSectionEntity productSectionEntity = getData().get(ownerEntity.headPosition);
        int realCheckedNumber = 0;
        for (int j = 0; j < productSectionEntity.itemsPosition.size(); j++) {
            OrderUnboundItemsBean.DataBean.ProductSectionEntity entity = getData().get(productSectionEntity.itemsPosition.get(j));
            if (entity.getItem().isChecked()) {
                realCheckedNumber = realCheckedNumber + 1;
            }
        }
        if (realCheckedNumber == productSectionEntity.itemsPosition.size()) {
            productSectionEntity.isSectionChecked = true;
            // getViewByPosition returns null when the header is off screen. Then only
            // isSectionChecked is stored, and convertHead applies it on the next bind.
            CheckBox checkBox = (CheckBox) getViewByPosition(productSectionEntity.realPosition, R.id.id_adapter_product_order_item_head_cb);
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
            return;
        } else {
            productSectionEntity.isSectionChecked = false;
            CheckBox checkBox = (CheckBox) getViewByPosition(productSectionEntity.realPosition, R.id.id_adapter_product_order_item_head_cb);
            if (checkBox != null) {
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * Binds a header row. Its checkbox uses a click listener, so setChecked during binding does
     * not act on the section's rows.
     */
    @Override
    public void convertHead(BaseViewHolder helper, final OrderUnboundItemsBean.DataBean.ProductSectionEntity entity) {
        helper.setVisible(R.id.id_adapter_product_order_item_head_container, !entity.normalProduct);//正常商品不显示标题
        if (entity.normalProduct)
            helper.setBackgroundColor(R.id.id_adapter_product_order_item_head_container, 0);
        else
            helper.setBackgroundRes(R.id.id_adapter_product_order_item_head_container, R.drawable.bg_round_corner_top);
        helper.setText(R.id.id_adapter_product_order_item_head_tv, entity.header);
        final CheckBox headCheckBox = (CheckBox) helper.getView(R.id.id_adapter_product_order_item_head_cb);
        // The saved section state is set before the click listener is attached.
        headCheckBox.setChecked(entity.isSectionChecked);
        headCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("wawaji-debug", "convertHead " + entity.isSectionChecked);
                // The header click sets each differing row on screen through its checkbox, whose
                // listener runs checkItem; rows off screen go through checkItem directly.
                boolean isCheckAll;//当前是否标题点击" 全选 "模式
                // By the time onClick runs, the click has already toggled the box, so isChecked
                // gives the state the user asked for.
                isCheckAll = headCheckBox.isChecked();
                for (int j = 0; j < entity.itemsPosition.size(); j++) {
                    OrderUnboundItemsBean.DataBean.ProductSectionEntity productSectionEntity = getData().get(entity.itemsPosition.get(j));
                    // Rows already in the wanted state are skipped, so checkItem does not run for
                    // them again.
                    if (productSectionEntity.getItem().isChecked() == isCheckAll) continue;
                    if (isCheckAll && shippingType != -2 && shippingType != productSectionEntity.getItem()
                            .getProduct()
                            .getShipping_type()) continue;
                    // The flag is set first. If the row is off screen, checkItem still receives
                    // the wanted state directly.
                    productSectionEntity.getItem().setChecked(isCheckAll);
                    CheckBox checkBox = (CheckBox) getViewByPosition(productSectionEntity.realPosition, R.id.select_check_box);
                    if (checkBox != null) {
                        checkBox.setChecked(isCheckAll);
                    } else {
                        checkItem(productSectionEntity, isCheckAll);
                    }
                }
                // Rows of another shipping type are skipped above, so the header follows its rows
                // again instead of staying checked.
                updateSectionCheckState(entity);
            }
        });
    }

    /**
     * Reconciles the new data with preselectedIds and room_id by setting item flags, checkedIds,
     * shippingType and header states. Nothing happens when the constructor got null ids.
     */
    public void setData(final List<OrderUnboundItemsBean.DataBean.ProductSectionEntity> data, int room_id) {
        //重新加载之前check过的条目
        if (preselectedIds != null) {
            // Every matching item is checked, and shippingType ends with the type of the last
            // match in list order.
            for (OrderUnboundItemsBean.DataBean.ProductSectionEntity item : data) {
                if (item.getItem() != null && preselectedIds.contains(item.getItem()
                        .getId())) {
                    item.getItem()
                            .setChecked(true);
                    shippingType = item.getItem()
                            .getProduct()
                            .getShipping_type();
                }
            }
            // Every preselected id is copied, whether or not a row in data matched it.
            checkedIds.addAll(preselectedIds);
            LogUtils.e("wawaji-debug", "setData " + checkedIds.toString());

            // The loop stops at the first preselected row. Its header is checked when the
            // preselected count equals that section's row count. Example: 2 ids and a section of 2
            // rows gives a checked header.
            for (OrderUnboundItemsBean.DataBean.ProductSectionEntity item : data) {
                if (item.getItem() != null && preselectedIds.contains(item.getItem()
                        .getId())) {
                    shippingType = item.getItem()
                            .getProduct()
                            .getShipping_type();
                    if (preselectedIds.size() == data.get(item.headPosition).itemsPosition.size()) {
                        data.get(item.headPosition).isSectionChecked = true;
                    } else {
                        data.get(item.headPosition).isSectionChecked = false;
                    }
                    break;
                }
                // When room_id is -1 or more negative, this test is skipped. Otherwise a row of
                // that room that comes before any preselected row checks its own header and ends
                // the loop.
                if (room_id > -1) {
                    if (item.getItem() != null && room_id == item.getItem()
                            .getRoom()
                            .getId()) {
                        data.get(item.headPosition).isSectionChecked = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Receives the adapter's own checkedIds list, so the ids change as later rows are checked.
     */
    public interface OrderItemIdsListener {
        public void productOrderItemIdsListener(List<Integer> itemIdsListener);
    }

    private OrderItemIdsListener itemIdsListener;

    public void setProductOrderItemIdsListener(OrderItemIdsListener itemIdsListener) {
        this.itemIdsListener = itemIdsListener;
    }
}
