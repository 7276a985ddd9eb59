/*
 * Lets the user pick stored items and a delivery address, then asks the server to ship them,
 * paying postage by Alipay, by WeChat or with a free-freight card. On create it pages through all
 * unbound items and fetches addresses at the same time. Both paths end in loadShippingFee, which
 * only requests a quote once itemIds is non-empty and an address is set. The adapter's check
 * listener, the address picker and the address dialog all re-run loadShippingFee, so shippingFee
 * follows the current itemIds and address. payAndShippingOnClick reads that quote to choose
 * between the card, free and paid routes.
 */
package com.qualavan.wawaji.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.pay.AliPayBean;
import com.qualavan.wawaji.modules.userinfo.widget.UserInfoBottomEditDialog;
import com.qualavan.wawaji.my.adapter.ProductorOrderSectionsAdapter;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.DataObject;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.newmode.OrderShippingBean;
import com.qualavan.wawaji.newmode.OrderShippingFeeBean;
import com.qualavan.wawaji.newmode.OrderUnboundItemsBean;
import com.qualavan.wawaji.newmode.PayNewWeixinBean;
import com.qualavan.wawaji.newmode.UserAddressBean;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.base.BaseTitleActivity;
import app.dialog.CommonDialog;
import app.pay.PayManager;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 申请发货：选择寄存中的娃娃、收货地址，付邮费或用免邮卡寄出。
 * extras: "id" 预选的订单条目，"roomId" 预选该扭蛋机的全部扭蛋
 */
public class RequestSentOutGoodsActivty extends BaseTitleActivity {

    /**
     * Request code for AddRemarksActivity, matched again in onActivityResult.
     */
    private static final int REQUEST_REMARKS = 1;
    /**
     * Page size for both the unbound-items and the address requests; addresses are fetched as one
     * first page only, so at most this many are ever listed.
     */
    private static final int PAGE_SIZE = 50;
    //扭蛋的场次类型
    private static final int SESSION_TYPE_CAPSULE_TOYS = 5;

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.productor_order_recycler_view)
    public RecyclerView productorOrderRecyclerView;
    @BindView(R.id.id_productor_order_sv)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.user_nickname)
    public TextView userNickname;
    @BindView(R.id.user_phone)
    public TextView userPhone;
    @BindView(R.id.user_address)
    public TextView userAddress;
    @BindView(R.id.add_user_address_txt)
    public TextView addUserAddressTxt;
    @BindView(R.id.add_remarks_txt)
    public TextView addRemarksTxt;
    @BindView(R.id.postage_txt)
    public TextView postageTxt;
    @BindView(R.id.user_address_layout)
    public RelativeLayout userAddressLayout;
    @BindView(R.id.pay_and_shipping_txt)
    public TextView payAndShippingTxt;
    @BindView(R.id.remarks_tips_txt)
    public TextView remarksTipsTxt;
    @BindView(R.id.remarks_context_txt)
    public TextView remarksContextTxt;
    @BindView(R.id.add_remarks_layout)
    public RelativeLayout addRemarksLayout;
    @BindView(R.id.modify_address_txt)
    public TextView modifyAddressTxt;
    @BindView(R.id.id_free_freight_card_count_tv)
    public TextView freeFreightCardCountTv;
    @BindView(R.id.id_free_freight_card_tips_tv)
    public TextView freeFreightCardTipsTv;
    @BindView(R.id.id_free_freight_card_use_cb)
    public CheckBox freeFreightCardCb;
    @BindView(R.id.request_send_goods_tips)
    public TextView requestSendGoodsTips;
    @BindView(R.id.postage_tips_txt)
    public TextView postageTipsTxt;

    private ProductorOrderSectionsAdapter adapter;
    /**
     * Ids checked when the list is first shown: the "id" extra plus, when a "roomId" extra is
     * given, every capsule of that machine; trimmed to items still present before use.
     */
    private List<Integer> preselectedIds = new ArrayList<>();
    /**
     * -1 when the "roomId" extra is absent.
     */
    private int roomId;
    /**
     * Accumulates every page from loadUnboundItems; it is cleared before a reload so pages are not
     * appended twice.
     */
    private List<OrderUnboundItemsBean.DataBean.ListsBean> unboundItems = new ArrayList<>();
    // checked order item ids
    private List<Integer> itemIds = new ArrayList<>();

    /**
     * Replaced wholesale on each loadAddresses reply; its indexes line up with the options built
     * in selectUserAddressOnClick.
     */
    private List<UserAddressBean.DataBean.ListsBean> addresses = new ArrayList<>();
    /**
     * Currently chosen address, or null when the user has none, in which case loadShippingFee
     * requests nothing.
     */
    private UserAddressBean.DataBean.ListsBean address;
    /**
     * Remarks text from AddRemarksActivity, sent with both shipping requests; null until the user
     * returns one.
     */
    private String remarksData;
    // postage and free-freight card for the current items and address
    private OrderShippingFeeBean.DataBean shippingFee;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_sent_out_goods);
        ButterKnife.bind(this);
        titleBar.setTitleBarText(getString(R.string.request_send_goods_title));

        // 0 means no "id" extra was passed, so nothing is preselected from it.
        int itemId = getIntent().getIntExtra("id", 0);
        if (itemId != 0) {
            preselectedIds.add(itemId);
        }
        roomId = getIntent().getIntExtra("roomId", -1);

        productorOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        productorOrderRecyclerView.setNestedScrollingEnabled(false);
        // Stays disabled until a quote reports at least one card and a non-zero fee.
        freeFreightCardCb.setEnabled(false);

        // Both loads run at once; a quote is only requested after items are selected and an
        // address exists, whichever reply arrives last.
        loadUnboundItems(0);
        loadAddresses();
    }

    /**
     * 寄存中的娃娃，逐页取完
     */
    private void loadUnboundItems(final int nextId) {
        // Recurses with each page's next_id and renders only after the last page, so the list is
        // built once from every page; nextId 0 asks for the first page.
        HttpMethods.getInstance().getOrderUnboundItems(PAGE_SIZE, nextId, new SameSubscriber<OrderUnboundItemsBean>() {
            @Override
            public void onError(Throwable e) {
                // A failed page ends the chain, so the list is not rendered at all.
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderUnboundItemsBean bean) {
                if (isActivityDestroyed() || bean == null || !bean.isSucceed() || bean.getData() == null) {
                    return;
                }
                if (bean.getData().getLists() != null) {
                    unboundItems.addAll(bean.getData().getLists());
                }
                // For example, next_id 120 fetches the page after it, while next_id 0 or a missing
                // page ends the recursion and shows the list.
                if (bean.getData().getPage() != null && bean.getData().getPage().getNext_id() != 0) {
                    loadUnboundItems(bean.getData().getPage().getNext_id());
                } else {
                    showUnboundItems();
                }
            }
        });
    }

    /**
     * Groups all fetched items into adapter sections, applies the preselection, binds a fresh
     * adapter and requests a quote for the preselected items.
     */
    private void showUnboundItems() {
        // Normal products share one section with a hidden header; capsule toys get one section per
        // machine.
        List<OrderUnboundItemsBean.DataBean.ListsBean> normal = new ArrayList<>();
        // LinkedHashMap keeps machines in the order their first capsule arrived, so the sections
        // follow the server order.
        LinkedHashMap<Integer, List<OrderUnboundItemsBean.DataBean.ListsBean>> rooms = new LinkedHashMap<>();
        List<Integer> presentIds = new ArrayList<>();
        for (OrderUnboundItemsBean.DataBean.ListsBean item : unboundItems) {
            // Collected so that preselected ids not returned by the server can be dropped.
            presentIds.add(item.getId());
            // A capsule with no room data falls back to the normal section.
            if (item.getSession_type() == SESSION_TYPE_CAPSULE_TOYS && item.getRoom() != null) {
                List<OrderUnboundItemsBean.DataBean.ListsBean> group = rooms.get(item.getRoom().getId());
                if (group == null) {
                    group = new ArrayList<>();
                    rooms.put(item.getRoom().getId(), group);
                }
                group.add(item);
                // Opened from a capsule machine: all of its capsules are preselected.
                if (item.getRoom().getId() == roomId && !preselectedIds.contains(item.getId())) {
                    preselectedIds.add(item.getId());
                }
            } else {
                normal.add(item);
            }
        }
        // An item that is no longer in storage cannot be preselected.
        preselectedIds.retainAll(presentIds);
        List<OrderUnboundItemsBean.DataBean.ProductSectionEntity> sections = new ArrayList<>();
        if (!normal.isEmpty()) {
            // The empty title together with normalProduct true makes the hidden header of the
            // shared section.
            addSection(sections, "", true, normal);
        }
        for (List<OrderUnboundItemsBean.DataBean.ListsBean> group : rooms.values()) {
            // A group is only created when an item is added to it, so get(0) always exists and
            // names the section after its machine.
            addSection(sections, group.get(0).getRoom().getName(), false, group);
        }
        // A new adapter each time, since it keeps the checked ids of the list it was made for.
        adapter = new ProductorOrderSectionsAdapter(preselectedIds, sections);
        // Each check change replaces itemIds with a copy of the adapter's ids and requests a new
        // quote.
        adapter.setProductOrderItemIdsListener(ids -> {
            itemIds = new ArrayList<>(ids);
            loadShippingFee();
        });
        // The machine's capsules are already preselected above, so no room id is passed on.
        adapter.setData(sections, -1);
        // Bound, so the adapter can find the rows' check boxes.
        adapter.bindToRecyclerView(productorOrderRecyclerView);
        // The selection starts from the preselected ids; with none, loadShippingFee returns early
        // and the postage stays blank.
        itemIds = new ArrayList<>(preselectedIds);
        loadShippingFee();
    }

    /**
     * Appends a header entity and its item entities to sections, recording their indexes in the
     * flat list. Example: if sections already holds 3 entries and two items are added, the head
     * gets headPosition and realPosition 3, the items get realPosition 4 and 5 with headPosition
     * 3, and head.itemsPosition becomes [4, 5].
     */
    private void addSection(List<OrderUnboundItemsBean.DataBean.ProductSectionEntity> sections, String title, boolean normalProduct,
                            List<OrderUnboundItemsBean.DataBean.ListsBean> items) {
        OrderUnboundItemsBean.DataBean.ProductSectionEntity head = new OrderUnboundItemsBean.DataBean.ProductSectionEntity(true, title);
        head.normalProduct = normalProduct;
        // Read before the head is added, so this equals the head's own index.
        head.headPosition = sections.size();
        head.realPosition = sections.size();
        head.itemsPosition = new ArrayList<>();
        sections.add(head);
        for (int i = 0; i < items.size(); i++) {
            OrderUnboundItemsBean.DataBean.ProductSectionEntity entity = new OrderUnboundItemsBean.DataBean.ProductSectionEntity(items.get(i));
            entity.normalProduct = normalProduct;
            // The first and last flags mark the section's top and bottom rows; a one-item section
            // has both set.
            entity.isSectionFirstItem = i == 0;
            entity.isSectionLastItem = i == items.size() - 1;
            entity.headPosition = head.headPosition;
            entity.realPosition = sections.size();
            head.itemsPosition.add(sections.size());
            sections.add(entity);
        }
    }

    /**
     * 收货地址，默认用第一个
     */
    private void loadAddresses() {
        // Only the first page, up to PAGE_SIZE addresses, is requested.
        HttpMethods.getInstance().getUserAddress(PAGE_SIZE, 0, new SameSubscriber<UserAddressBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserAddressBean bean) {
                if (isActivityDestroyed() || bean == null || !bean.isSucceed()) {
                    return;
                }
                addresses.clear();
                if (bean.getData() != null && bean.getData().getLists() != null) {
                    addresses.addAll(bean.getData().getLists());
                }
                // Keep the chosen address when it still exists (it may just have been modified).
                UserAddressBean.DataBean.ListsBean chosen = null;
                // Matching by id swaps in the refreshed copy of the chosen address, so edits
                // appear; the loop does not break, so with duplicate ids the last match wins.
                for (UserAddressBean.DataBean.ListsBean item : addresses) {
                    if (address != null && item.getId() == address.getId()) {
                        chosen = item;
                    }
                }
                // Falls back to the first address, or to null when the list is empty, which shows
                // the add-address prompt.
                if (chosen == null && !addresses.isEmpty()) {
                    chosen = addresses.get(0);
                }
                address = chosen;
                bindAddress();
                // The quote is requested again because the chosen address may change the postage.
                loadShippingFee();
            }
        });
    }

    /**
     * Shows either the address card or the add-address prompt, never both.
     */
    private void bindAddress() {
        if (address == null) {
            userAddressLayout.setVisibility(View.GONE);
            addUserAddressTxt.setVisibility(View.VISIBLE);
            return;
        }
        userAddressLayout.setVisibility(View.VISIBLE);
        addUserAddressTxt.setVisibility(View.GONE);
        userNickname.setText(address.getRecipent_name());
        userPhone.setText(address.getRecipent_mobile());
        // The address is stored with "|" separators, shown as spaces.
        if (address.getRecipent_address() != null) {
            userAddress.setText(address.getRecipent_address().replace("|", " "));
        }
    }

    /**
     * 邮费和免邮卡，随所选娃娃和地址变化
     */
    private void loadShippingFee() {
        // The old quote is cleared first so a stale fee or card cannot be used while the new one
        // loads, or after the selection becomes empty.
        shippingFee = null;
        postageTxt.setText("");
        freeFreightCardCountTv.setText("0");
        freeFreightCardCb.setChecked(false);
        freeFreightCardCb.setEnabled(false);
        if (itemIds.isEmpty() || address == null) {
            return;
        }
        // Captured so the reply can be checked against the selection current at that moment.
        final String ids = joinIds();
        HttpMethods.getInstance().getOrderShippingFee(new SameSubscriber<OrderShippingFeeBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderShippingFeeBean bean) {
                // A reply for an older selection is dropped.
                if (isActivityDestroyed() || !ids.equals(joinIds())) {
                    return;
                }
                // A failed reply shows the server message, while a null bean is dropped silently.
                if (bean == null || !bean.isSucceed() || bean.getData() == null) {
                    if (bean != null) {
                        ToastUtils.showToast(bean.getMsg());
                    }
                    return;
                }
                shippingFee = bean.getData();
                // The fee is divided by 100 for display: 1200 shows as 12.0 after the currency
                // prefix.
                postageTxt.setText(StringUtils.getRmbString() + shippingFee.getFee() / 100d);
                int cardCount = shippingFee.getCard() == null ? 0 : shippingFee.getCard().getCount();
                freeFreightCardCountTv.setText(String.valueOf(cardCount));
                // The card can be chosen only when there is at least one and postage is due; a
                // zero fee ships free anyway.
                freeFreightCardCb.setEnabled(cardCount > 0 && shippingFee.getFee() > 0);
            }
        }, ids, address.getId());
    }

    /**
     * Joins itemIds with commas: [3, 7, 12] gives "3,7,12" and an empty list gives "".
     */
    private String joinIds() {
        StringBuilder builder = new StringBuilder();
        for (Integer id : itemIds) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(id);
        }
        return builder.toString();
    }

    @OnClick(R.id.add_user_address_txt)
    public void addUserAddressOnClick() {
        // A null address opens the dialog for a new one; on save it reloads the addresses.
        showAddressEditDialog(true, null);
    }

    @OnClick(R.id.modify_address_txt)
    public void modifyAddressOnClick() {
        if (address != null) {
            showAddressEditDialog(false, address);
        }
    }

    private void showAddressEditDialog(boolean create, UserAddressBean.DataBean.ListsBean listsBean) {
        UserInfoBottomEditDialog dialog = new UserInfoBottomEditDialog(this, create, listsBean);
        dialog.setSaveListener(new UserInfoBottomEditDialog.SaveCallback() {
            @Override
            public void save() {
                // Reloading lets the new or edited address appear, and an edited one is chosen
                // again by its id.
                loadAddresses();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    /**
     * 选择收货地址
     */
    @OnClick(R.id.user_address_layout)
    public void selectUserAddressOnClick() {
        // With no addresses, tapping the address area opens the create dialog instead.
        if (addresses.isEmpty()) {
            addUserAddressOnClick();
            return;
        }
        List<OptionsBean> options = new ArrayList<>();
        for (UserAddressBean.DataBean.ListsBean item : addresses) {
            // Option text matches the bindAddress format, with "|" shown as spaces.
            String text = item.getRecipent_name() + " " + item.getRecipent_mobile() + " "
                    + (item.getRecipent_address() == null ? "" : item.getRecipent_address().replace("|", " "));
            options.add(new OptionsBean().title(text));
        }
        new DialogManager(this, new ActionBean()
                .title(getString(R.string.request_send_goods_select_address))
                .type("actionCallbackComm")
                .option(options)
                .onSelectListener(new ActionBean.OnSelectListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSelect(int position, OptionsBean option) {
                        // position indexes addresses directly because the options were built in
                        // the same order.
                        address = addresses.get(position);
                        bindAddress();
                        loadShippingFee();
                    }
                })).show();
    }

    @OnClick(R.id.add_remarks_layout)
    public void addRemarksOnClick() {
        Intent intent = new Intent(this, AddRemarksActivity.class);
        intent.putExtra("add_remarks_data", remarksData);
        startActivityForResult(intent, REQUEST_REMARKS);
    }

    @OnClick(R.id.id_free_freight_card_tips_tv)
    public void showFreeCardTipDialog() {
        new CommonDialog(this, getString(R.string.free_freight_card_tips_title), getString(R.string.free_freight_card_tips_message), true).show();
    }

    /**
     * 付邮费并发货；用免邮卡或无需邮费时直接发货
     */
    @OnClick(R.id.pay_and_shipping_txt)
    public void payAndShippingOnClick() {
        // Checks run in order: selection, then address, then quote.
        if (itemIds.isEmpty()) {
            ToastUtils.showToast("请选择要寄送的娃娃");
            return;
        }
        if (address == null) {
            ToastUtils.showToast("请添加收货地址");
            return;
        }
        // With no quote yet (still loading or failed), it asks again instead of shipping at an
        // unknown fee.
        if (shippingFee == null) {
            ToastUtils.showToast("正在计算邮费，请稍后");
            loadShippingFee();
            return;
        }
        final String ids = joinIds();
        final int addressId = address.getId();
        // When the card box is checked, the card id is sent so the card covers the postage.
        if (freeFreightCardCb.isChecked() && shippingFee.getCard() != null) {
            requestShipping(ids, addressId, shippingFee.getCard().getId());
        } else if (shippingFee.getFee() <= 0) {
            requestShipping(ids, addressId, 0);
        } else {
            // Otherwise postage is due and the user picks Alipay or WeChat.
            PayManager.showPaySelectDialog(this, new PayManager.PaySelectListener() {
                @Override
                public void onSelectAli() {
                    requestAliShipping(ids, addressId);
                }

                @Override
                public void onSelectWechat() {
                    // Checked before any request, so no shipping order is sent when the WeChat
                    // client is missing.
                    if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
                        ToastUtils.showToast("您还未安装微信客户端");
                        return;
                    }
                    // cardId 0 with a positive fee is the WeChat-paid route; the reply carries the
                    // payment parameters.
                    requestShipping(ids, addressId, 0);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * 发货；没有免邮卡且需要邮费时按微信支付下单，回包带微信支付参数
     */
    private void requestShipping(String ids, int addressId, int cardId) {
        HttpMethods.getInstance().getOrderShipping(new SameSubscriber<OrderShippingBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderShippingBean bean) {
                if (isActivityDestroyed() || bean == null) {
                    return;
                }
                if (!bean.isSucceed()) {
                    ToastUtils.showToast(bean.getMsg());
                    return;
                }
                PayNewWeixinBean.DataBean pay = bean.getData();
                // Only a reply with a prepay id opens WeChat; the card and free routes go straight
                // to the confirmation.
                if (pay != null && StringUtils.isNotBlank(pay.getPrepayid())) {
                    PayReq req = new PayReq();
                    req.appId = "WECHAT_APP_ID";
                    req.partnerId = pay.getPartnerid();
                    req.prepayId = pay.getPrepayid();
                    req.nonceStr = pay.getNoncestr();
                    // The timestamp is sent to WeChat as a string.
                    req.timeStamp = String.valueOf(pay.getTimestamp());
                    req.packageValue = pay.getPackageX();
                    req.sign = pay.getSign();
                    SameApplication.getApplication().getmWxApi().sendReq(req);
                }
                // Runs right after the WeChat request is sent, without waiting for its result.
                shippingRequested();
            }
        }, ids, addressId, remarksData, cardId);
    }

    /**
     * Creates the shipping order for Alipay; the server replies with an order string that
     * PayManager.payAli is given.
     */
    private void requestAliShipping(String ids, int addressId) {
        HttpMethods.getInstance().getAliOrderShipping(new SameSubscriber<DataObject<AliPayBean>>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(DataObject<AliPayBean> bean) {
                if (isActivityDestroyed() || bean == null) {
                    return;
                }
                // A missing order string counts as a failure and shows the server message.
                if (!bean.isSucceed() || bean.data == null || StringUtils.isEmpty(bean.data.order)) {
                    ToastUtils.showToast(bean.getMsg());
                    return;
                }
                // Alipay pays from this activity, so it stays open; the sent items leave the list.
                PayManager.payAli(RequestSentOutGoodsActivty.this, bean.data.order);
                // RESULT_OK is set now so the caller sees a change even though this screen stays
                // open.
                setResult(RESULT_OK);
                // Cleared before loadUnboundItems(0) so the new pages are not appended to the old
                // ones; roomId is kept, so capsules of that machine still in storage are
                // preselected again.
                unboundItems.clear();
                itemIds.clear();
                preselectedIds.clear();
                loadUnboundItems(0);
            }
        }, ids, addressId, remarksData);
    }

    private void shippingRequested() {
        ToastUtils.showToast("已申请发货");
        // Reports success to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data updates the remarks; cancelling keeps the earlier text.
        if (requestCode == REQUEST_REMARKS && resultCode == RESULT_OK && data != null) {
            remarksData = data.getStringExtra("add_remarks_data");
            remarksContextTxt.setText(remarksData);
            // The tip shows again when the remarks come back blank.
            remarksTipsTxt.setVisibility(StringUtils.isBlank(remarksData) ? View.VISIBLE : View.GONE);
        }
    }
}
