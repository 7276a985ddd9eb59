/*
 * Shows a seven-day daily sign-in calendar in a dialog and lets the user confirm today's sign-in.
 * getCalDailyCheckIn fetches the calendar, stores it in dailyCheckInData, and only then shows the
 * dialog. show binds every day icon and connector line, then renders the stored data. Tapping the
 * left button sends the confirm request, and its reply is merged into the same stored data and
 * drawn again. The optional Callback hears when a fetch has shown the dialog and when the dialog
 * leaves the window.
 */
package app.signin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.CalConfirmCheckInBean;
import com.qualavan.wawaji.newmode.CalDailyCheckInBean;

import app.dialog.CommonDialog2;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

import java.util.List;

public class SignInDialog extends CommonDialog2 {

    /**
     * Listener set by the caller: callback runs after a successful fetch has shown the dialog, and
     * closed runs when the dialog detaches from its window.
     */
    public interface Callback {
        void closed();
        void callback();
    }

    private Context mContext;
    private Callback showCallback;

    /**
     * Calendar data from the last successful fetch; renderDailyDays reads it and
     * requestConfirmCheckIn patches it in place, so the confirm path needs a fetch to have set it
     * first.
     */
    private CalDailyCheckInBean.DataBean dailyCheckInData;

    /**
     * View references are public and reassigned from the custom view on every show, so they are
     * null until the dialog has been shown.
     */
    public TextView signInDayText;
    public TextView signInCoinText;

    public ImageView dayOneIcon;
    public ImageView dayOneLine1Icon;
    public ImageView dayOneLine2Icon;

    public ImageView dayTwoIcon;
    public ImageView dayTwoLine1Icon;
    public ImageView dayTwoLine2Icon;

    public ImageView dayThreeIcon;
    public ImageView dayThreeLine1Icon;
    public ImageView dayThreeLine2Icon;

    public ImageView dayFourIcon;
    public ImageView dayFourLine1Icon;
    public ImageView dayFourLine2Icon;

    public ImageView dayFiveIcon;
    public ImageView dayFiveLine1Icon;
    public ImageView dayFiveLine2Icon;

    public ImageView daySixIcon;
    public ImageView daySixLineIcon;

    public ImageView daySevenIcon;


    /**
     * The title and the left button both use the sign-in label, and the layout holds the calendar
     * views that show binds.
     */
    public SignInDialog(Context context) {
        super(context, context.getString(R.string.sign_in_btn), R.layout.view_cal_dialog, true);
        this.mContext = context;
    }


    public Callback getShowCallback() {
        return showCallback;
    }

    public void setDialogCallback(Callback callback) {
        this.showCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fires closed once, then drops the listener, so a later detach or fetch does not call the
     * same listener again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (showCallback != null) {
            showCallback.closed();
        }
        setDialogCallback(null);
    }

    /**
     * Views are looked up only after super.show and then rendered from dailyCheckInData; if show
     * runs before any fetch, the data is null and the calendar keeps its layout defaults.
     */
    @Override
    public void show() {
        super.show();
        View customView = getCustomView();

        // The close image is the only way to dismiss here, since the dialog is made non-cancelable
        // below.
        getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        signInDayText = customView.findViewById(R.id.sign_in_day_txt);
        signInCoinText = customView.findViewById(R.id.sign_in_wawa_coin_txt);

        dayOneIcon = customView.findViewById(R.id.cal_day1_iv);
        dayOneLine1Icon = customView.findViewById(R.id.cal_day1_line1_iv);
        dayOneLine2Icon = customView.findViewById(R.id.cal_day1_line2_iv);

        dayTwoIcon = customView.findViewById(R.id.cal_day2_iv);
        dayTwoLine1Icon = customView.findViewById(R.id.cal_day2_line1_iv);
        dayTwoLine2Icon = customView.findViewById(R.id.cal_day2_line2_iv);

        dayThreeIcon = customView.findViewById(R.id.cal_day3_iv);
        dayThreeLine1Icon = customView.findViewById(R.id.cal_day3_line1_iv);
        dayThreeLine2Icon = customView.findViewById(R.id.cal_day3_line2_iv);

        daySixIcon = customView.findViewById(R.id.cal_day6_iv);

        dayFourIcon = customView.findViewById(R.id.cal_day4_iv);
        dayFourLine1Icon = customView.findViewById(R.id.cal_day4_line1_iv);
        dayFourLine2Icon = customView.findViewById(R.id.cal_day4_line2_iv);

        dayFiveIcon = customView.findViewById(R.id.cal_day5_iv);
        dayFiveLine1Icon = customView.findViewById(R.id.cal_day5_line1_iv);
        dayFiveLine2Icon = customView.findViewById(R.id.cal_day5_line2_iv);

        daySixLineIcon = customView.findViewById(R.id.cal_day6_line_iv);

        daySevenIcon = customView.findViewById(R.id.cal_day7_iv);

        renderDailyDays(dailyCheckInData);

        setLeftButtonText(mContext.getString(R.string.sign_in_btn));
        setLeftButtonTextColor(mContext.getResources().getColor(R.color.themeYellow));
        // Back presses and outside touches no longer dismiss the dialog, so the user closes it
        // with the close image.
        setCancelable(false);

        setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ignores a second tap within 1000 ms, so the confirm request is sent once per
                // burst of clicks.
                if (ViewUtils.isFastDoubleClick(1000L)) return;
                requestConfirmCheckIn(SignInDialog.this);
                // Disabled after the request is sent, and nothing in this class enables it again,
                // so the user can confirm only once per showing.
                getLeftButton().setEnabled(false);
            }
        });
    }


    /**
     * Fetches today's calendar and, on success, stores it, shows the dialog and then notifies
     * callback; the dialog does not appear when the reply is missing or unsuccessful.
     */
    public void getCalDailyCheckIn() {
        HttpMethods.getInstance().getCalDailyCheck(0, new SameSubscriber<CalDailyCheckInBean>() {

            @Override
            public void onComplete() {
                LogUtils.d("getCalDailyCheckIn onComplete");
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.d("getCalDailyCheckIn error");
            }

            @Override
            public void onNext(CalDailyCheckInBean calDailyCheckInBean) {
                LogUtils.d("getCalDailyCheckIn onNext");
                try {
                    // Data is stored before show so that renderDailyDays finds it, and callback
                    // runs after show, so the listener sees a visible dialog.
                    if (calDailyCheckInBean != null && calDailyCheckInBean.isSucceed()) {
                        dailyCheckInData = calDailyCheckInBean.getData();
                        show();
                        if (showCallback != null) {
                            showCallback.callback();
                        }
                    } else {
                        // An unsuccessful reply is treated as already signed in today, and the
                        // toast says so instead of showing the dialog.
                        ToastUtils.showToast("今天已经签到过了～");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示连续签到天数、金币和七天签到进度
     */
    private void renderDailyDays(CalDailyCheckInBean.DataBean dailyData) {
        // Draws the streak text, the coin text and up to seven days; a null snapshot leaves every
        // view untouched.
        if (dailyData == null) return;
        // The streak count is also compared below against each day's zero-based position i.
        int checkinIndex = dailyData.getContinueX();
        signInDayText.setText(String.format(mContext.getString(R.string.continue_sign_in), checkinIndex));
        signInCoinText.setText(String.format(mContext.getString(R.string.sign_in_wawa_coin), dailyData.getCoin()));

        List<CalDailyCheckInBean.DataBean.DaysBean> days = dailyData.getDays();


        // Positions past 6 match no case and are skipped; a shorter list leaves the later days as
        // they were.
        for (int i = 0; i < days.size(); i++) {
            CalDailyCheckInBean.DataBean.DaysBean checkIn = days.get(i);

            switch (i) {

                // Day one only gets its icon, because no connector leads into it.
                case 0:
                    ImageUtils.displayImage(checkIn.getIcon(),dayOneIcon);
                    break;
                case 1:
                    ImageUtils.displayImage(checkIn.getIcon(),dayTwoIcon);
                    // Each day from the second on colours the two-part connector leading into it.
                    // Both halves get cal_line_one_2 when that day's checkin is 1. When the streak
                    // equals i, the first half gets _2 and the second half gets _1. For example,
                    // streak 1 with day two unchecked sets dayOneLine1 to _2 and dayOneLine2 to
                    // _1. Otherwise the connector keeps its current images.
                    if (checkIn.getCheckin() == 1) {
                        dayOneLine1Icon.setImageResource(R.mipmap.cal_line_one_2);
                        dayOneLine2Icon.setImageResource(R.mipmap.cal_line_one_2);
                    } else if (checkinIndex == i) {
                        dayOneLine1Icon.setImageResource(R.mipmap.cal_line_one_2);
                        dayOneLine2Icon.setImageResource(R.mipmap.cal_line_one_1);
                    }
                    break;
                case 2:
                    ImageUtils.displayImage(checkIn.getIcon(),dayThreeIcon);

                    if (checkIn.getCheckin() == 1) {
                        dayTwoLine1Icon.setImageResource(R.mipmap.cal_line_one_2);
                        dayTwoLine2Icon.setImageResource(R.mipmap.cal_line_one_2);
                    } else if (checkinIndex == i) {
                        dayTwoLine1Icon.setImageResource(R.mipmap.cal_line_one_2);
                        dayTwoLine2Icon.setImageResource(R.mipmap.cal_line_one_1);
                    }
                    break;
                case 3:
                    ImageUtils.displayImage(checkIn.getIcon(),dayFourIcon);

                    if (checkIn.getCheckin() == 1) {
                        dayThreeLine1Icon.setImageResource(R.mipmap.cal_line_one_2);
                        dayThreeLine2Icon.setImageResource(R.mipmap.cal_line_one_2);
                    } else if (checkinIndex == i) {
                        dayThreeLine1Icon.setImageResource(R.mipmap.cal_line_one_2);
                        dayThreeLine2Icon.setImageResource(R.mipmap.cal_line_one_1);
                    }
                    break;
                case 4:
                    ImageUtils.displayImage(checkIn.getIcon(),dayFiveIcon);

                    if (checkIn.getCheckin() == 1) {
                        dayFourLine1Icon.setImageResource(R.mipmap.cal_line_one_2);
                        dayFourLine2Icon.setImageResource(R.mipmap.cal_line_one_2);
                    } else if (checkinIndex == i) {
                        dayFourLine1Icon.setImageResource(R.mipmap.cal_line_one_2);
                        dayFourLine2Icon.setImageResource(R.mipmap.cal_line_one_1);
                    }
                    break;
                case 5:
                    ImageUtils.displayImage(checkIn.getIcon(),daySixIcon);

                    if (checkIn.getCheckin() == 1) {
                        dayFiveLine1Icon.setImageResource(R.mipmap.cal_line_one_2);
                        dayFiveLine2Icon.setImageResource(R.mipmap.cal_line_one_2);
                    } else if (checkinIndex == i) {
                        dayFiveLine1Icon.setImageResource(R.mipmap.cal_line_one_2);
                        dayFiveLine2Icon.setImageResource(R.mipmap.cal_line_one_1);
                    }
                    break;
                case 6:
                    ImageUtils.displayImage(checkIn.getIcon(),daySevenIcon);

                    // The last connector is a single image: cal_line_seven_3 when day seven is
                    // checked in, or cal_line_seven_2 when the streak equals 6.
                    if (checkIn.getCheckin() == 1) {
                        daySixLineIcon.setImageResource(R.mipmap.cal_line_seven_3);
                    } else if (checkinIndex == i) {
                        daySixLineIcon.setImageResource(R.mipmap.cal_line_seven_2);
                    }
                    break;
            }
        }
    }

    /**
     * 点击每日签到请求后台保存签到结果
     */
    private void requestConfirmCheckIn(final CommonDialog2 dialog) {

        // The dialog argument is this dialog, passed in from the left-button listener; errors and
        // unsuccessful replies change nothing.
        HttpMethods.getInstance().getCalConfirmCheckIn(0, new SameSubscriber<CalConfirmCheckInBean>() {

            @Override
            public void onNext(CalConfirmCheckInBean confirmCheckInBean) {

                try {
                    if (confirmCheckInBean != null && confirmCheckInBean.isSucceed()) {
                        // The coin total and the streak are overwritten with the server's values
                        // before the days are merged.
                        dailyCheckInData.setCoin(confirmCheckInBean.getData().getCoin());
                        dailyCheckInData.setContinueX(confirmCheckInBean.getData().getContinueX());
                        List<CalConfirmCheckInBean.DataBean.DaysBean> confirmDays = confirmCheckInBean.getData().getDays();
                        for (CalConfirmCheckInBean.DataBean.DaysBean bean : confirmDays) {
                            int day = bean.getDay();
                            // Reply days are one-based, so day 3 updates list entry 2; only days
                            // present in the reply are touched, and the rest keep the fetched
                            // state.
                            CalDailyCheckInBean.DataBean.DaysBean calDaysBean = dailyCheckInData.getDays().get(day - 1);
                            calDaysBean.setCheckin(bean.getCheckin());
                            calDaysBean.setDay(bean.getDay());
                            calDaysBean.setIcon(bean.getIcon());
                        }
                        // Renders again after the merge so the icons and connectors show the
                        // confirmed day.
                        renderDailyDays(dailyCheckInData);
                        // Relabels the button with the signed-in text in white; the button stays
                        // disabled from the click.
                        dialog.setLeftButtonText(mContext.getString(R.string.sign_in_ed_btn));
                        dialog.setLeftButtonTextColor(mContext.getResources().getColor(R.color.white));
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {

            }
        });

    }

}
