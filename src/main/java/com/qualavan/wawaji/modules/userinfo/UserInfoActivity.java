/*
 * Shows and edits the user's profile. Loaded data arrives through the UserInfoView callbacks
 * updateInfo, updateAddressListview and updateIndustryData. The sex, birthday, area and industry
 * pickers write each choice into the on-screen text and into the presenter's UserInfo whenever one
 * is held. The job field is an EditText that stays locked like a label until a custom industry is
 * chosen; toggling it also shows or hides the soft keyboard. Addresses are edited in a bottom
 * dialog whose save re-requests the address list, and deleted after a yes/no confirmation that
 * calls the presenter.
 */
package com.qualavan.wawaji.modules.userinfo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.userinfo.widget.UserInfoBottomEditDialog;
import com.qualavan.wawaji.newmode.UserAddressBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import app.mvp.base2.MvpBaseTitleBarActivity;
import app.user.info.UserInfoPresenter;
import app.user.info.UserInfoView;
import app.ui.keyboard.KeyboardAssist;
import app.core.common.util.AddressPicker;
import app.util.DensityUtils;
import app.util.ImageUtils;
import app.util.InputMethodUtils;
import app.util.ToastUtils;
import app.dialog.ThreeButtonDialog;

import java.util.List;

public class UserInfoActivity extends MvpBaseTitleBarActivity<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.id_user_info_avator_iv)
    public CommRoundAngleImageView userAvatorIv;
    @BindView(R.id.id_user_info_id_tv)
    public TextView userIdTv;
    @BindView(R.id.id_user_info_name_tv)
    public TextView userNameTv;
    @BindView(R.id.id_user_info_sex_tv)
    public TextView userSexTv;
    @BindView(R.id.id_user_info_birthday_tv)
    public TextView userBirthDayTv;
    @BindView(R.id.id_user_info_job_tv)
    public EditText userJobTv;
    @BindView(R.id.id_user_info_address_tv)
    public TextView userAddressTv;

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBarView;

    @BindView(R.id.scroll_view)
    public ScrollView scrollView;

    @BindView(R.id.id_user_info_address_list_rv)
    public RecyclerView addressListRv;

    /**
     * Created empty in onCreate; updateAddressListview fills it and sets its row click handling.
     */
    private UserInfoAddressListAdapter addressAdapter;

    /**
     * JP_DATE_FORMAT builds the birthday shown on screen, and COMPACT_DATE_FORMAT builds the
     * numeric form written to UserInfo.
     */
    private final static String JP_DATE_FORMAT = "%s・%s・%s";
    private final static String COMPACT_DATE_FORMAT = "%s%s%s";
    private final static String DASH_DATE_FORMAT = "%s-%s-%s";
    /**
     * birthdayDialog and sexDialog are built on first use and reused. areaDialog is rebuilt on
     * every pick. industryDialog exists only after updateIndustryData receives a non-empty list.
     */
    private DatePicker birthdayDialog;
    private AddressPicker areaDialog;
    private UserInfoBottomEditDialog bottomEditDialog;

    private OptionPicker sexDialog;


    private OptionPicker industryDialog;

    /**
     * These static helpers take the activity explicitly and forward to its private methods; the
     * listeners below call them with UserInfoActivity.this.
     */
    public static void setJobEditable(UserInfoActivity activity, boolean isFocusable) {
        activity.setJobInputFocus(isFocusable);
    }

    public static void showEditAddressDialog(UserInfoActivity activity, boolean isNewAddress,
                                             UserAddressBean.DataBean.ListsBean listsBean) {
        activity.showAddressEditDialog(isNewAddress, listsBean);
    }

    public static void deleteAddressWithConfirm(UserInfoActivity activity, int addrId) {
        activity.showDeleteAddressDialog(addrId);
    }

    private void showAddressEditDialog(boolean isNew, UserAddressBean.DataBean.ListsBean listsBean) {

        // Dismisses and drops any earlier dialog first, so at most one edit dialog exists.
        // listsBean is null when adding a new address.
        if (null != bottomEditDialog) {
            bottomEditDialog.dismiss();
            bottomEditDialog = null;
        }

        bottomEditDialog = new UserInfoBottomEditDialog(UserInfoActivity.this, isNew, listsBean);
        bottomEditDialog.setSaveListener(new UserInfoBottomEditDialog.SaveCallback() {
            @Override
            public void save() {
                //点击确定时关闭输入法并重新请求地址列表
                saveNewAddress();
            }

            @Override
            public void cancel() {
                // On cancel, a posted task closes the soft keyboard for the job field and for
                // whatever view holds focus, and sets the window to keep it hidden.
                post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodUtils.closeInputMethod(userJobTv);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        InputMethodUtils.closeInputMethod(getCurrentFocus());
                    }
                }, 300);
            }
        });
        // The dialog was just created, so the isShowing check only guards against showing it
        // twice.
        if (!bottomEditDialog.isShowing()) {
            bottomEditDialog.show();
        }

    }

    private void showDeleteAddressDialog(int addrId) {
        ThreeButtonDialog builder = new ThreeButtonDialog(this, "提示", "确认删除？",false);
        builder.show();
        builder.setButtonCount(2);
        builder.setOneButtonText("否");
        builder.setTwoButtonText("是");

        // Button one only dismisses the dialog. Button two dismisses it and asks the presenter to
        // delete the address with addrId.
        builder.setOneListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setTwoListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getPresenter().deleteAddress(addrId);
            }
        });

    }

    /**
     * Locking clears focus and hides the keyboard; unlocking takes focus and asks the window to
     * keep the keyboard visible.
     */
    private void setJobInputFocus(boolean focus) {
        userJobTv.setFocusable(focus);
        userJobTv.setCursorVisible(focus);
        if (focus) {
            userJobTv.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            userJobTv.clearFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // Clickable and focusable-in-touch-mode follow the same flag, so a locked field cannot be
        // focused by touch.
        userJobTv.setClickable(focus);
        userJobTv.setFocusableInTouchMode(focus);

    }

    @OnClick(R.id.id_user_info_add_address_tv)
    public void addUserAddress() {
        showAddressEditDialog(true, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        KeyboardAssist.assistActivity(this);
        ButterKnife.bind(this);
        setTitle("我的资料");
        userSexTv.clearFocus();

        addressListRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addressAdapter = new UserInfoAddressListAdapter(null);
        addressListRv.setAdapter(addressAdapter);

        // With nested scrolling off, the list moves with the outer ScrollView; its height is set
        // explicitly in updateAddressListview.
        addressListRv.setNestedScrollingEnabled(false);

        // When launched with user_info_address set to true, scrolls down by one screen height 200
        // ms later, toward the address section.
        if (getIntent().getBooleanExtra("user_info_address", false)) {
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, DensityUtils.getScreenHeight(SameApplication.getApplication()));
                }
            }, 200);
        }

        // The job field starts locked.
        setJobInputFocus(false);
        userJobTv.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Gaining focus unlocks the field; any loss of focus locks it again.
        userJobTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == userJobTv && hasFocus) {
                    setJobEditable(UserInfoActivity.this, true);
                } else {
                    setJobEditable(UserInfoActivity.this, false);
                }
            }
        });

        userJobTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Next action closes the keyboard and locks the field. Returning false leaves
                // the default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodUtils.closeInputMethod(userJobTv);
                    setJobEditable(UserInfoActivity.this, false);
                }
                return false;
            }
        });
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_layout;
    }


    /**
     * Called from the edit dialog's save. It closes the keyboard and has the presenter request the
     * address list again.
     */
    public void saveNewAddress() {
        InputMethodUtils.closeInputMethod(getCurrentFocus());
        getPresenter().requestAddressList();
    }

    @OnClick({R.id.id_user_info_address_tv, R.id.id_user_info_address_select_iv})
    public void selectArea() {
        // A new picker is built on each call; if its data fails to load, a toast is shown.
        areaDialog = new AddressPicker(this);
        areaDialog.setHideProvince(false);
        areaDialog.setHideCounty(false);
        areaDialog.setCallback(new AddressPicker.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {

                String provinceStr = province.getAreaName();
                String cityStr = city.getAreaName();
                String countyStr = county.getAreaName();

                // The label joins the three names with ・, while UserInfo stores them joined with
                // -. updateInfo turns that stored form back into ・ for display.
                userAddressTv.setText(provinceStr + "・" + cityStr + "・" + countyStr);

                if (null != getPresenter().getUserInfo()) {
                    getPresenter().getUserInfo().setAddress(String.format("%s-%s-%s",
                            province.getAreaName(),
                            city.getAreaName(),
                            county.getAreaName()));
                }
            }
        });

        // Exceptions from execute are printed rather than propagated.
        try {
            areaDialog.execute("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.id_user_info_birthday_tv, R.id.id_user_info_birthday_select_iv})
    public void selectBirthday() {
        // Built once and reused; selectable dates are limited to the range set below.
        if (birthdayDialog == null) {
            birthdayDialog = new DatePicker(this);
            birthdayDialog.setRangeStart(1948, 1, 1);
            birthdayDialog.setRangeEnd(2018, 12, 12);
            birthdayDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    userBirthDayTv.setText(String.format(JP_DATE_FORMAT, year, month, day));

                    if (null != getPresenter().getUserInfo()) {
                        // Joins the year, month and day strings with no separator and parses them
                        // as one integer. The value is written only when the presenter already
                        // holds a UserInfo.
                        getPresenter().getUserInfo().setBirthday(Integer.valueOf(String.format(COMPACT_DATE_FORMAT, year, month, day)));
                    }

                }
            });
        }
        if (!birthdayDialog.isShowing()) {
            birthdayDialog.show();
        }
    }

    @OnClick({R.id.id_user_info_job_select_iv})
    public void selectJob() {
        // Does nothing until updateIndustryData has supplied a non-empty list. The pick listener
        // is replaced on every call.
        if (null != industryDialog) {
            industryDialog.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int position, String option) {
                    // The custom option clears the field if it still shows the select prompt,
                    // unlocks it and shows the keyboard. A watcher then copies every edit into
                    // UserInfo's industry.
                    if ("自定义".equals(option)) {

                        if (("请选择").equals(userJobTv.getText().toString())) {
                            userJobTv.setText("");
                        }
                        setJobEditable(UserInfoActivity.this, true);

                        showInputView(userJobTv);
                        userJobTv.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (null != getPresenter().getUserInfo()) {
                                    getPresenter().getUserInfo().setIndustry(userJobTv.getText().toString());
                                }

                            }
                        });

                    } else {
                        // Any other option locks the field and stores the option text itself as
                        // the industry.
                        setJobEditable(UserInfoActivity.this, false);
                        userJobTv.setText(option);

                        if (null != getPresenter().getUserInfo()) {
                            getPresenter().getUserInfo().setIndustry(option);
                        }
                    }
                }
            });

            if (!industryDialog.isShowing()) {
                industryDialog.show();
            }
        }
    }

    @OnClick({R.id.id_user_info_sex_tv, R.id.id_user_info_sex_iv})
    public void selectSex() {
        if (null == sexDialog) {
            // Built once from UserInfo.SexArray and reused.
            sexDialog = new OptionPicker(this, UserInfo.SexArray);
            sexDialog.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int position, String option) {
                    userSexTv.setText(option);

                    if (null != getPresenter().getUserInfo()) {
                        // Stores the sex as the one-based option position: the first option gives
                        // 1, the second gives 2.
                        getPresenter().getUserInfo().setSex(position + 1);
                    }
                }
            });
        }
        if (!sexDialog.isShowing()) {
            sexDialog.show();
        }
    }

    @Override
    public void updateInfo(UserInfo.DataBean data) {
        ImageUtils.displayImage(data.getAvatar(), userAvatorIv);
        userIdTv.setText(data.getIdString());
        userNameTv.setText(data.getNickname());
        userSexTv.setText(data.getSexString());
        userBirthDayTv.setText(data.getBirthdayString());
        userJobTv.setText(data.getIndustry());
        // The address is stored with - separators and shown with ・, so A-B-C displays as A・B・C.
        // getAddress must not return null here.
        userAddressTv.setText(data.getAddress().replace("-", "・"));
    }

    @Override
    public void updateAddressListview(final UserAddressBean.DataBean data) {
        // Null data, a null list or a missing adapter leaves the current rows unchanged.
        if (null != data && null != data.getLists() && null != addressAdapter) {

            if (null != addressListRv && null != addressListRv.getLayoutParams()) {
                LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) addressListRv.getLayoutParams();
                // Fixes the list height at 100 dp per address, so three addresses give 300 dp.
                listParams.height = data.getLists().size() * DensityUtils.dp2px(100);
                addressListRv.setLayoutParams(listParams);
            }

            addressAdapter.setNewData(data.getLists());

            // The listener indexes the captured data list by position, so it matches the rows
            // while that list is the adapter's data. Modify opens the edit dialog for that entry;
            // delete asks for confirmation with its id.
            addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (null != view) {
                        if (view.getId() == R.id.id_modify_address_tv) {
                            showEditAddressDialog(UserInfoActivity.this, false, data.getLists().get(position));
                        } else if (view.getId() == R.id.id_delete_address_tv) {
                            deleteAddressWithConfirm(UserInfoActivity.this, data.getLists().get(position).getId());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void updateIndustryData(final List<String> industryList) {
        // A null or empty list keeps any earlier picker, so selectJob stays inactive until a
        // non-empty list arrives.
        if (industryList != null && industryList.size() > 0) {
            industryDialog = new OptionPicker(this, industryList);
        }
    }

    @Override
    public void release() {
    }
}
