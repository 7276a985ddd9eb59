/*
 * Static helpers for competition screens. One builds an android.resource Uri from a resource id.
 * One shows a one-button server error dialog. The share flow first renders a share image on a
 * background job. It then opens a dialog fragment with three share targets, and tapping one passes
 * its URL and the saved image path to ShareManager.
 */
package app.competition.share;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.adapter.ScreenShotShareAdapter;
import com.qualavan.wawaji.comm.manager.ShareManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.OptionsBean;

import app.dialog.ThreeButtonDialog;
import app.ui.dialog.CommDialogFragment;
import app.mvp.job.HttpJobManager;
import app.mvp.job.MvpRunnableJob;
import app.util.AnalyticsUtils;
import app.util.FileUtils;
import app.util.ShareImageFactory;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompetitionShareHelper {

    /**
     * 资源id 转Uri
     */
    public static Uri getUriFromDrawableRes(int id) {
        Resources resources = SameApplication.getApplication().getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/'
                + resources.getResourceEntryName(id);
        return Uri.parse(path);
    }

    /**
     * 异常
     */
    public static void showExceptionDialog(Context context, String content) {
        // The title is fixed and only the body text comes from the caller. The dialog is shown
        // before its single button is set up.
        ThreeButtonDialog dialog = new ThreeButtonDialog(context, "无法连接服务器", R.layout.competition_game_exit_dialog, false);
        dialog.show();
        dialog.setButtonCount(1);
        TextView contentTv = dialog.getCustomView().findViewById(R.id.id_competition_game_room_dialog_content);
        contentTv.setText(content);
        dialog.setOneButtonText("确认");
        // The only button just closes the dialog.
        dialog.setOneListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 后台生成分享图片后弹出分享选项
     */
    public static void showShareDialog(final FragmentManager fragmentManager, final String shareCode, final Bitmap bitmap) {
        // Logged as soon as sharing starts, before the image exists.
        AnalyticsUtils.YouMengOnEvent("kUMEArebaFailGetReceiveLifeBtnClicked");
        HttpJobManager.getInstance().postRunnable(new MvpRunnableJob() {
            @Override
            public void run() {
                super.run();
                // Renders the image from the share code, the current user's nickname and the
                // bitmap. Its return value is ignored, and the share step refers to the image only
                // by the name and path given to ShareManager.
                ShareImageFactory.getCompetitionShareCode(shareCode, UserManager.getCurUserNickName(), bitmap);
            }

            @Override
            public void callback() {
                super.callback();
                // A plain-text body with empty remaining fields, wrapped with the options into a
                // share action sheet.
                ActionBean.BodyBean body = new ActionBean.BodyBean("text/plain", "", "");

                List<OptionsBean> options = new ArrayList<>();
                // The list order sets each option's position: 0 is chat friends, 1 is timeline, 2
                // is microblog. That position is logged as the "type" value, so reordering changes
                // the analytics data.
                OptionsBean weiXinFriend = new OptionsBean("微信", R.mipmap.icon_weixin_friend, "default", "wowow://app.vendor.example/share-image?to=weixin_friend");
                options.add(weiXinFriend);

                OptionsBean weiXinTimeline = new OptionsBean("朋友圈", R.mipmap.icon_weixin_timeline, "default", "wowow://app.vendor.example/share-image?to=weixin_timeline");
                options.add(weiXinTimeline);
                OptionsBean sinaWeibo = new OptionsBean("微博", R.mipmap.icon_sina_weibo, "default", "wowow://app.vendor.example/share-image?to=sina_weibo");
                options.add(sinaWeibo);

                final ActionBean actionBean = new ActionBean("shareActionSheet", body, options);
                CommDialogFragment commDialogFragment = CommDialogFragment.newInstance(R.layout.dialog_arena_fail_share, true, new CommDialogFragment.CommDialogFragmentListener() {
                    @Override
                    public void onCreate(View view, final CommDialogFragment commDialogFragment) {
                        RecyclerView recyclerView = view.findViewById(R.id.comm_share_recycler_view);
                        BaseQuickAdapter<OptionsBean, BaseViewHolder> adapter = new ScreenShotShareAdapter(actionBean.getOptions());
                        // Three columns, so the three options fit on one row.
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The URL is read back by the tapped position from the same list
                                // the adapter shows.
                                String shareUrl = actionBean.getOptions().get(position).getUrl();
                                Map<String, String> map = new HashMap<>();
                                map.put("type", String.valueOf(position));
                                AnalyticsUtils.YouMengOnEventParams("kUMEAreanFailShareBtnClicked", map);
                                // Only a non-blank URL starts a share. The sheet stays open either
                                // way and closes only through the close button.
                                if (StringUtils.isNotBlank(shareUrl) && StringUtils.isNotBlank(shareUrl)) {
                                    // The image is shared under a fixed name, from a fixed file in
                                    // the save-video directory.
                                    ShareManager shareManager = new ShareManager(commDialogFragment.getContext(), shareUrl, "competition_share_code", FileUtils.getSaveVideoDirectory() + "competition_share_code.jpg");
                                    shareManager.startShare();
                                }
                            }
                        });

                        view.findViewById(R.id.comm_dialog_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commDialogFragment.dismiss();
                            }
                        });
                    }
                });
                // The fragment is shown under the same fixed tag as the share name.
                commDialogFragment.show(fragmentManager, "competition_share_code");
            }
        });
    }

}
