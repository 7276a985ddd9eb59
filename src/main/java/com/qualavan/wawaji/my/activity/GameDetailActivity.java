/*
 * Shows the detail page of one game record, chosen by the game id and game type passed in the
 * launching Intent. initData sends the id to one of three loaders by type; each loader, on a
 * successful response, stores it in userGameDetail, fills the views through bindGameDetail, hands
 * the response's actions to the list adapter and records the worksheet state and the first order
 * item id. Tapping an action row reads the "action" query parameter from that row's URL and
 * dispatches it to actionsListener, which can confirm a coin exchange or open the shipping or
 * appeal screens. A successful exchange or an OK result from those screens reruns the same loader,
 * so the page is rebuilt from fresh server data.
 */
package com.qualavan.wawaji.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.my.adapter.GameDetailActionAdapter;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.activity.WowTouTiaoWebActivity;
import com.qualavan.wawaji.newmode.OrderRefundBean;
import com.qualavan.wawaji.newmode.UserGameDetailBean;
import app.analytics.AppConfig;
import app.base.BaseTitleActivity;
import app.dialog.CommonDialog;
import app.util.AnalyticsUtils;
import app.util.AndroidUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.qualavan.wawaji.view.SameTitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 游戏记录详情
 */
public class GameDetailActivity extends BaseTitleActivity {
    /**
     * Intent key for the integer game id; a missing extra reads as 0 and is still sent to the
     * loader.
     */
    public static final String EXTRA_GAME_ID = "game_id";
    /**
     * Intent key for the game type; 1 and 2 select the competition and question loaders, and 0 or
     * any other value selects the normal loader.
     */
    public static final String EXTRA_GAME_TYPE = "game_type";
    //竞技场的type
    private static final int TYPE_COMPETITION = 1;
    //有问必答的type
    private static final int TYPE_QUESTION = 2;

    //申请发货
    private static final String ACTION_REQUEST_SHIPPING = "request-shipping";
    //不退货（退币）
    private static final String ACTION_EXCHANGE_TO_COIN = "exchange-to-coin";
    //退货
    private static final String ACTION_REFUND = "refund";
    //未检测
    private static final String ACTION_UNDETECTED = "undetected";
    //邮寄
    private static final String ACTION_SHIPPING = "shipping";
    //申诉
    public static final String ACTION_APPEAL = "appeal";


    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;

    /**
     * Header views: the first product image, the product name and the session creation time.
     */
    @BindView(R.id.session_avatar)
    ImageView sessionAvatar;

    @BindView(R.id.session_nickname)
    TextView sessionNickname;

    @BindView(R.id.session_time)
    TextView sessionTime;

    @BindView(R.id.product_status_txt)
    TextView productStatusTxt;

    @BindView(R.id.session_status)
    TextView sessionStatus;

    /**
     * The remarks row shows either the shipping comment and shipping number or, without a shipping
     * number, the order remark.
     */
    @BindView(R.id.remarks_key_txt)
    TextView remarksKeyTxt;
    @BindView(R.id.remarks_value_txt)
    TextView remarksValueTxt;
    @BindView(R.id.remarks_layout)
    RelativeLayout remarksLayout;

    /**
     * Long-clicking this row copies the session id shown in numberTxt.
     */
    @BindView(R.id.number_layout)
    RelativeLayout numberLayout;
    @BindView(R.id.number_txt)
    TextView numberTxt;

    @BindView(R.id.count_layout)
    RelativeLayout countLayout;
    @BindView(R.id.count_txt)
    TextView countTxt;

    @BindView(R.id.source_layout)
    RelativeLayout sourceLayout;
    @BindView(R.id.source_txt)
    TextView sourceTxt;

    @BindView(R.id.current_status_layout)
    RelativeLayout currentStatusLayout;
    @BindView(R.id.current_status_txt)
    TextView currentStatusTxt;

    @BindView(R.id.exchange_wawa_coin_layout)
    RelativeLayout exchangeWawaCoinLayout;
    @BindView(R.id.exchange_wawa_coin_txt)
    TextView exchangeWawaCoinTxt;
    /**
     * Video entry row; bindGameDetail hides it for question games, all competition games and
     * caught normal games, and a tap opens the session video.
     */
    @BindView(R.id.game_video_layout)
    RelativeLayout gameVideoLayout;
    /**
     * List of server-supplied actions; each row carries a URL whose action parameter drives
     * actionsListener.
     */
    @BindView(R.id.game_detail_action_recycler_view)
    RecyclerView gameDetailActionRecyclerView;


    /**
     * Order section views, shown only when the order has a non-blank category other than "refund".
     */
    @BindView(R.id.order_info_txt)
    TextView orderInfoTxt;
    @BindView(R.id.send_goods_status)
    TextView sendGoodsStatus;
    @BindView(R.id.user_nickname)
    TextView userNickname;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.order_layout)
    LinearLayout orderLayout;


    /**
     * Read once from the Intent; besides choosing the loader and the binding branch, it is sent
     * with the refund request.
     */
    private int gameType;

    /**
     * Null until the first successful load; replaced on every successful reload, and read by the
     * click handlers and showShareButton.
     */
    private UserGameDetailBean userGameDetail;
    /**
     * Empty list the adapter starts with; setNewData in the loaders replaces the adapter's data
     * with the response's actions.
     */
    private List<UserGameDetailBean.DataBean.ActionBean> actions = new ArrayList();
    private GameDetailActionAdapter actionAdapter;

    // 申述的状态
    private int worksheetState;

    /**
     * Id of the first order item as a string, used by refundOrder; null until a load returns at
     * least one item, and kept from an earlier load if a later one returns none.
     */
    private String productOrderItemId;

    /**
     * Kept so refundOrder and onActivityResult can rerun the loader for the same game.
     */
    private int gameId;

    /**
     * Held in a field so the button listeners can dismiss it; showExchangeDialog builds a new
     * dialog on every call.
     */
    private CommonDialog confirmDialog;

    /**
     * Order matters: the layout must be set before ButterKnife binds the views, and binding must
     * happen before initData touches the recycler view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        //游戏ID。
        gameId = getIntent().getIntExtra(EXTRA_GAME_ID, 0);
        gameType = getIntent().getIntExtra(EXTRA_GAME_TYPE, 0);
        LogUtils.e("wawaji-debug", "gameType " + gameType + " gameId " + gameId);
        // Starts the network request for the chosen type; the views are filled later in the
        // loader's onNext.
        if (gameType == TYPE_COMPETITION) {
            loadCompetitionGameDetail(gameId);
        } else if (gameType == TYPE_QUESTION) {
            loadQuestionGameDetail(gameId);
        } else {
            loadNormalGameDetail(gameId);
        }

        gameDetailActionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the shared actions list, so it shows nothing until a load
        // replaces its data.
        actionAdapter = new GameDetailActionAdapter(actions, 0);
        gameDetailActionRecyclerView.setAdapter(actionAdapter);
        actionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: a row URL with the query action=appeal yields "appeal" and calls
                // actionsListener("appeal"); a blank URL or one without an action parameter does
                // nothing.
                String url = actionAdapter.getData().get(position).getUrl();
                if (!StringUtils.isBlank(url))
                {
                    Uri uri = Uri.parse(url);
                    String actionValue = uri.getQueryParameter("action");
                    if (actionValue != null) {
                        actionsListener(actionValue);
                    }
                }

            }
        });

    }

    /**
     * Title-bar menu tap, offered only after showShareButton set the menu text; opens a share web
     * page whose query carries the session's user id, product id and session id, with the room id
     * fixed at -1.
     */
    @Override
    public void menuListener(View view) {
        super.menuListener(view);
        UserGameDetailBean.DataBean.SessionBean session = userGameDetail.getData().getSession();
        Intent intent = new Intent(this, WowTouTiaoWebActivity.class);
        String BASE_URL;
        // Any server URL other than the single production API base counts as debug and picks the
        // other page host.
        boolean isDebug = !AppConfig.currentServerUrl.equals("https://api.clawgame.example/");
        if (isDebug) {
            BASE_URL = String.format("http://ci.clawgame.example/wwj/toutiao.html?user_id=%d&room_id=%d&product_id=%d&session_id=%d", session.getUser_id(),-1, session.getProduct_id(), session.getId());
        } else {
            BASE_URL = String.format("https://www.clawgame.example/wwj/toutiao.html?user_id=%d&room_id=%d&product_id=%d&session_id=%d",session.getUser_id(), -1, session.getProduct_id(), session.getId());
        }
        LogUtils.e("wawaji-debug", "url " + BASE_URL);
        intent.putExtra("web_url", BASE_URL);
        startActivity(intent);
    }

    /**
     * Copies the session id as a decimal string; returning true consumes the long click so no
     * ordinary click follows.
     */
    @OnLongClick(R.id.number_layout)
    public boolean gameNumberOnLongClick() {
        if (userGameDetail != null && userGameDetail.getData().getSession() != null) {
            String gameNumber = userGameDetail.getData().getSession().getId() + "";
            AndroidUtils.clipBoardData(gameNumber);
        }
        return true;
    }

    /**
     * Copies the product order id when an order exists; nothing is copied for games without one.
     */
    @OnLongClick(R.id.order_layout)
    public boolean gameOrderInfoOnLongClick() {
        if (userGameDetail != null && userGameDetail.getData().getProduct_order() != null) {
            String orderInfo = userGameDetail.getData().getProduct_order().getId() + "";
            AndroidUtils.clipBoardData(orderInfo);
        }
        return true;
    }

    /**
     * Copies the shipping order number when the order has extra data.
     */
    @OnLongClick(R.id.remarks_value_txt)
    public boolean gameRemarksValuesOnLongClick() {
        if (userGameDetail != null && userGameDetail.getData().getProduct_order() != null && userGameDetail.getData().getProduct_order().getExtra() != null) {
            String orderNumber = userGameDetail.getData().getProduct_order().getExtra().getShipping_order_no() + "";
            AndroidUtils.clipBoardData(orderNumber);
        }
        return true;
    }


    /**
     * 绑定游戏详情
     */
    private void bindGameDetail(UserGameDetailBean gameDetailBean) {
        // Does nothing unless the response, its data and its product are all present; otherwise
        // fills the header and then takes one branch by gameType.
        if (gameDetailBean != null && gameDetailBean.getData() != null && gameDetailBean.getData().getProduct() != null) {
            UserGameDetailBean.DataBean data = gameDetailBean.getData();
            // Only the first product image is shown; an empty or missing list leaves the image
            // view as it was.
            if (data.getProduct().getImages() != null && data.getProduct().getImages().size() > 0) {
                ImageUtils.displayImage(data.getProduct().getImages().get(0), sessionAvatar);
            }
            sessionNickname.setText(data.getProduct().getName());
            sessionTime.setText(data.getSession().getCreated_at());
            //问答类型的游戏数据绑定
            if (gameType == TYPE_QUESTION) {
                bindProductStatus(data.getProduct().getBrand_type(), data.getProduct().getType());
                // Question games show the source row and hide the game number and video rows.
                sourceLayout.setVisibility(View.VISIBLE);
                numberLayout.setVisibility(View.GONE);
                gameVideoLayout.setVisibility(View.GONE);
                if (data.getProduct_order_items() != null && data.getProduct_order_items().size() > 0) {
                    // Count comes from the first order item's quantity; the status row shows the
                    // order state and the exchange row the product's refund price.
                    countTxt.setText(data.getProduct_order_items().get(0).getQuantity() + "");
                }
                if (data.getProduct_order() != null) {
                    currentStatusTxt.setText(data.getProduct_order().getState());
                }
                exchangeWawaCoinTxt.setText(data.getProduct().getRefund_price() + "");

            } else if (gameType == TYPE_COMPETITION) {
                bindProductStatus(data.getProduct().getBrand_type(), data.getProduct().getType());
                // The video row is hidden for competition games whatever the outcome.
                gameVideoLayout.setVisibility(View.GONE);
                // Session status 1 is shown as a win with the order rows filled; any other status
                // is shown as a loss and the count, current status and exchange rows are hidden.
                if (data.getSession().getStatus() == 1) {
                    sessionStatus.setText("竞技场胜利");
                    sessionStatus.setTextColor(getResources().getColor(R.color.text_green));
                    gameVideoLayout.setVisibility(View.GONE);
                    if (data.getProduct_order_items() != null && data.getProduct_order_items().size() > 0) {
                        countTxt.setText(data.getProduct_order_items().get(0).getQuantity() + "");
                    }
                    if (data.getProduct_order() != null) {
                        currentStatusTxt.setText(data.getProduct_order().getState());
                    }
                    exchangeWawaCoinTxt.setText(data.getProduct().getRefund_price() + "");

                } else {
                    sessionStatus.setText("竞技场失败");
                    sessionStatus.setTextColor(getResources().getColor(R.color.gray));
                    countLayout.setVisibility(View.GONE);
                    currentStatusLayout.setVisibility(View.GONE);
                    exchangeWawaCoinLayout.setVisibility(View.GONE);
                }
            } else {
                // Normal games branch on session state: 2 caught, 3 not caught, 4 game failed, 5
                // machine start failed with no charge; any other state leaves the status text as
                // it was.
                switch (data.getSession().getState()) {
                    case 2:
                        // showShareButton reads userGameDetail, which the loaders assign before
                        // calling this method.
                        showShareButton();
                        sessionStatus.setText("抓到了娃娃");
                        sessionStatus.setTextColor(getResources().getColor(R.color.text_green));
                        //隐藏录像入口
                        gameVideoLayout.setVisibility(View.GONE);
                        if (data.getProduct_order_items() != null && data.getProduct_order_items().size() > 0) {
                            countTxt.setText(data.getProduct_order_items().get(0).getQuantity() + "");
                        }
                        if (data.getProduct_order() != null) {
                            currentStatusTxt.setText(data.getProduct_order().getState());
                        }
                        exchangeWawaCoinTxt.setText(data.getProduct().getRefund_price() + "");
                        break;
                    case 3:
                        sessionStatus.setText("没有抓到娃娃");
                        sessionStatus.setTextColor(getResources().getColor(R.color.gray));
                        countLayout.setVisibility(View.GONE);
                        currentStatusLayout.setVisibility(View.GONE);
                        exchangeWawaCoinLayout.setVisibility(View.GONE);
                        break;
                    case 4:
                        sessionStatus.setText("游戏失败");
                        break;
                    case 5:
                        sessionStatus.setText("上机失败未扣费");
                        break;
                    default:
                        break;
                }
                // Product label is set after the switch so every state, including unknown ones,
                // gets it.
                bindProductStatus(data.getProduct().getBrand_type(), data.getProduct().getType());
            }
            //游戏编号
            numberTxt.setText(data.getSession().getId() + "");


            // Example: a category of "refund", a blank category or no order at all hides the order
            // section; any other non-blank category shows it.
            if (data.getProduct_order() != null && StringUtils.isNotBlank(data.getProduct_order().getCategory()) && !"refund".equals(data.getProduct_order().getCategory())) {
                orderLayout.setVisibility(View.VISIBLE);
                if (data.getProduct_order().getAddress() != null) {
                    userNickname.setText(data.getProduct_order().getAddress().getRecipent_name());
                    userPhone.setText(data.getProduct_order().getAddress().getRecipent_mobile());
                    // The stored address uses '|' between its parts, so "A|B|C" is shown as "A B
                    // C".
                    userAddress.setText(data.getProduct_order().getAddress().getRecipent_address().replace("|", " "));
                }
                // The order id is inserted into the send_goods_info format string.
                orderInfoTxt.setText(String.format(getString(R.string.send_goods_info), data.getProduct_order().getId()));
                sendGoodsStatus.setText(data.getProduct_order().getState());

                if (data.getProduct_order().getExtra() != null) {

                    // With a shipping number both remarks views are filled; without one only the
                    // value view gets the remark and the key keeps its earlier text.
                    if (StringUtils.isNotBlank(data.getProduct_order().getExtra().getShipping_order_no())) {
                        remarksKeyTxt.setText(data.getProduct_order().getExtra().getShipping_comment());
                        remarksValueTxt.setText(data.getProduct_order().getExtra().getShipping_order_no());

                        //有物流链接时显示箭头
                        if (StringUtils.isNotBlank(gameDetailBean.getData().getProduct_order().getExtra().getShipping_url())) {
                            // The right-hand arrow appears only when a shipping URL exists,
                            // matching shippingOnClick, which opens that URL.
                            remarksValueTxt.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp10));
                            remarksValueTxt.setCompoundDrawablesWithIntrinsicBounds(null, null
                                    , getResources().getDrawable(R.mipmap.comm_icon_arrow), null);
                        }
                    } else {
                        remarksValueTxt.setText(data.getProduct_order().getExtra().getRemark());
                    }
                }
            } else {
                // Hidden when the order is missing, has a blank category or is a refund order.
                orderLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定商品状态
     */
    private void bindProductStatus(int brandType, String type) {
        //gift 为赠品 product 为商品 brandType 1 自营 2 品牌
        if ("gift".equals(type)) {
            // Gift products get the gift label whatever their brand type.
            productStatusTxt.setText("赠品");
            productStatusTxt.setBackgroundResource(R.drawable.product_status_gift_bg);
            productStatusTxt.setTextColor(getResources().getColor(R.color.white));

        } else if ("product".equals(type)) {
            // Products with a brand type other than 1 or 2, and types other than "gift" or
            // "product", leave the label unchanged.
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

    //显示标题栏的晒单按钮
    private void showShareButton() {
        // The share menu text is set only when the session has a non-blank video URL; a tap then
        // reaches menuListener.
        if (userGameDetail.getData().getSession() != null) {
            if (StringUtils.isNotBlank(userGameDetail.getData().getSession().getVideo_url())) {
                getTitleBar().setMenuText("我要晒单");
            }
        }
    }

    /**
     * Opens the shipping tracking page in the common web screen, titled with shipping_info; does
     * nothing when there is no order extra or the shipping URL is blank.
     */
    @OnClick(R.id.remarks_value_txt)
    public void shippingOnClick() {
        if (userGameDetail != null && userGameDetail.getData().getProduct_order() != null && userGameDetail.getData().getProduct_order().getExtra() != null) {
            String shippingMsgUrl = userGameDetail.getData().getProduct_order().getExtra().getShipping_url();
            if (StringUtils.isNotBlank(shippingMsgUrl)) {
                Intent intent = new Intent(GameDetailActivity.this, CommWebActivity.class);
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
        // Passes the session's video URL to the player screen as it is, even when blank.
        if (userGameDetail != null && userGameDetail.getData().getSession() != null) {
            Intent intent = new Intent(GameDetailActivity.this, ScratchVideoActivity.class);
            intent.putExtra("video_url", userGameDetail.getData().getSession().getVideo_url());
            startActivity(intent);
        }
    }

    /**
     * 加载普通游戏详情页的数据
     */
    private void loadNormalGameDetail(int id) {
        // Errors are only logged, so a failed load leaves the views as they were and
        // userGameDetail unchanged.
        HttpMethods.getInstance().getUserGameDetail(String.valueOf(id), new SameSubscriber<UserGameDetailBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserGameDetailBean gameDetailBean) {
                // The response is stored before binding because showShareButton and the later
                // click handlers read the field rather than the argument.
                if (gameDetailBean != null && gameDetailBean.isSucceed()) {
                    userGameDetail = gameDetailBean;
                    bindGameDetail(userGameDetail);
                    // Replaces the adapter's rows with the actions in the new response.
                    actionAdapter.setNewData(userGameDetail.getData().getAction());

                    // The worksheet state is updated only when the response carries a worksheet;
                    // otherwise the earlier value, initially 0, stays in force for the appeal
                    // check.
                    if (userGameDetail.getData().getWorksheet() != null) {
                        worksheetState = userGameDetail.getData().getWorksheet().getState();
                        actionAdapter.setStatus(worksheetState);
                    }
                    // Only the first order item's id is kept; it is the item refundOrder sends.
                    if (userGameDetail.getData().getProduct_order_items() != null && userGameDetail.getData().getProduct_order_items().size() > 0) {
                        productOrderItemId = String.valueOf(userGameDetail.getData().getProduct_order_items().get(0).getId());
                    }

                }
            }
        });
    }

    /**
     * 加载竞技场游戏详情页的数据
     */
    private void loadCompetitionGameDetail(int id) {
        // Same steps as the normal loader, against the competition endpoint.
        HttpMethods.getInstance().getCompetitionUserGameDetail(String.valueOf(id), new SameSubscriber<UserGameDetailBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserGameDetailBean gameDetailBean) {
                if (gameDetailBean != null && gameDetailBean.isSucceed()) {
                    userGameDetail = gameDetailBean;
                    bindGameDetail(userGameDetail);
                    actionAdapter.setNewData(userGameDetail.getData().getAction());
                    if (userGameDetail.getData().getWorksheet() != null) {
                        worksheetState = userGameDetail.getData().getWorksheet().getState();
                        actionAdapter.setStatus(worksheetState);
                    }
                    if (userGameDetail.getData().getProduct_order_items() != null && userGameDetail.getData().getProduct_order_items().size() > 0) {
                        productOrderItemId = String.valueOf(userGameDetail.getData().getProduct_order_items().get(0).getId());
                    }
                }
            }
        });
    }


    /**
     * 加载有问必答游戏详情页的数据
     */
    private void loadQuestionGameDetail(int id) {
        // Uses the question service instead of HttpMethods; its onError does nothing, so failures
        // leave the page unchanged without a log entry.
        HttpMethodsQuestion.getInstance().getQuestionUserGameDetail(String.valueOf(id), new SameSubscriber<UserGameDetailBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserGameDetailBean gameDetailBean) {
                // Like the other two loaders, failed or empty responses are ignored.
                if (gameDetailBean == null || !gameDetailBean.isSucceed()) {
                    return;
                }
                userGameDetail = gameDetailBean;
                bindGameDetail(userGameDetail);
                actionAdapter.setNewData(userGameDetail.getData().getAction());
                if (userGameDetail.getData().getWorksheet() != null) {
                    worksheetState = userGameDetail.getData().getWorksheet().getState();
                    actionAdapter.setStatus(worksheetState);
                }
                if (userGameDetail.getData().getProduct_order_items() != null && userGameDetail.getData().getProduct_order_items().size() > 0) {
                    productOrderItemId = String.valueOf(userGameDetail.getData().getProduct_order_items().get(0).getId());
                }
            }
        });
    }


    /**
     * 退币请求
     */
    private void refundOrder() {
        // Sends the saved order item id and game type; on success shows the returned order state
        // as a toast and reloads the page through the loader for the current type.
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
                if (orderRefundBean != null && orderRefundBean.isSucceed()) {
                    ToastUtils.showToast(orderRefundBean.getData().getOrder().getState());
                    // Only types 0, 1 and 2 are reloaded; any other type, which initData sent to
                    // the normal loader, is not refreshed here.
                    if (gameType == TYPE_COMPETITION) {
                        loadCompetitionGameDetail(gameId);
                    } else if (gameType == 0) {
                        loadNormalGameDetail(gameId);
                    } else if (gameType == TYPE_QUESTION) {
                        loadQuestionGameDetail(gameId);
                    }
                }
            }
        });
    }


    /**
     * Handles the action parsed from an action row; refund, shipping and undetected have no effect
     * here.
     */
    public void actionsListener(String action) {
        switch (action) {
            case ACTION_REFUND:
                break;
            case ACTION_SHIPPING:
                break;
            case ACTION_EXCHANGE_TO_COIN:
                showExchangeDialog();
                break;
            case ACTION_REQUEST_SHIPPING:
                // Requesting shipping needs at least one order item; with none a toast asks the
                // user to contact support and nothing opens.
                if (userGameDetail.getData().getProduct_order_items() == null || userGameDetail.getData().getProduct_order_items().size() == 0) {
                    ToastUtils.showToast("数据有问题，联系客服");

                } else {
                    Intent intent = new Intent(GameDetailActivity.this, RequestSentOutGoodsActivty.class);
                    //跳转请求发货页面
                    intent.putExtra("id", userGameDetail.getData().getProduct_order_items().get(0).getId());
                    // Request code 1 marks the shipping request screen; an OK result reloads the
                    // page in onActivityResult.
                    startActivityForResult(intent, 1);
                }
                break;
            case ACTION_UNDETECTED:
                break;
            case ACTION_APPEAL:
                // Appeal opens only while worksheetState is 0; the whole response is passed as an
                // extra for the appeal screen to read.
                if (worksheetState == 0) {
                    AnalyticsUtils.YouMengOnEvent("kUMEMyGameHistoryDetailAppealClicked");
                    Intent appealIntent = new Intent(GameDetailActivity.this, AppealActivty.class);
                    appealIntent.putExtra("gameDetailData", userGameDetail);
                    // Request code 2 marks the appeal screen; an OK result reloads the page.
                    startActivityForResult(appealIntent, 2);
                }

                break;
            default:
                break;
        }
    }

    //确认退币窗口
    private void showExchangeDialog() {
        // Builds a two-button confirmation; only the right button starts the exchange, the left
        // one just closes the dialog.
        confirmDialog = new CommonDialog(this, getResources().getString(R.string.exchage_wawa_coin_title)
                , getResources().getString(R.string.exchage_wawa_coin_message), false);
        // Touching outside does not close it, so the user must choose a button.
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
                // The refund request is sent first and its result handled later in refundOrder's
                // callback, after the dialog is gone.
                refundOrder();
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * Codes 1 and 2 both rerun the loader for the current type after an OK result; other result
     * codes and request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (gameType == TYPE_COMPETITION) {
                        loadCompetitionGameDetail(gameId);
                    } else if (gameType == 0) {
                        loadNormalGameDetail(gameId);
                    } else if (gameType == TYPE_QUESTION) {
                        loadQuestionGameDetail(gameId);
                    }
                    break;
                case 2:
                    if (gameType == TYPE_COMPETITION) {
                        loadCompetitionGameDetail(gameId);
                    } else if (gameType == 0) {
                        loadNormalGameDetail(gameId);
                    } else if (gameType == TYPE_QUESTION) {
                        loadQuestionGameDetail(gameId);
                    }
                    break;
            }
        }
    }
}
