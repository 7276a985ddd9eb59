/*
 * Callbacks the presenter uses to push the loaded profile, the industry names and the address list
 * into the screen.
 */
package app.user.info;

import com.qualavan.wawaji.newmode.UserAddressBean;
import com.qualavan.wawaji.newmode.UserInfo;

import java.util.List;

import app.mvp.base.ReleasableView;

public interface UserInfoView extends ReleasableView {


    void updateInfo(UserInfo.DataBean info);

    void updateIndustryData(List<String> list);


    void updateAddressListview(UserAddressBean.DataBean data);
}
