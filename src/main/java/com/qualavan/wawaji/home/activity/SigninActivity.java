/*
 * Runs the sign-in screen, which offers a WeChat login through the Umeng share SDK and an email
 * and password login, with all paths ending in the same session setup. onCreate registers with
 * EventBus, binds the views, revokes the WeChat authorization when launched with the logout extra,
 * and asks the server for login settings that may reveal the login-type toggle. The sign-in button
 * checks the terms box and a double-click guard. In WeChat mode it asks for permissions and starts
 * OAuth, whose openid and access token go to the third-party login; in email mode it validates the
 * inputs and calls the email login. A code posted as an EventBus Message takes a third path. Each
 * successful response saves the profile, TCP address, token and zone id, starts GameManager, opens
 * MainActivity and finishes this screen.
 */
package com.qualavan.wawaji.home.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.EmailLoginBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import app.analytics.Permissions;
import app.base.BaseTitleBarActivity;
import app.ui.dialog.GlobalState;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SigninActivity extends BaseTitleBarActivity {

  @BindView(R.id.signin_email)
  public EditText mEmailInput;

  @BindView(R.id.signin_passwd)
  public EditText mPasswdInput;
  @BindView(R.id.signin_button) public Button signinButton;
  @BindView(R.id.terms_and_policy_check_box) public CheckBox termsAndPolicyCheckBox;
  @BindView(R.id.terms_and_policy_layout) public LinearLayout termsAndPolicyLayout;
  @BindView(R.id.terms_and_policy_txt) public TextView termsAndPolicyTxt;
  @BindView(R.id.select_login_type_tv) public TextView selectLoginTypeTv;

  /**
   * Only loginTypeEmail is compared, against the server's allowed types in fetchLoginSettings.
   */
  private static final String loginTypeEmail = "email";
  private static final String loginTypeWeixin = "weixin";

  /**
   * Created in initViews; the OAuth onStart callbacks show it, and the auth callbacks or the
   * third-party login subscriber close it.
   */
  private ProgressDialog loadingDialog;
  /**
   * Static accessor used from the anonymous callbacks to reach the dialog of the given activity.
   */
  public static ProgressDialog getLoadingDialog(SigninActivity signinActivity) {
    return signinActivity.loadingDialog;
  }

  /**
   * True means the WeChat path; selectLoginTypeClick flips it and signinClick reads it to choose
   * the login flow.
   */
  private boolean weChatLoginMode = true;

  /**
   * Static bridge used by the permission callbacks in signinClick to run startWeChatOauth.
   */
  public static void startWeChatLogin(SigninActivity signinActivity) {
    signinActivity.startWeChatOauth();
  }

  /**
   * 登陆设置
   */
  private void fetchLoginSettings() {
    // The dialog is shown before the request and closed in both onComplete and onError, so it
    // cannot outlive the request.
    showLoadingDialog();

    List<String> params = new ArrayList<>();
    // The key is sent wrapped in literal double quotes, and params holds this single entry.
    String login_setting = "\"login_setting\"";
    params.add(login_setting);

    HttpMethods.getInstance().getAppKeys(params, new SameSubscriber<AppKeysBean>() {

      @Override public void onComplete() {
        SigninActivity.this.cancelLoadingDialog();
      }

      @Override public void onError(Throwable e) {
        SigninActivity.this.cancelLoadingDialog();
        LogUtils.e("wawaji-debug", "e " + e.toString());
      }

      @Override public void onNext(AppKeysBean appKeysBean) {
        LogUtils.e("wawaji-debug", "AppKeysBean");
        // Any missing layer of the response leaves the toggle as it was; this callback can make it
        // visible but never hides it.
        if (appKeysBean == null || !appKeysBean.isSucceed() ||
            appKeysBean.getData() == null ||
            appKeysBean.getData().getLogin_setting() == null) {
          return;
        }

        List<String> newAllowTypes = appKeysBean.getData().getLogin_setting().getAllow_login_types();

        if (newAllowTypes == null || newAllowTypes.size() == 0) {
          return;
        }

        // Example: allowed types [" ", "weixin", "email"] skip the blank entry, pass over weixin,
        // and show the toggle at email before returning; a list without "email" changes nothing.
        for (String allowType : newAllowTypes) {
          if (!(StringUtils.isNotBlank(allowType))) continue;
          if (allowType.equals(loginTypeEmail)) {
            selectLoginTypeTv.setVisibility(View.VISIBLE);
            return;
          }
        }
      }
    });
  }

  /**
   * Static bridge used by the OAuth onComplete callback to start the third-party login with the
   * openid and access token it received.
   */
  public static void forwardThirdPartyLogin(SigninActivity signinActivity, String openId, String accessToken) {
    signinActivity.loginWithThirdParty(openId, accessToken);
  }

  /**
   * 通过wechat code获取token
   */
  private void loginWithWeChatCode(String code) {
    // Reached from onEventMainThread; no loading dialog is involved, and errors only print their
    // stack trace.
    HttpMethods.getInstance().getWeXinLogin(code, new SameSubscriber<EmailLoginBean>() {
      @Override
      public void onComplete() {
      }

      @Override
      public void onError(Throwable e) {
        if (e != null) {
          e.printStackTrace();
        }
      }

      @Override
      public void onNext(EmailLoginBean emailLoginBean) {
        // Once isSucceed() is true this code reads getData() and getUser() without null checks.
        // The sign-in is recorded under the WX tag with the user id before GameManager starts and
        // MainActivity replaces this screen.
        if (emailLoginBean != null && emailLoginBean.isSucceed()) {
          UserManager.saveUserProfile(emailLoginBean);
          PreferenceManager.getInstance().setSocketTcp(emailLoginBean.getData().getTcp());
          PreferenceManager.getInstance().setToken(emailLoginBean.getData().getToken());
          MobclickAgent.onProfileSignIn("WX", emailLoginBean.getData().getUser().getId() + "");
          GameManager.getInstance().start();
          PreferenceManager.getInstance().setZoneId(emailLoginBean.getData().getZoneId());
          Intent intent = new Intent(SigninActivity.this, MainActivity.class);
          startActivity(intent);
          finish();
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Paired with unregister in onDestroy; while registered, posted Message events reach
    // onEventMainThread.
    EventBus.getDefault().register(this);
    initViews();

    // Runs after initViews because its callbacks use loadingDialog and selectLoginTypeTv, which
    // initViews creates and binds.
    fetchLoginSettings();
  }

  private void initViews() {
    setContentView(R.layout.activity_signin);
    // Binding must follow setContentView so every annotated id resolves in the inflated layout.
    ButterKnife.bind(this);

    loadingDialog = new ProgressDialog(this);
    loadingDialog.setMessage("正在登陆");

    // With the logout extra set to true, the live SDK is logged out and the WeChat authorization
    // is deleted; the listener below only handles the dialog, the toasts and the logs.
    boolean logout = getIntent().getBooleanExtra("logout", false);
    if (logout) {
      GameManager.getInstance().logoutLiveSdk();
      UMAuthListener umAuthListener = new UMAuthListener() {
        @Override public void onStart(SHARE_MEDIA share_media) {
          SocializeUtils.safeShowDialog(getLoadingDialog(SigninActivity.this));
          LogUtils.e("wawaji-debug", "onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
          SocializeUtils.safeCloseDialog(getLoadingDialog(SigninActivity.this));
          LogUtils.e("wawaji-debug", "onComplete ");
        }

        @Override public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
          SocializeUtils.safeCloseDialog(getLoadingDialog(SigninActivity.this));
          ToastUtils.showToastWithSystem("失败：" + throwable.getMessage());
          LogUtils.e("wawaji-debug", "onError " + throwable.toString());
        }

        @Override public void onCancel(SHARE_MEDIA share_media, int i) {
          SocializeUtils.safeCloseDialog(getLoadingDialog(SigninActivity.this));
          ToastUtils.showToastWithSystem("取消了");
          LogUtils.e("wawaji-debug", "onCancel ");
        }
      };
      // The share API is obtained with the application context, while the activity itself is
      // passed to deleteOauth.
      UMShareAPI.get(getApplicationContext())
          .deleteOauth(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }
  }

  /**
   * Sends the openid and access token with the application context; completion or error closes the
   * dialog that the OAuth onStart opened.
   */
  private void loginWithThirdParty(String openId, String accessToken) {
    HttpMethods.getInstance()
        .getThirdPartyLogin(SameApplication.getContext(), new SameSubscriber<EmailLoginBean>() {
          @Override public void onComplete() {
            SocializeUtils.safeCloseDialog(getLoadingDialog(SigninActivity.this));
          }

          @Override public void onError(Throwable e) {
            SocializeUtils.safeCloseDialog(getLoadingDialog(SigninActivity.this));
          }

          @Override public void onNext(EmailLoginBean emailLoginBean) {
            if (emailLoginBean != null && emailLoginBean.isSucceed()) {
              UserManager.saveUserProfile(emailLoginBean);
              PreferenceManager.getInstance().setSocketTcp(emailLoginBean.getData().getTcp());
              PreferenceManager.getInstance().setToken(emailLoginBean.getData().getToken());
              PreferenceManager.getInstance().setZoneId(emailLoginBean.getData().getZoneId());
              if (emailLoginBean.getData().getUser() != null) {
                // Only this path stores the guide flag: is_new 1 sets it to true and 0 sets it to
                // false, and a null user leaves the stored value unchanged.
                PreferenceManager.getInstance().setIsShowGuide(emailLoginBean.getData().getUser().getIs_new() != 0);
              }
              GameManager.getInstance().start();
              Intent intent = new Intent(SigninActivity.this, MainActivity.class);
              startActivity(intent);
              finish();
            }
          }
        }, openId, accessToken);
  }


  /**
   * Starts the WeChat OAuth; onStart shows the loading dialog, and on the success path it stays
   * open until loginWithThirdParty finishes.
   */
  private void startWeChatOauth() {
    UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {
        SocializeUtils.safeShowDialog(getLoadingDialog(SigninActivity.this));
        LogUtils.e("wawaji-debug", "onStart");
      }

      @Override
      public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        LogUtils.e("wawaji-debug", "onComplete ");

        String accessToken = map.get("access_token");
        String openId = map.get("openid");
        // Both access_token and openid must be non-blank to continue; otherwise a toast asks the
        // user to tap WeChat login again.
        if (StringUtils.isNotBlank(accessToken) && StringUtils.isNotBlank(openId)) {
          forwardThirdPartyLogin(SigninActivity.this, openId, accessToken);
        } else {
          ToastUtils.showToastWithSystem("请重新点击微信登录");
        }
      }

      @Override
      public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        SocializeUtils.safeCloseDialog(getLoadingDialog(SigninActivity.this));
        ToastUtils.showToastWithSystem("失败：" + throwable.getMessage());
        LogUtils.e("wawaji-debug", "onError " + throwable.toString());
      }

      @Override
      public void onCancel(SHARE_MEDIA share_media, int i) {
        SocializeUtils.safeCloseDialog(getLoadingDialog(SigninActivity.this));
        ToastUtils.showToastWithSystem("取消了");
        LogUtils.e("wawaji-debug", "onCancel ");
      }
    });
  }

  /**
   * A long press on the top background reveals the toggle whatever the server settings say;
   * returning true consumes the long click.
   */
  @OnLongClick(R.id.login_top_bg)
  public boolean loginTopBgClick() {
    selectLoginTypeTv.setVisibility(View.VISIBLE);
    return true;
  }

  /**
   * Both hooks pass their data on to UMShareAPI so it can complete the OAuth flow that
   * startWeChatOauth started.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    UMShareAPI.get(this).onSaveInstanceState(outState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering stops further Message events from reaching this finished activity, and release
    // frees this activity's share API.
    EventBus.getDefault().unregister(this);
    UMShareAPI.get(this).release();
  }

  @Subscribe
  public void onEventMainThread(Message event) {
    LogUtils.e("onEventMainThread ", event.toString());
    if (event.what == 1) {
      String code = event.getData().getString("code");
      loginWithWeChatCode(code);
    }
  }

  /**
   * Opens the common web screen with a fixed page address and the user protocol title.
   */
  @OnClick(R.id.terms_and_policy_txt) public void termsAndPolicyOnClick() {
    Intent intent = new Intent(this, CommWebActivity.class);
    intent.putExtra("web_url", "https://blog.clawapp.example/?page_id=18");
    intent.putExtra("web_title", getString(R.string.user_Protocol));
    startActivity(intent);
  }

  /**
   * Privacy and user protocol taps are handed to GlobalState with this activity.
   */
  @OnClick(R.id.privacy_txt) public void privacyOnClick() {
    GlobalState.privacyOnClick(SigninActivity.this);
  }

  @OnClick(R.id.user_protocol_txt) public void userProtocolOnClick() {
    GlobalState.userProtocolOnClick(SigninActivity.this);
  }

  @OnClick(R.id.select_login_type_tv)
  public void selectLoginTypeClick () {
    // Each tap flips the mode; starting from true, the first tap shows the email and password
    // inputs, switches the button to the email label and icon, and makes the toggle offer WeChat.
    weChatLoginMode = !weChatLoginMode;
    if (weChatLoginMode) {
      mEmailInput.setVisibility(View.GONE);
      mPasswdInput.setVisibility(View.GONE);
      signinButton.setText(getString(R.string.we_chat_login));
      signinButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable
              (R.mipmap.login_img_we_chat),
          null,
          null, null);
      selectLoginTypeTv.setText(getString(R.string.select_email_login));
    } else {
      mEmailInput.setVisibility(View.VISIBLE);
      mPasswdInput.setVisibility(View.VISIBLE);
      signinButton.setText(getString(R.string.signin_email));
      signinButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable
              (R.mipmap.login_img_email),
          null,
          null, null);
      selectLoginTypeTv.setText(getString(R.string.select_we_chat_login));
    }
  }


  @OnClick(R.id.signin_button)
  public void signinClick() {

    // The terms check runs first, so a tap with the box unchecked always shows the toast and never
    // reaches the double-click guard below.
    if (!termsAndPolicyCheckBox.isChecked()) {
      ToastUtils.showToast(getString(R.string.terms_and_policy_check));
      return;
    }

    // Repeated taps within the 1500 ms window return early, so only one login request goes out per
    // burst.
    if (ViewUtils.isFastDoubleClick(1500L)) {
      return;
    }
    if (weChatLoginMode) {
      // The installed-app check runs before any permission request, so without the client the flow
      // stops at the toast.
      if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
        ToastUtils.showToast("您还未安装微信客户端");
        return;
      }
      // Permission results do not gate the login: onSucceed and onFailed both call
      // startWeChatLogin, and the rationale listener only shows AndPermission's dialog.
      AndPermission.with(SigninActivity.this)
          .permission(Permissions.REQUIRED_PERMISSIONS)
          .rationale(new RationaleListener() {
            @Override
            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
              LogUtils.e("wawaji-debug", "showRequestPermissionRationale");
              AndPermission.rationaleDialog(SigninActivity.this, rationale).show();
            }
          })
          .callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
              startWeChatLogin(SigninActivity.this);
            }

            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
              startWeChatLogin(SigninActivity.this);
            }
          })
          .start();
    } else {
      final String email = mEmailInput.getText().toString();
      final String passwd = mPasswdInput.getText().toString();
      // Checks run in order: blank email, then email format through StringUtils.checkEmail, then
      // blank password; the first failure shows a toast and returns.
      if (StringUtils.isBlank(email)) {
        ToastUtils.showToast(getString(R.string.email_null));
        return;
      }
      if (!StringUtils.checkEmail(email)) {
        ToastUtils.showToast(getString(R.string.email_type_error));
        return;
      }

      if (StringUtils.isBlank(passwd)) {
        ToastUtils.showToast(getString(R.string.passwd_null));
        return;
      }

      // No loading dialog is shown here, and errors are only logged. On success it saves the same
      // session data as the other paths and tags the sign-in EMAIL.
      HttpMethods.getInstance().getEmailLogin(email, passwd, new SameSubscriber<EmailLoginBean>() {
        @Override
        public void onComplete() {
          LogUtils.e("wawaji-debug", " onCompleted ");
        }

        @Override
        public void onError(Throwable e) {
          LogUtils.e("wawaji-debug", "e " + e.toString());
        }

        @Override
        public void onNext(EmailLoginBean emailLoginBean) {
          if (emailLoginBean != null && emailLoginBean.isSucceed()) {
            UserManager.saveUserProfile(emailLoginBean);
            PreferenceManager.getInstance().setSocketTcp(emailLoginBean.getData().getTcp());
            PreferenceManager.getInstance().setToken(emailLoginBean.getData().getToken());
            LogUtils.e("wawaji-debug", "token saved");
            MobclickAgent.onProfileSignIn("EMAIL", emailLoginBean.getData().getUser().getId() +
                "");
            GameManager.getInstance().start();
            PreferenceManager.getInstance().setZoneId(emailLoginBean.getData().getZoneId());
            Intent intent = new Intent(SigninActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
          }
        }
      });
    }
  }
}
