/*
 * Shows a ranking screen made of a three-slot podium header above a scrolling list of the
 * remaining entries, with two tabs that switch between ranking types 1 and 2. onCreate binds the
 * views, builds the header in initHeaderView, then requests type 1. A tab click restyles both tabs
 * and requests its type. Each successful response fills the podium from entries 0 to 2, copies
 * entries from index 3 onward into rankingList, which the adapter shares, and fills the user's own
 * row from the personal data. An unsuccessful or empty response hides the podium and shows the
 * empty text instead.
 */
package com.qualavan.wawaji.question;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.question.adapter.QuestionRankingAdapter;
import com.qualavan.wawaji.question.bean.QuestionRankListBean;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;
import app.util.AndroidUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionRankingActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * ButterKnife writes these fields directly through the generated binding class when
     * ButterKnife.bind runs, which is why they cannot be private.
     */
    @BindView(R.id.question_ranking_list)
    public RecyclerView questionRankingList;
    @BindView(R.id.question_ranking_num)
    public TextView questionRankingNum;
    @BindView(R.id.question_ranking_user_img)
    public CommRoundAngleImageView questionRankingUserImg;

    @BindView(R.id.question_ranking_name)
    public TextView questionRankingName;
    @BindView(R.id.question_ranking_coin)
    public TextView questionRankingCoin;
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;

    /**
     * These header views are not bound by ButterKnife. initHeaderView assigns them from the
     * inflated header layout, so they stay null until it has run.
     */
    public TextView weeklyTabText;
    public RelativeLayout weeklyTab;
    public TextView totalTabText;
    public RelativeLayout totalTab;
    public TextView firstName;
    public TextView firstCount;
    public CommRoundAngleImageView firstAvatar;
    public TextView secondName;
    public TextView secondCount;
    public CommRoundAngleImageView secondAvatar;
    public TextView thirdName;
    public TextView thirdCount;
    public CommRoundAngleImageView thirdAvatar;
    private QuestionRankingAdapter rankingAdapter;
    /**
     * This is the same list object the adapter is constructed with. It holds only the entries
     * ranked below the top three.
     */
    private List<QuestionRankListBean.DataBean.RankingListBean> rankingList = new ArrayList<>();
    private LinearLayout rankingLayout;
    private TextView emptyText;

    /**
     * The font is loaded through the application object when the field is initialized, before
     * onCreate. It is applied to the amount text views.
     */
    private Typeface boldTypeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(),"fonts/GothamRnd-Bold.ttf");
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_ranking);
        // Binding has to follow setContentView so the views exist. It also has to come before
        // initHeaderView, which uses questionRankingList, questionRankingCoin and titleBar.
        ButterKnife.bind(this);
        // The header must be built before the first load, because the response callback writes
        // into the header views and the adapter.
        initHeaderView();
        loadWeeklyRanking();

        // Window.setStatusBarColor only exists from API 21 (Lollipop), so older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.question_status_bar_color));
        }
    }

    /**
     * Both tab labels stay white in either state. Only the backgrounds swap: the chosen tab gets
     * shape_corner and the other gets shape_corner_2.
     */
    private void highlightTab(boolean isWeeklyTab) {
        if (isWeeklyTab){
            weeklyTabText.setTextColor(Color.WHITE);
            weeklyTab.setBackgroundResource(R.drawable.shape_corner);
            totalTabText.setTextColor(Color.WHITE);
            totalTab.setBackgroundResource(R.drawable.shape_corner_2);
        }else {
            weeklyTabText.setTextColor(Color.WHITE);
            weeklyTab.setBackgroundResource(R.drawable.shape_corner_2);
            totalTabText.setTextColor(Color.WHITE);
            totalTab.setBackgroundResource(R.drawable.shape_corner);
        }
    }

    private void loadRankingList(int type) {// type 1周榜，2为总榜
        HttpMethodsQuestion.getInstance().getQuestionRankingList(type, new SameSubscriber<QuestionRankListBean>() {
            // On a failed request the error is only logged, so the screen keeps whatever the
            // previous response showed.
            @Override
            public void onError(Throwable e) {
                LogUtils.d("kkkkkkkk","getRankingList onError e --> "+e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(QuestionRankListBean dataBeans) {
                LogUtils.d("kkkkkkkk","getRankingList onNext  --> " + dataBeans.toString());
                // The list is cleared before the success check, but the adapter is only given the
                // new list on success. On an empty or failed response the adapter still holds the
                // same list object, now empty, and is notified of it below.
                rankingList.clear();
                // The podium path needs a successful flag, non-null data, a non-null list and at
                // least one entry. Anything else falls through to the empty state.
                if (dataBeans.isSucceed() && dataBeans.getData() != null && dataBeans.getData().getRankingList() != null && dataBeans.getData().getRankingList().size() != 0){
                    rankingLayout.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                    if (dataBeans.getData().getRankingList().size() > 0) {
                        firstName.setText(dataBeans.getData().getRankingList().get(0).getNickname());
                        // The amount goes through Double.valueOf and fmtPrtDouble and is then
                        // prefixed with the currency string from getRmbString.
                        firstCount.setText(StringUtils.getRmbString() + AndroidUtils.fmtPrtDouble(Double.valueOf(dataBeans.getData().getRankingList().get(0).getAmount())));
                        // A blank avatar URL shows the default icon. This also replaces any image
                        // loaded for this slot by an earlier response.
                        if (StringUtils.isNotBlank(dataBeans.getData().getRankingList().get(0).getAvatar())) {
                            ImageUtils.displayImage(dataBeans.getData().getRankingList().get(0).getAvatar(), firstAvatar);
                        } else {
                            firstAvatar.setImageResource(R.mipmap.icon_user_default);
                        }
                    } else {
                        firstName.setText("暂无");
                        firstCount.setText(StringUtils.getRmbString() + "0.00");
                        firstAvatar.setImageResource(R.mipmap.icon_user_default);
                    }

                    // With fewer entries than slots, the unused slots get a placeholder name, a
                    // zero amount and the default icon. For example, a list of 2 fills the first
                    // and second slots and leaves the third as the placeholder.
                    if (dataBeans.getData().getRankingList().size() > 1) {
                        secondName.setText(dataBeans.getData().getRankingList().get(1).getNickname());
                        secondCount.setText(StringUtils.getRmbString() + AndroidUtils.fmtPrtDouble(Double.valueOf(dataBeans.getData().getRankingList().get(1).getAmount())));
                        if (StringUtils.isNotBlank(dataBeans.getData().getRankingList().get(1).getAvatar())) {
                            ImageUtils.displayImage(dataBeans.getData().getRankingList().get(1).getAvatar(), secondAvatar);
                        } else {
                            secondAvatar.setImageResource(R.mipmap.icon_user_default);
                        }
                    } else {
                        secondName.setText("暂无");
                        secondCount.setText(StringUtils.getRmbString() + "0.00");
                        secondAvatar.setImageResource(R.mipmap.icon_user_default);
                    }

                    if (dataBeans.getData().getRankingList().size() > 2) {
                        thirdName.setText(dataBeans.getData().getRankingList().get(2).getNickname());
                        thirdCount.setText(StringUtils.getRmbString() + AndroidUtils.fmtPrtDouble(Double.valueOf(dataBeans.getData().getRankingList().get(2).getAmount())));
                        if (StringUtils.isNotBlank(dataBeans.getData().getRankingList().get(2).getAvatar())) {
                            ImageUtils.displayImage(dataBeans.getData().getRankingList().get(2).getAvatar(), thirdAvatar);
                        } else {
                            thirdAvatar.setImageResource(R.mipmap.icon_user_default);
                        }
                    } else {
                        thirdName.setText("暂无");
                        thirdCount.setText(StringUtils.getRmbString() + "0.00");
                        thirdAvatar.setImageResource(R.mipmap.icon_user_default);
                    }

                    // Only entries past the podium go into the list. For example, 10 entries put
                    // indexes 0 to 2 on the podium and give the list the 7 entries at indexes 3 to
                    // 9.
                    for (int i = 3; i < dataBeans.getData().getRankingList().size(); i++) {
                        rankingList.add(dataBeans.getData().getRankingList().get(i));
                    }

                    // The adapter receives the same rankingList object it already holds, now
                    // refilled.
                    rankingAdapter.setNewData(rankingList);

                    // The user's own rank, name and amount are updated only on this success path.
                    // An empty or failed response leaves the previous values showing.
                    questionRankingNum.setText(String.valueOf(dataBeans.getData().getPersonalData().getRanking()));
                    questionRankingName.setText(dataBeans.getData().getPersonalData().getNickname());
                    questionRankingCoin.setText(StringUtils.getRmbString() + AndroidUtils.fmtPrtDouble(Double.valueOf(dataBeans.getData().getPersonalData().getAmount())));
                    // A blank personal avatar sets no default icon, so the previously shown image
                    // stays.
                    if (StringUtils.isNotBlank(dataBeans.getData().getPersonalData().getAvatar())){
                        ImageUtils.displayImage(dataBeans.getData().getPersonalData().getAvatar(), questionRankingUserImg);
                    }
                }else {
                    // The header stays in place, but its podium is hidden and the empty text is
                    // shown. Notifying the adapter makes the list redraw from the now-cleared
                    // rankingList, so no stale rows remain.
                    rankingLayout.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                    rankingAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * This calls only the loader and not highlightTab, so the tabs keep the header layout's
     * initial backgrounds until one is clicked.
     */
    private void loadWeeklyRanking() {
        loadRankingList(1);
    }

    private void initHeaderView(){
        questionRankingCoin.setTypeface(boldTypeface);
        titleBar.setBackgroundColor(Color.parseColor("#00000000"));
        titleBar.setTitleTextColor(Color.WHITE);
        // The header is inflated with no parent and handed to the adapter as a header view, so it
        // scrolls together with the list rows.
        View topRankingView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_question_ranking_header,null);
        weeklyTabText = topRankingView.findViewById(R.id.question_zhoubang_txt);
        weeklyTab = topRankingView.findViewById(R.id.question_zhoubang);
        totalTabText = topRankingView.findViewById(R.id.question_zongbang_txt);
        totalTab = topRankingView.findViewById(R.id.question_zongbang);
        weeklyTab.setOnClickListener(this);
        totalTab.setOnClickListener(this);
        secondName = topRankingView.findViewById(R.id.question_list_2_name);
        secondCount = topRankingView.findViewById(R.id.question_list_2_count);
        secondAvatar = topRankingView.findViewById(R.id.question_list_2);
        firstName = topRankingView.findViewById(R.id.question_list_1_name);
        firstCount = topRankingView.findViewById(R.id.question_list_1_count);
        firstAvatar = topRankingView.findViewById(R.id.question_list_1);
        thirdName = topRankingView.findViewById(R.id.question_list_3_name);
        thirdCount = topRankingView.findViewById(R.id.question_list_3_count);
        thirdAvatar = topRankingView.findViewById(R.id.question_list_3);
        // The podium container and the empty-state text both sit inside the header, and onNext
        // toggles their visibility against each other.
        rankingLayout = topRankingView.findViewById(R.id.question_ranking_layout);
        emptyText = topRankingView.findViewById(R.id.question_ranking_empty_txt);
        secondCount.setTypeface(boldTypeface);
        firstCount.setTypeface(boldTypeface);
        thirdCount.setTypeface(boldTypeface);

        questionRankingList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter is built over rankingList, so later clears and adds on that list are what
        // the list displays.
        rankingAdapter = new QuestionRankingAdapter(rankingList);
        questionRankingList.setAdapter(rankingAdapter);
        rankingAdapter.addHeaderView(topRankingView);
    }

    @Override
    public void onClick(View v) {
        // The ids match the two tab containers registered in initHeaderView. Every click sends a
        // new request, even when that tab is already showing.
        switch (v.getId()){
            case R.id.question_zhoubang:
                highlightTab(true);
                loadRankingList(1);
                break;
            case R.id.question_zongbang:
                highlightTab(false);
                loadRankingList(2);
                break;
            default:
                break;
        }
    }
}
