/*
 * Lets the user appeal one game session by showing the session, its video state and a list of
 * reasons, then sending the chosen reason to the server. The game comes from the intent extra or,
 * when that is absent, from a request for the latest appealable game. bindGame is the only place
 * that fills gameDetail, reasons and selectedStates, and every click handler reads those fields. A
 * worksheet state drives bindAppealState, which toggles the three step labels and hides the reason
 * list once an appeal exists. Choosing another game goes through onActivityResult into loadGame,
 * which rebinds the same views.
 */
package com.qualavan.wawaji.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.my.adapter.AppealReasonAdapter;
import com.qualavan.wawaji.newmode.GameDetail;
import com.qualavan.wawaji.newmode.UserGameDetailBean;
import com.qualavan.wawaji.newmode.UserGameIssueBean;
import com.qualavan.wawaji.newmode.UserGameVideoBean;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;
import app.util.AnalyticsUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.kefu.CustomerServiceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏申诉：选一局游戏和原因提交给客服。
 * extras: "type" 可另选游戏记录，"back" 提交后返回，"roomId" 取该房间可申诉的游戏，
 * "gameDetailData" 直接申诉这一局（UserGameDetailBean）
 */
public class AppealActivty extends BaseTitleActivity {

    /**
     * Request code for the game-record picker; onActivityResult only acts on results that carry
     * this code.
     */
    private static final int REQUEST_SELECT_GAME = 1;

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.game_time)
    public TextView gameTime;
    @BindView(R.id.game_avatar)
    public ImageView gameAvatar;
    @BindView(R.id.game_nickname)
    public TextView gameNickname;
    @BindView(R.id.game_status)
    public TextView gameStatus;
    @BindView(R.id.game_number)
    public TextView gameNumber;
    @BindView(R.id.appeal_select_record)
    public TextView appealSelectRecord;
    @BindView(R.id.session_avatar)
    public ImageView sessionAvatar;
    @BindView(R.id.session_video)
    public ImageView sessionVideo;
    @BindView(R.id.appeal_title_txt)
    public TextView appealTitleTxt;
    @BindView(R.id.appeal_status_txt)
    public TextView appealStatusTxt;
    @BindView(R.id.upload_video_txt)
    public TextView uploadVideoTxt;
    @BindView(R.id.reason_recycler_view)
    public RecyclerView reasonRecyclerView;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.appeal_step_two_success)
    public ImageView appealStepTwoSuccess;
    @BindView(R.id.appeal_step_two_tips)
    public TextView appealStepTwoTips;
    @BindView(R.id.check_video_txt)
    public TextView checkVideoTxt;
    @BindView(R.id.appeal_submit_txt)
    public TextView appealSubmitTxt;
    @BindView(R.id.appeal_submit_layout)
    public RelativeLayout appealSubmitLayout;
    @BindView(R.id.appeal_empty_scratch_txt)
    public TextView appealEmptyScratchTxt;
    @BindView(R.id.appeal_kefu_txt)
    public TextView appealKefuTxt;
    @BindView(R.id.appeal_empty_layout)
    public RelativeLayout appealEmptyLayout;
    @BindView(R.id.one_step_txt)
    public TextView oneStepTxt;
    @BindView(R.id.two_step_txt)
    public TextView twoStepTxt;
    @BindView(R.id.three_step_txt)
    public TextView threeStepTxt;

    // 可另选游戏记录
    private boolean canSelectGame;
    // 提交后返回上一页
    private boolean backAfterSubmit;
    /**
     * Sent with the appealable-game request and stays 0 when the extra is missing.
     */
    private int roomId;

    /**
     * Null whenever no game is bound, and every click handler returns early in that case. When it
     * is non-null, bindGame has already checked that its data and session are present.
     */
    private UserGameDetailBean gameDetail;
    private List<GameDetail.ReasonsBean> reasons = new ArrayList<>();
    /**
     * Runs parallel to reasons, one entry per reason, and starts empty so appealSubmit finds no
     * choice before any game is bound. A new Boolean array holds nulls, which is why bindGame
     * resets it to false and appealSubmit uses Boolean.TRUE.equals.
     */
    private Boolean[] selectedStates = new Boolean[0];
    private AppealReasonAdapter reasonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        ButterKnife.bind(this);
        titleBar.setTitleBarText(getString(R.string.appeal_title));

        // Missing extras default to false, false and 0: no picker, stay on this page after submit,
        // and a room id of 0.
        canSelectGame = getIntent().getBooleanExtra("type", false);
        backAfterSubmit = getIntent().getBooleanExtra("back", false);
        roomId = getIntent().getIntExtra("roomId", 0);
        appealSelectRecord.setVisibility(canSelectGame ? View.VISIBLE : View.GONE);

        reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turned off so the list moves with the enclosing scrollView instead of scrolling on its
        // own.
        reasonRecyclerView.setNestedScrollingEnabled(false);

        // A game passed in is bound directly with no request, but bindGame still rejects it if the
        // success flag, data or session is missing.
        UserGameDetailBean passed = (UserGameDetailBean) getIntent().getSerializableExtra("gameDetailData");
        if (passed != null) {
            bindGame(passed);
        } else {
            loadAppealableGame();
        }
    }

    /**
     * 最近一局可申诉的游戏（roomId 为 0 时不限房间）
     */
    private void loadAppealableGame() {
        HttpMethods.getInstance().getUserGameAppealableGame(new SameSubscriber<UserGameDetailBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
                // On failure, bindGame(null) shows the empty layout, but only while the activity
                // exists, because the callback can arrive after it is destroyed.
                if (!isActivityDestroyed()) {
                    bindGame(null);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserGameDetailBean bean) {
                if (!isActivityDestroyed()) {
                    bindGame(bean);
                }
            }
        }, roomId);
    }

    private void loadGame(int gameId) {
        HttpMethods.getInstance().getUserGameDetail(String.valueOf(gameId), new SameSubscriber<UserGameDetailBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserGameDetailBean bean) {
                // Unlike the first load, a failed or unsuccessful detail request leaves the
                // currently bound game and its views unchanged.
                if (!isActivityDestroyed() && bean != null && bean.isSucceed()) {
                    bindGame(bean);
                }
            }
        });
    }

    private void bindGame(UserGameDetailBean bean) {
        // If any level is missing, the page switches to the empty state and gameDetail is cleared,
        // so submit, upload and play then do nothing.
        if (bean == null || !bean.isSucceed() || bean.getData() == null || bean.getData().getSession() == null) {
            //没有可申诉的游戏
            gameDetail = null;
            appealEmptyLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            appealSubmitLayout.setVisibility(View.GONE);
            return;
        }
        gameDetail = bean;
        appealEmptyLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        UserGameDetailBean.DataBean data = bean.getData();
        UserGameDetailBean.DataBean.SessionBean session = data.getSession();
        ImageUtils.displayRoundImage(UserManager.getCurUserAvator(), gameAvatar);
        gameTime.setText(session.getCreated_at());
        gameNumber.setText(String.valueOf(session.getId()));
        // Only state 2 shows the caught text; every other value, including 0, shows the not-caught
        // text.
        gameStatus.setText(session.getState() == 2 ? "抓到了娃娃" : "没有抓到娃娃");
        if (data.getProduct() != null) {
            gameNickname.setText(data.getProduct().getName());
            // Only the first product image is shown. An empty or missing list leaves sessionAvatar
            // as it was.
            if (data.getProduct().getImages() != null && data.getProduct().getImages().size() > 0) {
                ImageUtils.displayImage(data.getProduct().getImages().get(0), sessionAvatar);
            }
        }
        // Exactly one action is visible: the video thumbnail and play action when a URL is
        // present, otherwise the upload action.
        boolean hasVideo = StringUtils.isNotBlank(session.getVideo_url());
        sessionVideo.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        checkVideoTxt.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        uploadVideoTxt.setVisibility(hasVideo ? View.GONE : View.VISIBLE);

        // A null reason list becomes empty, so no rows appear and submit can only report that no
        // reason was chosen.
        reasons = data.getReasons() == null ? new ArrayList<>() : data.getReasons();
        // Recreated on every bind so its length always matches reasons. The listener reads the
        // field, not a captured array, so it always sees the current one.
        selectedStates = new Boolean[reasons.size()];
        reasonAdapter = new AppealReasonAdapter(reasons);
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // One reason at a time.
            for (int i = 0; i < selectedStates.length; i++) {
                // With three reasons and position 1, the array becomes [false, true, false].
                selectedStates[i] = i == position;
            }
            reasonAdapter.updateData(selectedStates);
            reasonAdapter.notifyDataSetChanged();
        });
        // Replaces the nulls of the fresh array so that no reason starts selected.
        for (int i = 0; i < selectedStates.length; i++) {
            selectedStates[i] = false;
        }
        reasonAdapter.updateData(selectedStates);
        reasonRecyclerView.setAdapter(reasonAdapter);

        // 1 处理中，2、3 已处理；0 或没有工单时可以申诉
        int worksheetState = data.getWorksheet() == null ? 0 : data.getWorksheet().getState();
        bindAppealState(worksheetState);
    }

    private void bindAppealState(int worksheetState) {
        // Any non-zero state counts as submitted, and step three lights up only for 2 or 3. For
        // example, state 1 selects steps one and two, and state 3 selects all three.
        boolean submitted = worksheetState != 0;
        oneStepTxt.setSelected(true);
        twoStepTxt.setSelected(submitted);
        threeStepTxt.setSelected(worksheetState == 2 || worksheetState == 3);
        appealSubmitLayout.setVisibility(submitted ? View.GONE : View.VISIBLE);
        reasonRecyclerView.setVisibility(submitted ? View.GONE : View.VISIBLE);
        appealStepTwoSuccess.setVisibility(submitted ? View.VISIBLE : View.GONE);
        appealStepTwoTips.setVisibility(submitted ? View.VISIBLE : View.GONE);
        if (worksheetState == 1) {
            appealStatusTxt.setText(R.string.appeal_kefu_processing);
        } else if (worksheetState == 2 || worksheetState == 3) {
            appealStatusTxt.setText(R.string.appeal_complete);
        } else {
            // Any other state clears the text, so rebinding from a finished appeal to a fresh game
            // drops the old label.
            appealStatusTxt.setText("");
        }
    }

    /**
     * 另选一局：游戏记录页的选择模式，返回 "game_id"
     */
    @OnClick(R.id.appeal_select_record)
    public void otherSelectClick() {
        Intent intent = new Intent(this, ScratchRecordActivity.class);
        intent.putExtra("type", true);
        // The chosen game returns through onActivityResult under REQUEST_SELECT_GAME.
        startActivityForResult(intent, REQUEST_SELECT_GAME);
    }

    /**
     * 没有录像时请服务器生成本局录像
     */
    @OnClick(R.id.upload_video_txt)
    public void uploadVideo() {
        if (gameDetail == null) {
            return;
        }
        // Because gameDetail is non-null, bindGame has already checked data and session, so this
        // chain reaches an existing session.
        final int sessionId = gameDetail.getData().getSession().getId();
        HttpMethods.getInstance().getUserGameVideo(sessionId, new SameSubscriber<UserGameVideoBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserGameVideoBean bean) {
                if (isActivityDestroyed() || bean == null) {
                    return;
                }
                if (bean.isSucceed()) {
                    ToastUtils.showToast("录像已上传");
                    // After the video request succeeds, the detail is fetched again with this id,
                    // so bindGame can swap the upload action for the play action.
                    loadGame(sessionId);
                } else {
                    // On failure, the server message is shown and the views stay as they are.
                    ToastUtils.showToast(bean.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.check_video_txt)
    public void playVideo() {
        // Does nothing when no game is bound or the bound session has a blank video URL.
        if (gameDetail != null && StringUtils.isNotBlank(gameDetail.getData().getSession().getVideo_url())) {
            Intent intent = new Intent(this, ScratchVideoActivity.class);
            intent.putExtra("video_url", gameDetail.getData().getSession().getVideo_url());
            startActivity(intent);
        }
    }

    @OnClick(R.id.appeal_submit_txt)
    public void appealSubmit() {
        if (gameDetail == null) {
            return;
        }
        String reason = null;
        // Takes the description of the selected reason. The listener keeps at most one true entry,
        // so the loop finds either none or one.
        for (int i = 0; i < selectedStates.length; i++) {
            if (Boolean.TRUE.equals(selectedStates[i])) {
                reason = reasons.get(i).getDescription();
            }
        }
        if (reason == null) {
            ToastUtils.showToast("请选择申诉原因");
            return;
        }
        AnalyticsUtils.YouMengOnEvent("kUMEAppealForHelpSubmitClicked");
        HttpMethods.getInstance().getUserGameIssue(gameDetail.getData().getSession().getId(), reason, null, new SameSubscriber<UserGameIssueBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserGameIssueBean bean) {
                if (isActivityDestroyed() || bean == null) {
                    return;
                }
                // The result event is logged before the success check, so both outcomes are
                // recorded.
                AnalyticsUtils.YouMengOnEventParams("kUMEAppealForHelpSubmitResult", bean.isSucceed() ? "success" : "failed");
                if (!bean.isSucceed()) {
                    ToastUtils.showToast(bean.getMsg());
                    return;
                }
                ToastUtils.showToast("申诉已提交");
                // RESULT_OK is set in both branches, so a caller that started this page for a
                // result learns an appeal was filed even if the page stays open.
                setResult(RESULT_OK);
                if (backAfterSubmit) {
                    finish();
                } else {
                    // When the page stays open, it moves to state 1 locally without fetching
                    // again. This hides the reasons and shows the processing status.
                    bindAppealState(1);
                }
            }
        });
    }

    /**
     * 没有可申诉的游戏：去抓娃娃
     */
    @OnClick(R.id.appeal_empty_scratch_txt)
    public void appeal_empty_scratch_Click() {
        // Opens the main screen with argument 0 and closes this page, so pressing back does not
        // return to the empty appeal.
        MainActivity.start(this, 0);
        finish();
    }

    @OnClick(R.id.appeal_kefu_txt)
    public void callOnlineKefuClick() {
        CustomerServiceUtils.jumpKefu(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and a missing intent. A game_id of 0, the
        // default when the extra is absent, is also ignored.
        if (requestCode == REQUEST_SELECT_GAME && resultCode == RESULT_OK && data != null) {
            int gameId = data.getIntExtra("game_id", 0);
            if (gameId != 0) {
                loadGame(gameId);
            }
        }
    }
}
