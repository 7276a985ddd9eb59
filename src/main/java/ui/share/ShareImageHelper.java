/*
 * Builds a share poster from a downloaded advert image, a background resource, the user's rounded
 * avatar, the invite code drawn one character per white box, the nickname and a wrapped message.
 * download writes the advert into DCIM, and overlayPicWithAd later reads it back from the same
 * path, so the download must finish first or that layer is skipped. The finished bitmap is saved
 * to disk and returned, and shareMoneyImage passes a loaded image to an ImageCallback.
 */
package ui.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import com.qualavan.wawaji.R;

import app.util.AndroidUtils;
import app.util.BitmapUtils;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;

public class ShareImageHelper {

	public static void download(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// Writing happens in the load callback; failed and start do nothing, so a failed load
		// leaves no file.
		ImageUtils.displayImage(url, new ImageUtils.ImageLoadCallback() {
			@Override
			public void finish(Bitmap bitmap) {
				// getDCIMFile returns null when external storage is not mounted; the stream
				// constructor then throws, and the exception is printed by the catch.
				File dcimFile = getDCIMFile("/LXT/", "question_ad_share.png");
				try {
					FileOutputStream out = new FileOutputStream(dcimFile);
					// PNG ignores the quality argument, so 100 only fills the parameter.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
					out.close();
					LogUtils.d("kkkkkkkk" , "dcimFile--> " + dcimFile.getAbsolutePath());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Drawable drawable) {

			}

			@Override
			public void start(Drawable placeholder) {

			}
		});
	}

	/**
	 * Loads the QR code image at url and hands it to callback.
	 */
	public static void shareMoneyImage(String url, final ImageCallback callback) {
		ImageUtils.displayImage(url, new ImageUtils.ImageLoadCallback() {
			@Override
			public void start(Drawable drawable) {
			}

			@Override
			public void finish(Bitmap bitmap) {
				// The callback is called from the loader's own callback.
				callback.onSuccess(bitmap);
			}

			@Override
			public void failed(Drawable drawable) {
				callback.onFail("图片加载失败");
			}
		});
	}

	public static File getDCIMFile(String filePath, String imageName) {
		// filePath is joined by plain string concatenation, so it needs a leading and trailing
		// slash: "/LXT/" with "a.png" gives DCIM/LXT/a.png under external storage.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + filePath); // 在/sdcard/DCIM/目录下建立app文件夹
			if (!dir.exists()) {
				dir.mkdirs();  // 建立多级目录
			}
			File pic = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + filePath + imageName);
			if (!pic.exists()) {
				try {
					// An empty placeholder file is created if none exists; a failure here is
					// ignored and the File is still returned.
					pic.createNewFile();
				} catch (Exception e) {
				}
			}
			return pic;
		}

		return null;
	}

	/**
	 * Returns null when the file does not exist, when decoding fails, or when an exception is
	 * caught.
	 */
	public static Bitmap getDiskBitmap(String pathString) {
		Bitmap bitmap = null;
		try {
			File file = new File(pathString);
			if (file.exists()) {
				bitmap = BitmapFactory.decodeFile(pathString);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public static Bitmap overlayPicWithAd(Context context, String message, String inviteCodeStr, Bitmap userAvatarBitmap, String currentUserNickName, int type) {
		// An empty invite code returns null before anything is loaded or drawn.
		if (TextUtils.isEmpty(inviteCodeStr)) {
			return null;
		}
		LogUtils.d("kkkkkkkk" , "overlayPicWithAd userAvatarBitmap --> " + userAvatarBitmap);
		// The path that download writes to; if the file is missing, this bitmap is null and the
		// advert layer is skipped.
		Bitmap mTopBitmap0 = getDiskBitmap(Environment.getExternalStorageDirectory()+"/DCIM/LXT/question_ad_share.png");
		// Decoded from resources, then copied as mutable ARGB_8888 so it can be drawn onto; the
		// output takes its width and height.
		Bitmap mTopBitmap1 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_questions_adsharebg).copy(Bitmap.Config.ARGB_8888, true);

		Bitmap mTopBitmap = Bitmap.createBitmap(mTopBitmap1);
		Canvas canvas = new Canvas(mTopBitmap);  // 新建画布 用于将合成的2张图生成新图片
		int w = mTopBitmap1.getWidth();
		int h = mTopBitmap1.getHeight();  // 获得图片的长 宽

		Paint paint = new Paint();  // 画笔
		canvas.save();
		if (mTopBitmap0 != null) {  // 先保存的图先画上去 层的概念，后画的图在前一张图之上
			// The advert is drawn first and stretched into a 640x480 dp rectangle at the top left,
			// so the background drawn next lies on top of it.
			canvas.drawBitmap(mTopBitmap0, new Rect(0, 0, mTopBitmap0.getWidth(), mTopBitmap0.getHeight()), new Rect(0, 0, AndroidUtils.dpToPx(640), AndroidUtils.dpToPx(480)), paint);
		}

		canvas.restore();
		canvas.save();
		canvas.drawBitmap(mTopBitmap1, 0, 0, paint);
		canvas.restore();

		// userAvatar
		canvas.save();
		// The scale also applies to the coordinates below, so the avatar lands at 0.8 times the
		// given offsets and is drawn at 0.8 size.
		canvas.scale(0.8f, 0.8f);
		userAvatarBitmap = BitmapUtils.getRoundedCornerBitmap(userAvatarBitmap, AndroidUtils.dpToPx(60));
		int middleWidth = w/2;
		canvas.drawBitmap(userAvatarBitmap, middleWidth - AndroidUtils.dpToPx(275), AndroidUtils.dpToPx(625), paint);
		canvas.restore();

		// question code item

		paint.setTextSize(AndroidUtils.spToPx(50));
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/GothamRnd-Bold.ttf"));
		paint.setAntiAlias(true);

		Paint codeItemPaint = new Paint();
		codeItemPaint.setAntiAlias(true);
		codeItemPaint.setDither(true);
		codeItemPaint.setStyle(Paint.Style.FILL);
		codeItemPaint.setColor(context.getResources().getColor(R.color.white));

		int sacle = AndroidUtils.dpToPx(10);
		int codeItemWidth = AndroidUtils.dpToPx(60);

		// Each box is 60 dp wide with a 10 dp gap. At density 1 with middle 500, an even length of
		// 4 starts at 500-2*70 = 360; an odd length of 5 starts at 500-140-30 = 330, which puts
		// the third box's centre at 330+140+30 = 500.
		int startRecW = middleWidth - (inviteCodeStr.length() / 2 )* (sacle + codeItemWidth);
		if (inviteCodeStr.length() % 2 == 0) {
			startRecW = middleWidth - (inviteCodeStr.length() / 2 ) * (sacle + codeItemWidth);
		} else {
			startRecW = middleWidth - (inviteCodeStr.length() / 2 ) * (sacle + codeItemWidth) - (codeItemWidth / 2);
		}
		LogUtils.e("wawaji-debug", "codeX.length()/2 " + inviteCodeStr.length()/2 + " codeX.length() " + inviteCodeStr.length());
		for (int x = 0; x < inviteCodeStr.length(); x++) {
			RectF rectF = new RectF();
			rectF.left = startRecW + x * (sacle + codeItemWidth);
			rectF.right = rectF.left + codeItemWidth;
			rectF.top = AndroidUtils.dpToPx(835);
			rectF.bottom = AndroidUtils.dpToPx(915);
			// The box spans 835 to 915 dp vertically; the character baseline is 895 dp, 10 dp in
			// from the box's left edge.
			canvas.drawRoundRect(rectF, 20, 20, codeItemPaint);

			canvas.drawText(String.valueOf(inviteCodeStr.charAt(x)), rectF.left + AndroidUtils.dpToPx(10), AndroidUtils.dpToPx(895), paint);
		}

		Paint userNamePaint = new Paint();
		userNamePaint.setColor(context.getResources().getColor(R.color.white));
		userNamePaint.setTextSize(AndroidUtils.spToPx(22));
		userNamePaint.setAntiAlias(true);

		Rect nameMiddleRect = new Rect();
		userNamePaint.getTextBounds(currentUserNickName, 0, currentUserNickName.length(), nameMiddleRect);
		// Centres the measured text width on the middle, shifted 50 dp left, with its baseline at
		// 560 dp.
		canvas.drawText(currentUserNickName, middleWidth - nameMiddleRect.width()/2 - AndroidUtils.dpToPx(50), AndroidUtils.dpToPx(560), userNamePaint);

		// question item
		if (type == 0) {
			TextPaint textPaint = new TextPaint();
			textPaint.setTextSize(AndroidUtils.spToPx(22));
			textPaint.setAntiAlias(true);
			//Layout支持自动换行
			StaticLayout layout = new StaticLayout(message, textPaint, w*4/5 - AndroidUtils.dpToPx(20), Layout.Alignment.ALIGN_NORMAL, 1.1f, 0.0f, false);

			canvas.translate(AndroidUtils.dpToPx(150), AndroidUtils.dpToPx(630));
			layout.draw(canvas);
		} else {
			TextPaint textPaint = new TextPaint();
			textPaint.setTextSize(AndroidUtils.spToPx(25));
			textPaint.setTypeface(Typeface.DEFAULT_BOLD);
			textPaint.setStrokeWidth(2.5f);
			textPaint.setAntiAlias(true);
			textPaint.setColor(Color.RED);

			SpannableStringBuilder style = new SpannableStringBuilder(message);
			// The message must be at least 12 characters long for these spans to be set: the first
			// 12 characters are black, characters 2 to 7 get a yellow background, and the rest
			// keep the paint's red.
			style.setSpan(new ForegroundColorSpan(Color.BLACK),0,12,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置文字的颜色
			style.setSpan(new BackgroundColorSpan(Color.YELLOW),2,8,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置文字的背景颜色

			//Layout支持自动换行
			StaticLayout layout = new StaticLayout(style, textPaint, w*4/5, Layout.Alignment.ALIGN_NORMAL, 1.1f, 0.0f, false);

			canvas.translate(AndroidUtils.dpToPx(100), AndroidUtils.dpToPx(600));
			layout.draw(canvas);

			// overlap text
			textPaint = new TextPaint();
			textPaint.setTextSize(AndroidUtils.spToPx(25));
			textPaint.setTypeface(Typeface.DEFAULT_BOLD);
			textPaint.setStrokeWidth(2.5f);
			textPaint.setAntiAlias(true);
			textPaint.setColor(Color.BLUE);

			style = new SpannableStringBuilder("\n     通关12道题就可以分大奖，\n用知识来赚钱，别说我没告诉你哦~");

			//Layout支持自动换行
			layout = new StaticLayout(style, textPaint, w*4/5, Layout.Alignment.ALIGN_NORMAL, 1.1f, 0.0f, false);

			// Translations add up, so this fixed text starts at (120 dp, 640 dp), which is 20 dp
			// right of and 40 dp below the message.
			canvas.translate(AndroidUtils.dpToPx(20), AndroidUtils.dpToPx(40));
			layout.draw(canvas);
		}

		canvas.save();
		canvas.restore();
		LogUtils.d("kkkkkkkk" , "overlayPicWithItem suc newBitmap --> " + (mTopBitmap));
		// A JPEG copy goes to the directory from FileUtils.getSaveVideoDirectory, and the same
		// bitmap is also returned to the caller.
		FileUtils.saveBitmapToSD(mTopBitmap, FileUtils.getSaveVideoDirectory()+"QuestionShareCode.jpg");

		return mTopBitmap;
	}

	/**
	 * Receives either the loaded bitmap or a failure message from shareMoneyImage.
	 */
	public interface ImageCallback {

		void onSuccess(Bitmap bitmap);

		void onFail(String msg);
	}
}
