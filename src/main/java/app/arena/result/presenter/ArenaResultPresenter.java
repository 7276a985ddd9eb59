/*
 * Drives the arena match result screen. On create it starts the game detail request, reads app
 * keys from preferences, requests the match result, loads the user's avatar and fetches the
 * invitation code. On each resume it refreshes the wallet balance into the shared data repository.
 * The result and the game detail arrive independently, so a result that lands before the detail
 * request ends is parked and replayed by handlePendingResult when that request finishes, whether
 * it succeeded or not. handleResult then picks a dialog from the player's win code and session
 * counters, and continueGame either rejoins the unfinished session or starts a new one after
 * checking the cached balance against the game price.
 */
package app.arena.result.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.ShareManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.arena.bean.ArenaGameResultBean;
import com.qualavan.wawaji.modules.arena.bean.ArenaGamesBean;
import com.qualavan.wawaji.modules.arena.bean.CompetitionGameSessionBean;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameDetailActivity;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameMatchingActivity;
import com.qualavan.wawaji.modules.mydoll.activity.MyDollNewActivity;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.CompetitionUserInfoBean;
import com.qualavan.wawaji.newmode.ExtraActionForBallanceBean;
import com.qualavan.wawaji.newmode.UserWalletBean;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;

import app.arena.data.ArenaGameResultData;
import app.arena.view.ResultView;
import app.arena.view.dialog.CoinNotEnoughDialog;
import arena.request.GameDetailRequest;
import arena.request.GameResultRequest;
import arena.request.UserWalletRequest;
import app.competition.share.CompetitionShareHelper;
import app.dialog.ThreeButtonDialog;
import app.mvp.base2.ActivityPresenter;
import app.util.AndroidUtils;
import app.util.AnalyticsUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.ShareImageFactory;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.json.JsonUtils;

import java.util.List;

public class ArenaResultPresenter extends ActivityPresenter<ResultView, ArenaGameResultData> {
    /**
     * Avatar edge length in dp. It is converted with dpToPx wherever a bitmap is built or
     * requested, so this one value sizes the default, placeholder and downloaded avatar.
     */
    private static final int AVATAR_SIZE = 105;
    private int matchId;
    /**
     * Parsed from the stored preference string in loadAppKeys. It stays null if parsing fails, and
     * showBalanceDialog then shows the dialog without option URLs.
     */
    private AppKeysBean appKeys;
    /**
     * Set by continueGame just before startMatching puts it into the intent. It holds the current
     * session id while that session still has wins and losses left, or -1 for a new session.
     */
    private int sessionId;
    /**
     * Written asynchronously by the loadAvatar callbacks and handed to the share dialog. It may
     * still be null when the share button is pressed, and that case shows a toast instead.
     */
    private Bitmap avatarBitmap;
    /**
     * Filled by loadInvitationCode after a successful response. It is null until then and is
     * passed unchanged to the share dialog.
     */
    private String invitationCode;
    private boolean isAbort;
    /**
     * Holds a result that arrived before the game detail request ended. handlePendingResult
     * consumes it once and clears it.
     */
    private ArenaGameResultBean.DataBean pendingResult;
    /**
     * Becomes true once the detail request has finished, either way. After that, results are
     * handled immediately even if the game bean is still null.
     */
    private boolean gameDetailDone;
    /**
     * Font shared by the counter texts in the failure, success and share dialogs. It is loaded
     * from assets when the presenter is constructed.
     */
    public Typeface typeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");

    /**
     * Only stores the arguments; all network work starts in create.
     */
    public ArenaResultPresenter(ResultView view, int matchId, boolean isAbort) {
        super(view);
        this.matchId = matchId;
        this.isAbort = isAbort;
    }

    /**
     * Uses the name and category id from the game bean, so it depends on loadGameDetail having
     * stored that bean.
     */
    private void openGameDetail() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ArenaGameDetailActivity.class);
        intent.putExtra("gameName", getData().getGameBean().getName());
        intent.putExtra("categoryId", getData().getGameBean().getCategory_id());
        getActivity().startActivity(intent);
    }

    /**
     * 加载头像bitmap
     *
     * @param url
     */
    private void loadAvatar(String url) {
        // For a blank URL, the launcher icon is scaled straight to the avatar size and no download
        // is made.
        if (StringUtils.isBlank(url)) {
            Bitmap defaultBitmap = BitmapFactory.decodeResource(SameApplication.getApplication().getResources(), R.mipmap.ic_launcher);
            int width = defaultBitmap.getWidth();
            int height = defaultBitmap.getHeight();
            int newWidth = AndroidUtils.dpToPx(AVATAR_SIZE);
            int newHeight = AndroidUtils.dpToPx(AVATAR_SIZE);
            Matrix matrix = new Matrix();
            // Separate x and y factors make the output exactly newWidth by newHeight, even for a
            // non-square icon. For example, if dpToPx(105) gives 315 and the icon is 192 px wide,
            // the x factor is 315/192, about 1.64.
            matrix.postScale((float) newWidth / width, (float) newHeight / height);
            avatarBitmap = Bitmap.createBitmap(defaultBitmap, 0, 0, width, height, matrix, true);
        } else {
            // Otherwise the image loader fetches at the avatar size. Each callback overwrites
            // avatarBitmap, so whichever of placeholder, fallback or final bitmap comes last is
            // kept.
            ImageUtils.displayImage(url, AndroidUtils.dpToPx(AVATAR_SIZE), AndroidUtils.dpToPx(AVATAR_SIZE), new ImageUtils.ImageLoadCallback(){

                @Override
                public void start(Drawable placeHolderDrawable) {
                    // Renders the placeholder into a full-size bitmap so sharing has an avatar
                    // during the load. A non-opaque drawable needs ARGB_8888 to keep its alpha,
                    // while an opaque one fits in the smaller RGB_565.
                    Bitmap drawableToBitmap = Bitmap.createBitmap(AndroidUtils.dpToPx(AVATAR_SIZE),
                        AndroidUtils.dpToPx(AVATAR_SIZE),
                        placeHolderDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(drawableToBitmap);
                    // The drawable is drawn at AVATAR_SIZE - 15, that is 90 dp, from the top-left
                    // corner. This leaves a 15 dp strip of the bitmap uncovered on the right and
                    // bottom.
                    placeHolderDrawable.setBounds(0, 0, AndroidUtils.dpToPx(AVATAR_SIZE - 15), AndroidUtils.dpToPx((AVATAR_SIZE - 15)));
                    placeHolderDrawable.draw(canvas);
                    avatarBitmap = drawableToBitmap;
                }

                @Override
                public void failed(Drawable errorDrawable) {
                    // On load failure, falls back to the same scaled launcher icon as the blank
                    // URL case.
                    Bitmap defaultBitmap = BitmapFactory.decodeResource(SameApplication.getApplication().getResources(), R.mipmap.ic_launcher);
                    int width = defaultBitmap.getWidth();
                    int height = defaultBitmap.getHeight();
                    int newWidth = AndroidUtils.dpToPx(AVATAR_SIZE);
                    int newHeight = AndroidUtils.dpToPx(AVATAR_SIZE);
                    Matrix matrix = new Matrix();
                    matrix.postScale((float) newWidth / width, (float) newHeight / height);
                    avatarBitmap = Bitmap.createBitmap(defaultBitmap, 0, 0, width, height, matrix, true);
                }

                @Override
                public void finish(Bitmap bitmap) {
                    // If the loader hands over null here, avatarBitmap becomes null and the share
                    // button shows the network toast instead of sharing.
                    avatarBitmap = bitmap;
                }
            });
        }
    }

    /**
     * 加载邀请码
     */
    private void loadInvitationCode() {
        // A null response, an unsuccessful response or an error all leave invitationCode as it
        // was.
        HttpMethods.getInstance().getCompetitionUserInfo(new SameSubscriber<CompetitionUserInfoBean>() {

            @Override
            public void onNext(CompetitionUserInfoBean response) {
                if ((response == null) || !response.isSucceed()) {
                    return;
                }
                invitationCode = response.getData().getInvitation_code();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 加载appKeys
     */
    private void loadAppKeys() {
        try {
            // The stored JSON string is parsed on each create. On a format error the exception is
            // only logged, and appKeys keeps its previous value.
            this.appKeys = JsonUtils.fromJsonString(PreferenceManager.getInstance().getAppKeys(), AppKeysBean.class);
        } catch (JSONFormatExcetion e) {
            LogUtils.e("wawaji-debug", "appKeysBean " + e.toString());
        }
    }

    /**
     * 加载游戏详情
     */
    private void loadGameDetail() {
        // Every outcome, whether success, an empty or unsuccessful response, or an error, ends in
        // handlePendingResult. That way a parked result is released whether or not the bean was
        // loaded.
        netRequest(new GameDetailRequest(getData().getGameId()) {

            @Override
            public void onNext(ArenaGamesBean data) {
                if (data == null || !data.isSucceed() || data.getData() == null) {
                    handlePendingResult();
                    return;
                }
                // The bean is stored before the parked result is handled, because handleResult and
                // the dialogs read the price and prize from it.
                getData().setGameBean(data.getData());
                handlePendingResult();
            }

            @Override
            public void onError(Throwable t) {
                handlePendingResult();
            }
        });
    }

    private void handlePendingResult() {
        // The done flag is set first, so a result that arrives later in requestResultData is
        // handled directly instead of being parked with nothing left to release it.
        gameDetailDone = true;
        if (pendingResult != null) {
            ArenaGameResultBean.DataBean result = pendingResult;
            // The field is cleared before handling, so a repeated call cannot process the same
            // result twice.
            pendingResult = null;
            handleResult(result);
        }
    }

    /**
     * 生成通关分享图
     */
    private void shareSuccessImage() {
        // Loads the prize image and, once it arrives, builds the success share image from it. The
        // image gets a caption formatted with the game name, plus the game id. Start and failure
        // callbacks do nothing.
        ImageUtils.displayImage(getData().getGameBean().getPrize().getImage(), new ImageUtils.ImageLoadCallback() {
            @Override
            public void start(Drawable placeHolderDrawable) {

            }

            @Override
            public void failed(Drawable errorDrawable) {

            }

            @Override
            public void finish(Bitmap bitmap) {
                if (bitmap != null) {
                    // Any exception from building the image is printed and dropped, so it does not
                    // escape the image callback.
                    try {
                        ShareImageFactory.getCompetitionSuccessImage(bitmap,
                            String.format(SameApplication.getApplication().getString(R.string.competition_success_share),
                                getData().getGameBean().getName()), getData().getGameBean().getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 请求结果
     */
    public void requestResultData() {
        // Requests this match's result. An empty or unsuccessful response is dropped silently, and
        // an error is ignored.
        netRequest(new GameResultRequest(matchId, isAbort) {

            @Override
            public void onNext(ArenaGameResultBean competitionGameResultBean) {
                if (competitionGameResultBean == null || !competitionGameResultBean.isSucceed() || competitionGameResultBean.getData() == null) {
                    return;
                }
                // The result and the player's session are stored in the repository first, because
                // continueGame reads the session later.
                getData().setGameResultBean(competitionGameResultBean);
                if (competitionGameResultBean.getData().getMe() != null) {
                    getData().setMySession(competitionGameResultBean.getData().getMe().getSession());
                }
                // The view shows the result at once; only the dialog logic in handleResult waits
                // for the game bean.
                getView().updateResult(competitionGameResultBean);
                // The result is parked only while the bean is missing and the detail request is
                // still running. Result first, detail second: pendingResult is set here, then
                // handlePendingResult calls handleResult. If the detail request already failed,
                // gameDetailDone is true and handling goes on with a null bean.
                if (getData().getGameBean() == null && !gameDetailDone) {
                    pendingResult = competitionGameResultBean.getData();
                } else {
                    handleResult(competitionGameResultBean.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * 处理比赛结果
     *
     * @param data
     */
    private void handleResult(ArenaGameResultBean.DataBean data) {
        // Any exception raised while choosing or building a dialog is printed and swallowed. The
        // result screen then stays open with no dialog.
        try{
            // Nothing is shown when the result has no entry for the current player.
            if (data.getMe() != null) {
                final int win = data.getMe().getWin();
                final CompetitionGameSessionBean sessionBean = data.getMe().getSession();
                // A missing session gets the same error dialog as win code -1.
                if (sessionBean == null) {
                    CompetitionShareHelper.showExceptionDialog(getActivity(), "出错了，不要担心～当前游戏不计结果～");
                    return;
                }
                // Win code -1 shows the error dialog, 0 and 3 share the failure branch, and 1 is
                // the win branch. Any other value shows nothing.
                switch (win) {
                    case -1:
                        CompetitionShareHelper.showExceptionDialog(getActivity(), "出错了，不要担心～当前游戏不计结果～");
                        break;
                    case 0:
                    case 3:
                        // A non-zero use_health shows the life-card prompt with the remaining
                        // health and keeps continue enabled.
                        if (!(data.getMe().getUse_health() == 0)) {
                            getView().showUseLifeCardDialog(data.getMe().getLeft_health());
                            getView().enableContinue(true);
                        } else if (data.getMe().getSession().getLose_times() == data.getMe().getSession().getLose_limit() && (data.getMe().getUse_health() == 0)) {
                            getView().enableContinue(false);
                            // The price comes from the game bean loaded by loadGameDetail. The
                            // result is held until that request ends; if it failed, the null bean
                            // throws here, and the outer catch swallows the exception.
                            showFailedDialog(data.getMe().getSession().getWin_limit(), data.getMe().getSession().getWin_times(), data.getMe().getSession().getLose_times(), getData().getGameBean().getPrice());
                        } else {
                            getView().enableContinue(true);
                        }
                        break;
                    case 1:
                        // The success dialog appears only when this win reached the session's win
                        // limit; an intermediate win shows nothing.
                        if (sessionBean.getWin_times() == sessionBean.getWin_limit()) {
                            showSuccessDialog(sessionBean.getMax_combo());
                        }
                        break;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * 显示闯关失败对话框
     *
     * @param winLimit
     * @param winTimes
     * @param loseTimes
     * @param price
     */
    private void showFailedDialog(final int winLimit,  final int winTimes, final int loseTimes,final  int price) {
        // The dialog's own buttons are hidden. Its custom layout carries the continue and share
        // buttons that are wired below.
        final ThreeButtonDialog competitionFaileDialog = new ThreeButtonDialog(getActivity(), "太可惜了", R.layout.dialog_competion_failed, false);
        competitionFaileDialog.show();
        competitionFaileDialog.hideButtons();

        View customContentView = competitionFaileDialog.getCustomView();
        ImageView imageView = customContentView.findViewById(R.id.competition_wawa_img);
        TextView competitionResultTxt = customContentView.findViewById(R.id.competition_games_result_txt);
        final TextView competitionSuccessTxt = customContentView.findViewById(R.id.competition_distance_success_txt);
        TextView competitionCoin = customContentView.findViewById(R.id.competition_coin);
        final TextView competitionCountinuesBtn = customContentView.findViewById(R.id.competition_countinues);
        final TextView competitionShareBtn = customContentView.findViewById(R.id.competition_share);
        // Closing finishes the result screen and opens the game detail screen for the same game.
        competitionFaileDialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                competitionFaileDialog.dismiss();
                if (getActivity() != null) {
                    getActivity().finish();
                }
                openGameDetail();
            }
        });

        competitionCountinuesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // continueGame runs before the dialog is dismissed. It either starts the matching
                // screen or shows the balance dialog.
                if (v == competitionCountinuesBtn) {
                    LogUtils.e("wawaji-debug", "继续挑战");
                    continueGame();
                }
                competitionFaileDialog.dismiss();
            }
        });

        competitionShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == competitionShareBtn) {
                    // Sharing needs both a network connection and a loaded avatar. A missing
                    // network or a missing avatar shows the same network error toast.
                    if (!NetworkUtils.checkNetWork(getActivity())) {
                        ToastUtils.showToast(getActivity().getString(R.string.error_network));
                        return;
                    } else if (avatarBitmap != null) {
                        CompetitionShareHelper.showShareDialog(getActivity().getSupportFragmentManager(), invitationCode, avatarBitmap);
                    } else {
                        ToastUtils.showToast(getActivity().getString(R.string.error_network));
                    }
                }
            }
        });

        // The price is shown as x followed by the amount, for example x30 for a price of 30.
        competitionCoin.setText("x" + price);
        ArenaGamesBean.DataBean.PrizeBean prizeBean = getData().getGameBean().getPrize();
        // The prize image and score texts are filled only when the prize exists; otherwise those
        // views are left as inflated.
        if (prizeBean != null) {
            ImageUtils.displayImage(prizeBean.getImage(), imageView);
            competitionResultTxt.setTypeface(typeface);
            competitionResultTxt.setText(winTimes + "胜" + loseTimes + "负");
            competitionSuccessTxt.setTypeface(typeface);
            // Remaining wins are the limit minus the wins, so win_limit 5 with win_times 3 shows
            // 2.
            competitionSuccessTxt.setText("只差" + (winLimit - winTimes) + "场胜利");
        }
    }

    /**
     * 分享夹娃娃信息
     *
     * @param maxCombo
     */
    private void showShareDialog(final int maxCombo) {
        // Each of the three buttons gives a new ShareManager a fixed share target, the tag
        // gameSuccessShare and the game id. This code does not dismiss the dialog on any button.
        ThreeButtonDialog shareDialog = new ThreeButtonDialog(getActivity(), "竞技场之王", R.layout.dialog_competion_share, false);
        shareDialog.show();
        shareDialog.setButtonCount(3);
        shareDialog.setOneButtonText("微信");
        shareDialog.setTwoButtonText("朋友圈");
        shareDialog.setThreeButtonText("微博");
        View customView = shareDialog.getCustomView();

        ImageView competitionSuccessShareImg = customView.findViewById(R.id.competition_success_share_img);
        ImageView competitionCircelShareImg = customView.findViewById(R.id.competition_circle_share_img);
        TextView competitionSuccessShareTipTxt = customView.findViewById(R.id.competition_success_share_tip_txt);

        // The prize image is optional here, but the game bean itself is read unguarded, as in the
        // other dialogs.
        ArenaGamesBean.DataBean.PrizeBean prizeBean = getData().getGameBean().getPrize();
        if (prizeBean != null) {
            ImageUtils.displayImage(prizeBean.getImage(), competitionSuccessShareImg);
        }
        competitionSuccessShareTipTxt.setText("最高 " + maxCombo + " 连胜");
        competitionSuccessShareTipTxt.setTypeface(typeface);

        shareDialog.setOneListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.e("wawaji-debug", "微信");
                ShareManager shareManager = new ShareManager(getActivity(), "wowow://claw.example/share-image?to=weixin_friend", "gameSuccessShare", getData().getGameBean().getId());
                shareManager.startShare();
            }
        });
        shareDialog.setTwoListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.e("wawaji-debug", "朋友圈");
                ShareManager shareManager = new ShareManager(getActivity(), "wowow://claw.example/share-image?to=weixin_timeline", "gameSuccessShare", getData().getGameBean().getId());
                shareManager.startShare();
            }
        });
        shareDialog.setThreeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.e("wawaji-debug", "微博");
                ShareManager shareManager = new ShareManager(getActivity(), "wowow://claw.example/share-image?to=sina_weibo", "gameSuccessShare", getData().getGameBean().getId());
                shareManager.startShare();
            }
        });
    }

    /**
     * 通关
     *
     * @param maxCombo
     */
    private void showSuccessDialog(final int maxCombo) {
        // The second button shows the game price because it goes through continueGame, which may
        // start a new paid session. The first button opens MyDollNewActivity.
        LogUtils.d("showCompetitionSuccessDialog-->");
        final ThreeButtonDialog competitionDialog = new ThreeButtonDialog(getActivity(), "竞技场之王", R.layout.dialog_competion_success, false);
        competitionDialog.show();
        competitionDialog.setButtonCount(2);
        competitionDialog.setOneButtonText("查看背包");
        competitionDialog.setTwoButtonText("再次挑战\n(" + getData().getGameBean().getPrice() + "娃娃币)");
        View customView = competitionDialog.getCustomView();

        ImageView competitionSuccessImg = customView.findViewById(R.id.competition_success_img);
        ImageView competitionCirecleImg = customView.findViewById(R.id.competition_circle_img);
        TextView competitionSuccessTipTxt = customView.findViewById(R.id.competition_success_tip_txt);

        ArenaGamesBean.DataBean.PrizeBean prizeBean = getData().getGameBean().getPrize();
        if (prizeBean != null) {
            ImageUtils.displayImage(prizeBean.getImage(), competitionSuccessImg);
        }
        competitionSuccessTipTxt.setText("最高 " + maxCombo + " 连胜");
        competitionSuccessTipTxt.setTypeface(typeface);

        // The share text dismisses this dialog before opening the share dialog with the same combo
        // count, and logs an analytics event.
        customView.findViewById(R.id.competition_success_share_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("wawaji-debug", "炫耀一下");
                competitionDialog.dismiss();
                showShareDialog(maxCombo);
                AnalyticsUtils.YouMengOnEvent("kUMEarenaInviteCodeShareBtnClicked");
            }
        });

        competitionDialog.setOneListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.e("wawaji-debug", "查看背包");
                Intent intent = new Intent(getActivity(), MyDollNewActivity.class);
                getActivity().startActivity(intent);
                competitionDialog.dismiss();
            }
        });

        competitionDialog.setTwoListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                competitionDialog.dismiss();
                continueGame();
            }
        });

        // Building the share image starts as soon as the dialog is shown, independent of any
        // button press.
        shareSuccessImage();
    }

    /**
     * 余额不足
     */
    private void showBalanceDialog() {
        // The dialog is shown with its buttons hidden. It is given option URLs only when both
        // balance action entries exist and the first two options are non-null.
        CoinNotEnoughDialog coinNotEnoughDialog = new CoinNotEnoughDialog(getActivity());
        coinNotEnoughDialog.show();
        coinNotEnoughDialog.hideButtons();
        if (appKeys != null && appKeys.getData() != null && appKeys.getData().getExtra_action_for_ballance() != null
                && appKeys.getData().getExtra_action_for_ballance_new() != null) {
            List<ExtraActionForBallanceBean.OptionsBean> optionsBeans = appKeys.getData().getExtra_action_for_ballance_new().getOptions();
            if (optionsBeans != null && optionsBeans.get(0) != null && optionsBeans.get(1) != null) {
                coinNotEnoughDialog.init(optionsBeans.get(0).getUrl(), optionsBeans.get(1).getUrl());
            }
        }
    }

    /**
     * 开始比赛
     */
    private void startMatching() {
        // Passes the game id, the chosen session id and the game bean to the matching screen. It
        // then finishes this screen, so back does not return to the result.
        Intent intent = new Intent();
        intent.putExtra("gameId", getData().getGameId());
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("gameBean", getData().getGameBean());
        intent.setClass(getActivity(), ArenaGameMatchingActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * 继续游戏
     */
    public void continueGame() {
        // Any exception is printed and ignored, so a failed continue leaves the screen as it is.
        try {
            // Without a session stored by requestResultData there is nothing to continue from.
            if (getData().getMySession() == null) return;

            // The session is reused while both counters are below their limits. For example, wins
            // 2 of 5 and losses 1 of 3 reuse it, while wins 5 of 5 or losses 3 of 3 need a new
            // session.
            if (getData().getMySession().getWin_times() < getData().getMySession().getWin_limit() && getData().getMySession().getLose_times() < getData().getMySession().getLose_limit()) {
                //本场次未结束，沿用当前场次
                sessionId = getData().getMySession().getId();
                startMatching();
            } else {
                //开始新场次，余额不足时提示
                if (getData().getGameBean() != null && getData().getWalletBalance() < getData().getGameBean().getPrice()) {
                    showBalanceDialog();
                } else {
                    sessionId = -1;
                    startMatching();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArenaGameResultData initDataRepository() {
        return new ArenaGameResultData();
    }

    @Override
    public void create() {
        // The detail and result requests run concurrently, and the pendingResult handshake makes
        // their arrival order irrelevant. appKeys is read synchronously, while the avatar and
        // invitation code only feed sharing.
        super.create();
        loadGameDetail();
        loadAppKeys();
        requestResultData();
        loadAvatar(UserManager.getCurUserAvator());
        loadInvitationCode();
    }

    /**
     * 请求用户余额
     */
    public void requestMyWallet() {
        // Only the balance is stored. A null body or an error keeps the previous balance.
        netRequest(new UserWalletRequest() {

            @Override
            public void onNext(UserWalletBean data) {
                if (data == null || data.getData() == null) return;
                getData().setWalletBalance(data.getData().getBalance());
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    @Override
    public void resume() {
        super.resume();
        // Refreshes the balance each time the screen resumes, so returning from another screen
        // updates the value continueGame compares with the price.
        requestMyWallet();
    }
}
