/*
 * Shows one game session's record and what can be done with its prize. gameType picks which
 * service loads the detail (competition, question, capsule toys, or the doll machine for anything
 * else), and every reply goes through onGameDetail, which stores it, binds the product, session
 * and order views and rebuilds the list of actions. Clicking an action reads the action query
 * parameter from its URL and leads to the coin-exchange dialog, the shipping request or the appeal
 * screen. A refund, a confirmed shipping request or a sent appeal reload the detail, so the screen
 * is always redrawn from a fresh server reply.
 */
package com.qualavan.wawaji.modules.mydoll.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.activity.WowTouTiaoWebActivity;
import com.qualavan.wawaji.my.activity.AppealActivty;
import com.qualavan.wawaji.my.activity.RequestSentOutGoodsActivty;
import com.qualavan.wawaji.my.activity.ScratchVideoActivity;
import com.qualavan.wawaji.my.adapter.GameDetailActionAdapter;
import com.qualavan.wawaji.newmode.OrderRefundBean;
import com.qualavan.wawaji.newmode.UserGameDetailBean;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.analytics.AppConfig;
import app.base.BaseTitleActivity;
import app.dialog.CommonDialog;
import app.eggs.detail.ActionDetailDialog;
import app.mvp.job.HttpJobManager;
import app.util.AnalyticsUtils;
import app.util.AndroidUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import capsule.toys.loader.CapsuleGameDetailLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏记录详情：extras "game_id"（场次 id）、"game_type"（0 抓娃娃，1 竞技场，2 有问必答，5 扭蛋）
 */
public class GameDetailNewActivity extends BaseTitleActivity {
    //竞技场的type
    private static final int TYPE_COMPETITION = 1;
    //有问必答的type
    private static final int TYPE_QUESTION = 2;
    //扭蛋的type
    private static final int TYPE_CAPSULE_TOYS = 5;

    //申请发货
    private static final String ACTION_REQUEST_SHIPPING = "request-shipping";
    //不退货（退币）
    private static final String ACTION_EXCHANGE_TO_COIN = "exchange-to-coin";
    //申诉
    private static final String ACTION_APPEAL = "appeal";

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to decide
     * whether to reload.
     */
    private static final int REQUEST_SHIPPING = 1;
    private static final int REQUEST_APPEAL = 2;

    /**
     * Every view below is bound by ButterKnife.bind in onCreate, and none of them may be used
     * before that call.
     */
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.session_avatar)
    public ImageView sessionAvatar;
    @BindView(R.id.session_status)
    public TextView sessionStatus;
    @BindView(R.id.session_nickname)
    public TextView sessionNickname;
    @BindView(R.id.session_time)
    public TextView sessionTime;
    @BindView(R.id.count_txt)
    public TextView countTxt;
    @BindView(R.id.count_layout)
    public RelativeLayout countLayout;
    @BindView(R.id.game_video_layout)
    public RelativeLayout gameVideoLayout;
    @BindView(R.id.number_txt)
    public TextView numberTxt;
    @BindView(R.id.number_layout)
    public RelativeLayout numberLayout;
    @BindView(R.id.current_status_txt)
    public TextView currentStatusTxt;
    @BindView(R.id.current_status_layout)
    public RelativeLayout currentStatusLayout;
    @BindView(R.id.game_detail_action_recycler_view)
    public RecyclerView gameDetailActionRecyclerView;
    @BindView(R.id.user_nickname)
    public TextView userNickname;
    @BindView(R.id.user_phone)
    public TextView userPhone;
    @BindView(R.id.send_goods_status)
    public TextView sendGoodsStatus;
    @BindView(R.id.remarks_key_txt)
    public TextView remarksKeyTxt;
    @BindView(R.id.remarks_value_txt)
    public TextView remarksValueTxt;
    @BindView(R.id.remarks_layout)
    public RelativeLayout remarksLayout;
    @BindView(R.id.order_layout)
    public LinearLayout orderLayout;
    @BindView(R.id.user_address)
    public TextView userAddress;
    @BindView(R.id.order_info_txt)
    public TextView orderInfoTxt;
    @BindView(R.id.source_txt)
    public TextView sourceTxt;
    @BindView(R.id.source_layout)
    public RelativeLayout sourceLayout;
    @BindView(R.id.product_status_txt)
    public TextView productStatusTxt;
    @BindView(R.id.prepare_send_goods_iv)
    public ImageView prepareSendGoodsIv;
    @BindView(R.id.prepare_send_goods_txt)
    public TextView prepareSendGoodsTxt;
    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.send_goods_already_iv)
    public ImageView sendGoodsAlreadyIv;
    @BindView(R.id.send_goods_already_txt)
    public TextView sendGoodsAlreadyTxt;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.send_goods_arrived_iv)
    public ImageView sendGoodsArrivedIv;
    @BindView(R.id.send_goods_arrived_txt)
    public TextView sendGoodsArrivedTxt;
    @BindView(R.id.send_goods_info_layout)
    public RelativeLayout sendGoodsInfoLayout;
    @BindView(R.id.game_status_iv)
    public ImageView gameStatusIv;
    @BindView(R.id.game_status_txt)
    public TextView gameStatusTxt;
    @BindView(R.id.doll_status_layout)
    public RelativeLayout dollStatusLayout;
    @BindView(R.id.line_number)
    public View lineNumber;
    @BindView(R.id.copy_number_txt)
    public TextView copyNumberTxt;
    @BindView(R.id.check_detail)
    public TextView checkDetail;
    @BindView(R.id.action_layout)
    public RelativeLayout actionLayout;
    @BindView(R.id.user_address_key)
    public TextView userAddressKey;
    @BindView(R.id.shipping_status_tv)
    public TextView shippingStatusTv;
    @BindView(R.id.shipping_down_iv)
    public ImageView shippingDownIv;
    @BindView(R.id.expire_time_tv)
    public TextView expireTimeTv;
    @BindView(R.id.get_exchange_code_txt)
    public TextView getExchangeCodeTxt;
    @BindView(R.id.exchange_code_txt)
    public TextView exchangeCodeTxt;
    @BindView(R.id.copy_exchange_code_txt)
    public TextView copyExchangeCodeTxt;
    @BindView(R.id.instructions_title_txt)
    public TextView instructionsTitleTxt;
    @BindView(R.id.instructions_content_txt)
    public TextView instructionsContentTxt;
    @BindView(R.id.virtual_layout)
    public LinearLayout virtualLayout;
    @BindView(R.id.session_avatar_container)
    public RelativeLayout sessionAvatarContainer;
    @BindView(R.id.carriage_card_layout)
    public LinearLayout carriageCardLayout;
    @BindView(R.id.expire_virture_time_tv)
    public TextView expireVirtureTimeTv;
    @BindView(R.id.get_virture_exchange_code_txt)
    public TextView getVirtureExchangeCodeTxt;
    @BindView(R.id.instructions_virture_title_txt)
    public TextView instructionsVirtureTitleTxt;
    @BindView(R.id.instructions_virture_content_txt)
    public TextView instructionsVirtureContentTxt;

    /**
     * Both are read once from the intent in initData; a missing extra gives 0, which for gameType
     * means the doll-machine request.
     */
    private int gameId;
    private int gameType;

    /**
     * Last succeeded reply; null until one arrives, and once set its data is never null, which the
     * click handlers rely on.
     */
    private UserGameDetailBean userGameDetail;
    /**
     * Only the starting list for the action adapter; onGameDetail later hands the adapter each
     * reply's own action list.
     */
    private List<UserGameDetailBean.DataBean.ActionBean> actions = new ArrayList<>();
    private GameDetailActionAdapter actionAdapter;

    // 申述的状态
    private int worksheetState;

    /**
     * Kept as text for the refund call and parsed back to int for the shipping screen; null until
     * a reply lists at least one order item.
     */
    private String productOrderItemId;

    /**
     * Held in a field so the dialog's own button listeners can dismiss it.
     */
    private CommonDialog confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_new);
        // Must run before any bound view is touched, since the title and initData both use them.
        ButterKnife.bind(this);
        titleBar.setTitleBarText(getString(R.string.game_detail_title));
        initData();
    }

    private void initData() {
        gameId = getIntent().getIntExtra("game_id", 0);
        gameType = getIntent().getIntExtra("game_type", 0);
        LogUtils.e("wawaji-debug", "gameType " + gameType + " gameId " + gameId);

        gameDetailActionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        actionAdapter = new GameDetailActionAdapter(actions, 0);
        gameDetailActionRecyclerView.setAdapter(actionAdapter);
        actionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the "action" query parameter of the item's URL matters, e.g. "...?action=refund".
            String url = actionAdapter.getData().get(position).getUrl();
            // Blank URLs do nothing; a URL without the parameter passes null, which
            // actionsListener ignores.
            if (StringUtils.isNotBlank(url)) {
                actionsListener(Uri.parse(url).getQueryParameter("action"));
            }
        });
        // Nothing in the game detail describes virtual prizes or carriage cards.
        virtualLayout.setVisibility(View.GONE);
        carriageCardLayout.setVisibility(View.GONE);

        // Called once here; later reloads come from a refund or from an activity result.
        loadGameDetail();
    }

    private void loadGameDetail() {
        // Every service takes the session id as text.
        String id = String.valueOf(gameId);
        SameSubscriber<UserGameDetailBean> subscriber = new SameSubscriber<UserGameDetailBean>() {
            @Override
            public void onError(Throwable e) {
                // Errors are only logged, so the screen keeps whatever was bound before.
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserGameDetailBean gameDetailBean) {
                onGameDetail(gameDetailBean);
            }
        };
        // Only the capsule type uses the job manager loader; the other three share one subscriber,
        // and all four end in onGameDetail. E.g. game_type 0 or 3 falls to the doll-machine
        // request.
        if (gameType == TYPE_COMPETITION) {
            HttpMethods.getInstance().getCompetitionUserGameDetail(id, subscriber);
        } else if (gameType == TYPE_QUESTION) {
            HttpMethodsQuestion.getInstance().getQuestionUserGameDetail(id, subscriber);
        } else if (gameType == TYPE_CAPSULE_TOYS) {
            // Loader errors are only logged, as with the shared subscriber.
            HttpJobManager.getInstance().netRequest(new CapsuleGameDetailLoader(id) {
                @Override
                public void onError(Throwable t) {
                    LogUtils.e(t.toString());
                }

                @Override
                public void onNext(UserGameDetailBean gameDetailBean) {
                    onGameDetail(gameDetailBean);
                }
            });
        } else {
            HttpMethods.getInstance().getUserGameDetail(id, subscriber);
        }
    }

    private void onGameDetail(UserGameDetailBean gameDetailBean) {
        // Failed or empty responses leave the previous detail untouched.
        if (isActivityDestroyed() || gameDetailBean == null || !gameDetailBean.isSucceed() || gameDetailBean.getData() == null) {
            return;
        }
        // Stored before binding, so the click handlers read the same reply that is on screen.
        userGameDetail = gameDetailBean;
        UserGameDetailBean.DataBean data = gameDetailBean.getData();
        bindGameDetail(data);
        // Replaces the adapter's rows with the reply's actions, so the starting list is no longer
        // shown.
        actionAdapter.setNewData(data.getAction());
        // Hidden for a null or empty list, e.g. a reply with no actions hides the whole action
        // block.
        actionLayout.setVisibility(data.getAction() == null || data.getAction().isEmpty() ? View.GONE : View.VISIBLE);
        if (data.getWorksheet() != null) {
            worksheetState = data.getWorksheet().getState();
            // The adapter draws its rows from this state, so notifyDataSetChanged redraws them
            // after it changes.
            actionAdapter.setStatus(worksheetState);
            actionAdapter.notifyDataSetChanged();
        }
        // The first order item is the one shipped or exchanged for coins.
        if (data.getProduct_order_items() != null && data.getProduct_order_items().size() > 0) {
            productOrderItemId = String.valueOf(data.getProduct_order_items().get(0).getId());
        }
    }

    /**
     * 绑定游戏详情
     */
    private void bindGameDetail(UserGameDetailBean.DataBean data) {
        // With no product, the image, name and product badge keep whatever they showed before.
        UserGameDetailBean.DataBean.ProductBean product = data.getProduct();
        if (product != null) {
            if (product.getImages() != null && product.getImages().size() > 0) {
                ImageUtils.displayImage(product.getImages().get(0), sessionAvatar);
            }
            sessionNickname.setText(product.getName());
            bindProductStatus(product.getBrand_type(), product.getType());
        }
        UserGameDetailBean.DataBean.SessionBean session = data.getSession();
        // won decides the colour, icon and whether the count and current status rows show;
        // statusText stays null for question games, leaving both status texts unchanged.
        boolean won = false;
        String statusText = null;
        if (session != null) {
            // The creation time is shown as the server sends it.
            sessionTime.setText(session.getCreated_at());
            //游戏编号
            numberTxt.setText(String.valueOf(session.getId()));
            // Shown only when there is a video URL; question games hide it again below whatever
            // the URL.
            gameVideoLayout.setVisibility(StringUtils.isNotBlank(session.getVideo_url()) ? View.VISIBLE : View.GONE);
            if (gameType == TYPE_COMPETITION) {
                // Competition games use status, not state: 1 is a win, any other value a loss.
                won = session.getStatus() == 1;
                statusText = won ? "竞技场胜利" : "竞技场失败";
            } else if (gameType != TYPE_QUESTION) {
                // 2 caught, 3 missed, 4 game failed, 5 machine failed without charge
                switch (session.getState()) {
                    case 2:
                        won = true;
                        statusText = "抓到了娃娃";
                        //有录像时显示晒单按钮
                        if (StringUtils.isNotBlank(session.getVideo_url())) {
                            titleBar.setMenuText("我要晒单");
                        }
                        break;
                    case 3:
                        statusText = "没有抓到娃娃";
                        break;
                    case 4:
                        statusText = "游戏失败";
                        break;
                    case 5:
                        statusText = "上机失败未扣费";
                        break;
                    // Any other state, e.g. 1 or 6, sets no text and counts as not won.
                    default:
                        break;
                }
            }
        }
        //问答类型的游戏：奖品来源，没有编号和录像
        if (gameType == TYPE_QUESTION) {
            // Question games always count as won, even without a session, so the prize count and
            // order state rows show.
            won = true;
            sourceLayout.setVisibility(View.VISIBLE);
            numberLayout.setVisibility(View.GONE);
            gameVideoLayout.setVisibility(View.GONE);
        } else {
            sourceLayout.setVisibility(View.GONE);
        }
        if (statusText != null) {
            sessionStatus.setText(statusText);
            gameStatusTxt.setText(statusText);
        }
        // E.g. a doll-machine state 3 gives won false: grey text, the fail icon, and the count and
        // status rows hidden.
        int statusColor = getResources().getColor(won ? R.color.text_green : R.color.gray);
        sessionStatus.setTextColor(statusColor);
        gameStatusIv.setImageResource(won ? R.mipmap.arena_game_result_win_icon : R.mipmap.arena_game_result_fail_icon);

        if (won) {
            countLayout.setVisibility(View.VISIBLE);
            currentStatusLayout.setVisibility(View.VISIBLE);
            if (data.getProduct_order_items() != null && data.getProduct_order_items().size() > 0) {
                // Uses the quantity of the first order item only; without items the count keeps
                // its previous text.
                countTxt.setText(String.valueOf(data.getProduct_order_items().get(0).getQuantity()));
            }
            if (data.getProduct_order() != null) {
                // Uses the same wording as the shipping status in the order block.
                currentStatusTxt.setText(orderStateText(data.getProduct_order().getState()));
            }
        } else {
            countLayout.setVisibility(View.GONE);
            currentStatusLayout.setVisibility(View.GONE);
        }

        // Bound whether or not the game was won; bindOrder hides the block itself when there is no
        // shippable order.
        bindOrder(data.getProduct_order());
    }

    /**
     * 邮寄信息：只有非退币的订单才显示
     */
    private void bindOrder(UserGameDetailBean.DataBean.ProductOrderBean order) {
        // A blank category, or "refund" for coin exchanges, hides both the order and the progress
        // block and skips the rest.
        if (order == null || StringUtils.isBlank(order.getCategory()) || "refund".equals(order.getCategory())) {
            orderLayout.setVisibility(View.GONE);
            sendGoodsInfoLayout.setVisibility(View.GONE);
            return;
        }
        orderLayout.setVisibility(View.VISIBLE);
        if (order.getAddress() != null) {
            userNickname.setText(order.getAddress().getRecipent_name());
            userPhone.setText(order.getAddress().getRecipent_mobile());
            // The address is stored with "|" separators, shown as spaces.
            if (order.getAddress().getRecipent_address() != null) {
                userAddress.setText(order.getAddress().getRecipent_address().replace("|", " "));
            }
        }
        // The order id fills the send_goods_info format string.
        orderInfoTxt.setText(String.format(getString(R.string.send_goods_info), order.getId()));
        String stateText = orderStateText(order.getState());
        sendGoodsStatus.setText(stateText);
        shippingStatusTv.setText(stateText);
        // This may hide the progress block again for states outside the shipping steps.
        bindShippingProgress(order.getState());

        if (order.getExtra() != null) {
            // A shipping number switches the row to comment/number mode; without one only the
            // remark is shown.
            if (StringUtils.isNotBlank(order.getExtra().getShipping_order_no())) {
                // The key label is replaced by the shipping comment and the value by the number.
                remarksKeyTxt.setText(order.getExtra().getShipping_comment());
                remarksValueTxt.setText(order.getExtra().getShipping_order_no());
                //有物流链接时显示箭头
                if (StringUtils.isNotBlank(order.getExtra().getShipping_url())) {
                    // The arrow sits at the end of the number with dp10 padding; a click still
                    // checks the URL again in shippingOnClick.
                    remarksValueTxt.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp10));
                    remarksValueTxt.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.comm_icon_arrow), null);
                }
            } else {
                // In this case the key label keeps its layout text.
                remarksValueTxt.setText(order.getExtra().getRemark());
            }
        }
    }

    /**
     * 发货进度：待发货 → 已发货 → 已送达
     */
    private void bindShippingProgress(String state) {
        // 0 covers null and every state not listed, including the refund ones, and hides the
        // block. E.g. "shipping_sending" gives 2: the first two icons turn yellow and line1 is
        // selected, while line2 and the last step stay off.
        int step = 0;
        if (state != null) {
            switch (state) {
                case "created":
                case "shipping_confirmed":
                case "shipping_processing":
                case "shipping_pending":
                case "shipping_exception":
                    step = 1;
                    break;
                case "shipping_sending":
                case "shipping_finished":
                    step = 2;
                    break;
                case "shipping_delivered":
                    step = 3;
                    break;
            }
        }
        sendGoodsInfoLayout.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
        prepareSendGoodsIv.setImageResource(step >= 1 ? R.mipmap.logistics_yellow_icon : R.mipmap.logistics_gray_icon);
        sendGoodsAlreadyIv.setImageResource(step >= 2 ? R.mipmap.logistics_yellow_icon : R.mipmap.logistics_gray_icon);
        sendGoodsArrivedIv.setImageResource(step >= 3 ? R.mipmap.logistics_yellow_icon : R.mipmap.logistics_gray_icon);
        // Texts and lines are marked through setSelected; line1 joins steps 1 and 2, so it lights
        // only at step 2, and line2 only at step 3.
        prepareSendGoodsTxt.setSelected(step >= 1);
        line1.setSelected(step >= 2);
        sendGoodsAlreadyTxt.setSelected(step >= 2);
        line2.setSelected(step >= 3);
        sendGoodsArrivedTxt.setSelected(step >= 3);
    }

    /**
     * Order states as the doll lists name them; unknown values are shown as sent.
     */
    private static String orderStateText(String state) {
        // null yields an empty string; e.g. "shipping_pending" gives 暂停发货, and an unlisted "foo"
        // gives "foo".
        if (state == null) {
            return "";
        }
        switch (state) {
            case "unbound":
                return "寄存中";
            case "shipping_processing":
                return "待处理";
            case "refund_finished":
                return "已兑币";
            case "refund_processing":
                return "兑币处理中";
            case "shipping_confirmed":
            case "created":
                return "待发货";
            case "shipping_pending":
                return "暂停发货";
            case "shipping_sending":
                return "配送中";
            case "shipping_finished":
                return "已发货";
            case "shipping_delivered":
                return "已送达";
            case "shipping_exception":
                return "异常订单";
            default:
                return state;
        }
    }

    /**
     * 绑定商品状态
     */
    private void bindProductStatus(int brandType, String type) {
        //gift 为赠品 product 为商品 brandType 1 自营 2 品牌
        if ("gift".equals(type)) {
            // Gifts ignore brandType.
            productStatusTxt.setText("赠品");
            productStatusTxt.setBackgroundResource(R.drawable.product_status_gift_bg);
            productStatusTxt.setTextColor(getResources().getColor(R.color.white));
        } else if ("product".equals(type)) {
            if (brandType == 1) {
                productStatusTxt.setText("自营");
                productStatusTxt.setBackgroundResource(R.drawable.product_status_self_bg);
                productStatusTxt.setTextColor(getResources().getColor(R.color.black));
            } else if (brandType == 2) {
                productStatusTxt.setText("品牌");
                productStatusTxt.setBackgroundResource(R.drawable.product_status_brand_bg);
                productStatusTxt.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * 晒单
     */
    @Override
    public void menuListener(View view) {
        super.menuListener(view);
        // getData() is read without a check, since only replies with data are ever stored.
        if (userGameDetail == null || userGameDetail.getData().getSession() == null) {
            return;
        }
        UserGameDetailBean.DataBean.SessionBean session = userGameDetail.getData().getSession();
        String url;
        // room_id is always -1 from this screen.
        if (AppConfig.currentServerUrl.equals("https://game-api.example/")) {
            url = String.format("https://share.example/wwj/toutiao.html?user_id=%d&room_id=%d&product_id=%d&session_id=%d", session.getUser_id(), -1, session.getProduct_id(), session.getId());
        } else {
            url = String.format("http://ci.share.example/wwj/toutiao.html?user_id=%d&room_id=%d&product_id=%d&session_id=%d", session.getUser_id(), -1, session.getProduct_id(), session.getId());
        }
        // The built address goes to the web screen as the web_url extra.
        Intent intent = new Intent(this, WowTouTiaoWebActivity.class);
        intent.putExtra("web_url", url);
        startActivity(intent);
    }

    /**
     * 复制游戏编号
     */
    @OnLongClick(R.id.number_txt)
    public boolean gameNumberOnLongClick() {
        if (userGameDetail != null && userGameDetail.getData().getSession() != null) {
            // Copies the session id, the same number shown in numberTxt.
            AndroidUtils.clipBoardData(String.valueOf(userGameDetail.getData().getSession().getId()));
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * 复制订单号
     */
    @OnLongClick(R.id.order_info_txt)
    public boolean gameOrderInfoOnLongClick() {
        if (userGameDetail != null && userGameDetail.getData().getProduct_order() != null) {
            // Copies the order id, the value inside orderInfoTxt.
            AndroidUtils.clipBoardData(String.valueOf(userGameDetail.getData().getProduct_order().getId()));
        }
        return true;
    }

    /**
     * 复制物流单号
     */
    @OnLongClick(R.id.remarks_value_txt)
    public boolean gameRemarksValuesOnLongClick() {
        if (userGameDetail != null && userGameDetail.getData().getProduct_order() != null && userGameDetail.getData().getProduct_order().getExtra() != null) {
            AndroidUtils.clipBoardData(userGameDetail.getData().getProduct_order().getExtra().getShipping_order_no());
        }
        // Consuming the long press matters here, because the same view also has a click that opens
        // the shipping page.
        return true;
    }

    /**
     * 物流信息页
     */
    @OnClick(R.id.remarks_value_txt)
    public void shippingOnClick() {
        if (userGameDetail != null && userGameDetail.getData().getProduct_order() != null && userGameDetail.getData().getProduct_order().getExtra() != null) {
            String shippingMsgUrl = userGameDetail.getData().getProduct_order().getExtra().getShipping_url();
            // With a blank shipping URL the click does nothing.
            if (StringUtils.isNotBlank(shippingMsgUrl)) {
                Intent intent = new Intent(this, CommWebActivity.class);
                intent.putExtra("web_url", shippingMsgUrl);
                intent.putExtra("web_title", getString(R.string.shipping_info));
                startActivity(intent);
            }
        }
    }

    /**
     * 播放录像
     */
    @OnClick(R.id.game_video_layout)
    public void gameVideoOnClick() {
        // The URL is passed unchecked; the layout is only visible when it is non-blank.
        if (userGameDetail != null && userGameDetail.getData().getSession() != null) {
            Intent intent = new Intent(this, ScratchVideoActivity.class);
            intent.putExtra("video_url", userGameDetail.getData().getSession().getVideo_url());
            startActivity(intent);
        }
    }

    /**
     * 操作说明
     */
    @OnClick(R.id.check_detail)
    public void checkDetailClick() {
        if (userGameDetail != null && userGameDetail.getData().getAction() != null) {
            // Shows the full action list under the check_detail title.
            new ActionDetailDialog(getSupportFragmentManager(), getString(R.string.check_detail), userGameDetail.getData().getAction()).show();
        }
    }

    private void actionsListener(String action) {
        // Nothing happens before a detail has loaded, or for a missing action; unknown actions
        // fall to the default and do nothing.
        if (action == null || userGameDetail == null) {
            return;
        }
        switch (action) {
            case ACTION_EXCHANGE_TO_COIN:
                showExchangeDialog();
                break;
            case ACTION_REQUEST_SHIPPING:
                // Without an order item there is nothing to ship, so the user is told to contact
                // support.
                if (productOrderItemId == null) {
                    ToastUtils.showToast("数据有问题，联系客服");
                } else {
                    //跳转请求发货页面
                    Intent intent = new Intent(this, RequestSentOutGoodsActivty.class);
                    // The id was built with String.valueOf from an int, so it parses back to the
                    // same number.
                    intent.putExtra("id", Integer.parseInt(productOrderItemId));
                    startActivityForResult(intent, REQUEST_SHIPPING);
                }
                break;
            case ACTION_APPEAL:
                // Appeal opens only while no worksheet is open for this game.
                if (worksheetState == 0) {
                    // Only logged when the appeal screen really opens.
                    AnalyticsUtils.YouMengOnEvent("kUMEMyGameHistoryDetailAppealClicked");
                    Intent appealIntent = new Intent(this, AppealActivty.class);
                    // The whole reply goes as an extra, so UserGameDetailBean has to stay
                    // Serializable or Parcelable.
                    appealIntent.putExtra("gameDetailData", userGameDetail);
                    startActivityForResult(appealIntent, REQUEST_APPEAL);
                }
                break;
            default:
                break;
        }
    }

    //确认退币窗口
    private void showExchangeDialog() {
        confirmDialog = new CommonDialog(this, getString(R.string.exchage_wawa_coin_title)
                , getString(R.string.exchage_wawa_coin_message), false);
        // Outside touches do not dismiss it; the choice is made with the buttons.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
        confirmDialog.setLeftButtonText(getString(R.string.comm_tips_cancel));
        confirmDialog.setRightButtonText(getString(R.string.convert));
        confirmDialog.setLeftButtonPositive(false);
        confirmDialog.setRightButtonPositive(true);
        confirmDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request starts before the dialog closes; its reply arrives later and reloads
                // the detail.
                refundOrder();
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * 退币请求
     */
    private void refundOrder() {
        // Without an order item the confirmation ends with no request and no message.
        if (productOrderItemId == null) {
            return;
        }
        // gameType goes with the item id, e.g. 1 for a competition prize.
        HttpMethods.getInstance().getOrderRefund(productOrderItemId, gameType, new SameSubscriber<OrderRefundBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }

            @Override
            public void onNext(OrderRefundBean orderRefundBean) {
                // Replies that arrive after destruction are dropped before any view or toast is
                // touched.
                if (isActivityDestroyed()) return;
                if (orderRefundBean != null && orderRefundBean.isSucceed()) {
                    if (orderRefundBean.getData() != null && orderRefundBean.getData().getOrder() != null) {
                        // Toasts the new order state's text, e.g. "refund_processing" gives 兑币处理中,
                        // then reloads to pick up the changed order and actions.
                        ToastUtils.showToast(orderStateText(orderRefundBean.getData().getOrder().getState()));
                    }
                    loadGameDetail();
                } else if (orderRefundBean != null) {
                    // A failed reply shows the server message; a request error is only logged.
                    ToastUtils.showToast(orderRefundBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shipping requested or appeal sent: reload to show the new order and actions.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_SHIPPING || requestCode == REQUEST_APPEAL)) {
            loadGameDetail();
        }
    }
}
