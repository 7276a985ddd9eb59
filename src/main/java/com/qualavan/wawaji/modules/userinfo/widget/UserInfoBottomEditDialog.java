/*
 * Bottom-sheet dialog for entering a recipient's name, phone, region and detailed address; the
 * create flag selects whether it adds a new address or edits an existing one. The region comes
 * from a cascading province, city and county picker and is kept in addressBuilder. On save the
 * builder gets a bar and the detail appended, forming the region|detail string sent to the server.
 * Input is checked locally, the dialog closes, and the create or modify request runs.
 * SaveCallback.save fires only when the server reports success.
 */
package com.qualavan.wawaji.modules.userinfo.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.UserAddressBean;
import com.qualavan.wawaji.newmode.UserAddressCreate;

import app.mvp.job.HttpJobManager;
import app.user.job.UserAddressCreateJob;
import app.user.job.UserAddressModifyJob;
import app.core.common.util.AddressPicker;
import app.util.InputMethodUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class UserInfoBottomEditDialog extends Dialog {

    @BindView(R.id.id_user_info_name_et)
    public EditText nameEt;

    @BindView(R.id.id_user_info_phone_et)
    public EditText phoneEt;

    @BindView(R.id.id_user_info_address_et)
    public TextView addressTv;

    @BindView(R.id.id_user_info_detail_address_et)
    public EditText addressDetailEt;

    private Activity activity;

    private String province;
    private String city;
    private String county;

    /**
     * Holds the region text shown in addressTv, written by the picker callback or by show in edit
     * mode; saveAddress appends to it in place.
     */
    private StringBuilder addressBuilder = new StringBuilder();

    private AddressPicker addressPicker;

    /**
     * Listener for the dialog's outcome: save runs after the server accepts a create or modify,
     * and cancel runs only when the cancel button is pressed.
     */
    public interface  SaveCallback {

        public void save();

        public void cancel();

    }

    private boolean create;

    private SaveCallback saveListener;

    /**
     * Address being edited; it must be non-null when create is false, since saving reads its id.
     */
    private UserAddressBean.DataBean.ListsBean address;

    public UserInfoBottomEditDialog(Activity activity, boolean create, UserAddressBean.DataBean.ListsBean address) {
        super(activity, R.style.CommDialogStyle);
        this.activity = activity;
        this.create = create;
        this.address = address;
        // Back cancels the dialog but a tap outside does not. A back-key cancel skips
        // cancelDialog, so SaveCallback.cancel is not called in that case.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // full width, anchored at the bottom
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding together with match-parent width lets the sheet span the screen edge
        // to edge; copying the current attributes first keeps the style's other window settings.
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_userinfo_bottom_edit_layout);
        // Fields are bound only here, after the content view exists. Dialog runs onCreate during
        // the first show, so the fields are null before then.
        ButterKnife.bind(this);
        // Length filters stop typing past 20, 50 and 11 characters; validateInput checks the
        // 20-character name limit again.
        nameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        addressDetailEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        phoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @OnClick(R.id.id_user_info_save_tv)
    public void saveAddress() {
        if (isShowing()) {
            if (!validateInput()) {
                return;
            }
            // The dialog closes before the request, so a server error appears as a toast over the
            // screen underneath and the user must reopen the dialog to retry.
            dismiss();
            if (create) {
                // append changes addressBuilder itself; with region "P C X" and detail "Room 5"
                // the request carries "P C X|Room 5".
                HttpJobManager.getInstance().netRequest(new UserAddressCreateJob(addressBuilder.append("|").append(addressDetailEt.getText().toString()).toString(),
                        nameEt.getText().toString(), phoneEt.getText().toString()) {

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("保存失败");
                    }

                    @Override
                    public void onNext(UserAddressCreate parser) {
                        if (parser != null){
                            if (parser.isSucceed() && parser.getData() != null){
                                // 添加成功
                                if (saveListener != null){
                                    saveListener.save();
                                }
                            }else if (parser.getCode() == 50000){
                                // Code 50000 from the server is shown as a rejected phone number;
                                // any other failure code shows nothing.
                                ToastUtils.showToast("联系电话格式错误");
                            }
                        }
                    }
                });
            } else {
                // The edit path sends the same region|detail string, keyed by the existing address
                // id.
                HttpJobManager.getInstance().netRequest(new UserAddressModifyJob(address.getId(), addressBuilder.append("|").append(addressDetailEt.getText().toString()).toString(),
                        nameEt.getText().toString(), phoneEt.getText().toString()) {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("保存失败");
                    }

                    @Override
                    public void onNext(BaseObject baseObject) {
                        if (baseObject != null){
                            if (baseObject.isSucceed()){
                                if (saveListener != null){
                                    saveListener.save();
                                }
                            }else if (baseObject.getCode() == 50000){
                                ToastUtils.showToast("联系电话格式错误");
                            }
                        }
                    }
                });
            }

        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: name present,
     * name within 20 characters, phone present, phone passing the mobile check, region present,
     * detail present.
     */
    private boolean validateInput() {
        if (StringUtils.isBlank(nameEt.getText().toString())) {
            ToastUtils.showToast("联系人不能为空");
            return false;
        }
        if (nameEt.getText().toString().length() > 20) {
            ToastUtils.showToast("所输姓名长度超过了20个字");
            return false;
        }
        if (StringUtils.isBlank(phoneEt.getText().toString())) {
            ToastUtils.showToast("联系电话不能为空");
            return false;
        }
        if (!StringUtils.checkMobile(phoneEt.getText().toString())) {
            ToastUtils.showToast("联系电话格式不对");
            return false;
        }
        // The region check reads the displayed text, so an address prefilled in edit mode counts
        // as chosen without opening the picker.
        if (StringUtils.isBlank(addressTv.getText().toString())) {
            ToastUtils.showToast("所在地区不能为空");
            return false;
        }
        if (StringUtils.isBlank(addressDetailEt.getText().toString())) {
            ToastUtils.showToast("详细地址不能为空");
            return false;
        }
        return true;
    }

    @OnClick(R.id.id_user_info_cancel_tv)
    public void cancelDialog() {
        if (isShowing()) {
            dismiss();
        }
        // The soft keyboards of all three inputs are closed whether or not the dialog was showing,
        // and then the owner is told the edit was abandoned.
        InputMethodUtils.closeInputMethod(nameEt);
        InputMethodUtils.closeInputMethod(phoneEt);
        InputMethodUtils.closeInputMethod(addressDetailEt);
        if (saveListener != null) {
            saveListener.cancel();
        }
    }

    @OnClick({R.id.id_user_info_detail_address_select_iv, R.id.id_user_info_address_et})
    public void selectAddress() {
        // The picker is built once on first use and reused on later taps, keeping its callback.
        if (addressPicker == null) {
            addressPicker = new AddressPicker(activity);
            addressPicker.setHideProvince(false);
            addressPicker.setHideCounty(false);
            addressPicker.setCallback(new AddressPicker.Callback() {

                @Override
                public void onAddressInitFailed() {
                    ToastUtils.showToast("数据初始化失败");
                }

                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    UserInfoBottomEditDialog.this.province = province.getAreaName();
                    UserInfoBottomEditDialog.this.city = city.getAreaName();
                    UserInfoBottomEditDialog.this.county = county.getAreaName();
                    // The builder is emptied first so that picking again replaces the region
                    // instead of adding to it; the result is the three names joined by single
                    // spaces.
                    if (addressBuilder.length() > 0) {
                        addressBuilder.delete(0, addressBuilder.length());
                    }
                    addressBuilder.append(UserInfoBottomEditDialog.this.province);
                    addressBuilder.append(" ");
                    addressBuilder.append(UserInfoBottomEditDialog.this.city);
                    addressBuilder.append(" ");
                    addressBuilder.append(UserInfoBottomEditDialog.this.county);
                    addressTv.setText(addressBuilder.toString());
                }
            });
        }
        // Any exception from starting the picker is only printed, so the tap then has no visible
        // effect.
        try {
            addressPicker.execute("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSaveListener(SaveCallback saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void show() {
        // super.show runs onCreate on first display, which binds the fields, so the prefill below
        // must come after it.
        super.show();
        if (!create && address != null) {
            nameEt.setText(address.getRecipent_name());
            phoneEt.setText(address.getRecipent_mobile());
            if (address.getRecipent_address() != null) {
                String addressStr = address.getRecipent_address();
                if (!TextUtils.isEmpty(addressStr)){
                    // Only the first bar splits the string: "P C X|Room 5|B" gives region "P C X"
                    // and detail "Room 5|B".
                    int index = addressStr.indexOf('|');
                    // An address that starts with "|" has an empty region, so a region must be
                    // picked again; one with no "|" goes whole into the region field and the
                    // builder.
                    if (index >= 0){
                        String dis = addressStr.substring(0, index);
                        addressTv.setText(dis);
                        addressBuilder.append(dis);
                        addressDetailEt.setText(addressStr.substring(index + 1, addressStr.length()));
                    }else {
                        addressTv.setText(addressStr);
                        addressBuilder.append(addressStr);
                    }
                }
            }
        }
    }
}
