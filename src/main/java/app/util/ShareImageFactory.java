/*
 * Builds shareable JPG images with static methods that share no state. Each method decodes a
 * background image from app resources into a mutable bitmap, then draws on it through a Canvas: an
 * avatar, text laid out with Paint or StaticLayout, and, in four methods, one rounded box per
 * character of a code string. Positions are fixed dp offsets, except in getCompetitionShareCode,
 * which scales from a 360-unit-wide design. Each method writes the finished bitmap under
 * FileUtils.getSaveVideoDirectory() and returns it. Each returns null from one early guard: an
 * empty code, a blank QR string, or a failed item scale.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;

/**
 * Every method reaches resources, assets and colors through SameApplication.getApplication(), so
 * it can only run once that application object exists.
 */
public class ShareImageFactory {
    /**
     * Draws the prize variant on question_share_prize_bg and returns null for an empty code.
     * currentUserNickName must be non-null because its length is measured. inviteMsg must hold at
     * least 12 characters, because the spans below run to index 12.
     */
    public static Bitmap getQuestionPrizeShare(String inviteCodeStr, String currentUserNickName, Bitmap userAvatarBitmap, String inviteMsg) {
        if (TextUtils.isEmpty(inviteCodeStr)) {
            return null;
        }

        // copy(..., true) gives a mutable bitmap that a Canvas can draw on. RGB_565 has no alpha
        // channel, so the background's transparency is lost.
        Bitmap bitmap = BitmapFactory.decodeResource(SameApplication.getApplication().getResources(), R.mipmap.question_share_prize_bg).copy(Bitmap.Config.RGB_565, true);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap);
        Canvas canvas = new Canvas(newBitmap);
        int widthMp = bitmap.getWidth();
        int heightMp = bitmap.getHeight();

        Paint paint = new Paint();


        // 添加头像
        Bitmap head = BitmapUtils.getRoundedCornerBitmap(userAvatarBitmap, AndroidUtils.dpToPx(80));
        // The avatar keeps whatever size getRoundedCornerBitmap returns, because this method does
        // not scale it. Its left edge sits 62.5dp left of the horizontal centre and its top at
        // 180dp.
        canvas.drawBitmap(head, widthMp/2 - AndroidUtils.dpToPx(125)/2, AndroidUtils.dpToPx(180), paint); // 绘制图片

        // This paint draws only the code characters. The asset font set next replaces
        // DEFAULT_BOLD, and Typeface.createFromAsset throws if the font file is absent.
        paint.setTextSize(AndroidUtils.spToPx(60));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Typeface typeFace =Typeface.createFromAsset(SameApplication.getApplication().getAssets(),"fonts/GothamRnd-Bold.ttf");//生成字体'
        paint.setTypeface(typeFace);
        paint.setAntiAlias(true); // 去锯齿

        Paint boxPaint = new Paint();
        boxPaint.setAntiAlias(true);
        boxPaint.setDither(true);
        boxPaint.setStyle(Paint.Style.FILL);

        // White fill for the character boxes behind the code.
        boxPaint.setColor(SameApplication.getApplication().getResources().getColor(R.color.white));


        int textSpace = AndroidUtils.dpToPx(10);
        int boxWidth = AndroidUtils.dpToPx(60);
        // Centres the row of boxes on the image. Each box takes boxWidth plus textSpace, 70dp, and
        // odd lengths shift a further half box left. With 1dp equal to 1px and a width of 1080, a
        // 6-character code gives startX = 540 - 3*70 = 330. A 5-character code gives 540 - 2*70 -
        // 30 = 370.
        int startX = widthMp / 2;
        if(inviteCodeStr.length()%2 == 0) {
            startX -= inviteCodeStr.length() / 2 * (textSpace + boxWidth);
        } else {
            startX -= inviteCodeStr.length() / 2 * (textSpace + boxWidth);
            startX -= boxWidth / 2;
        }
        LogUtils.e("wawaji-debug", "codeX.length()/2 " + (inviteCodeStr.length()/2) + " codeX.length() " + inviteCodeStr.length());
        // Draws one box per character in a fixed band from 605dp to 685dp. Each character starts
        // 10dp inside its box, on a baseline at 665dp.
        for (int i = 0; i < inviteCodeStr.length(); i++) {

            RectF rect = new RectF();
            rect.left = startX + i * (textSpace + boxWidth);
            rect.right = rect.left + boxWidth;
            rect.top = AndroidUtils.dpToPx(605);
            rect.bottom = AndroidUtils.dpToPx(685);
            // The corner radius of 20 is in raw pixels, not dp, so rounding looks smaller on
            // denser screens.
            canvas.drawRoundRect(rect, 20, 20, boxPaint);
            canvas.drawText(String.valueOf(inviteCodeStr.charAt(i)), rect.left + AndroidUtils.dpToPx(10), AndroidUtils.dpToPx(665), paint);


        }

        Paint nameP = new Paint();
        nameP.setColor(SameApplication.getApplication().getResources().getColor(R.color.white));
        nameP.setTextSize(AndroidUtils.spToPx(22));
        nameP.setAntiAlias(true);
        Rect bounds = new Rect();
        // Measures the nickname so it can be centred. A 200px-wide name on a 1080px image starts
        // at x = 440, on a baseline at 160dp.
        nameP.getTextBounds(currentUserNickName, 0, currentUserNickName.length(), bounds);// 测量文字宽度与高度
        canvas.drawText(currentUserNickName, widthMp / 2 - bounds.width() / 2, AndroidUtils.dpToPx(160), nameP);


        // Red is the base colour, but the first 12 characters are overridden to black by the span
        // below. The size uses dpToPx, so the system font scale does not change it.
        TextPaint mNamePaint = new TextPaint();
        mNamePaint.setTextSize(AndroidUtils.dpToPx(25));
        mNamePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mNamePaint.setStrokeWidth(2.5f);
        mNamePaint.setAntiAlias(true);
        mNamePaint.setColor(Color.RED);

        SpannableStringBuilder style = new SpannableStringBuilder(inviteMsg);

        // Characters 0 to 11 become black, and characters 2 to 7 get a yellow background.
        // SpannableStringBuilder.setSpan throws IndexOutOfBoundsException when an end index passes
        // the text length.
        style.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new BackgroundColorSpan(Color.YELLOW), 2,8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The message wraps at four fifths of the canvas width minus 20dp, for example 864px minus
        // 20dp on a 1080px image.
        StaticLayout layout = new StaticLayout(style, mNamePaint,
                (canvas.getWidth() * 4 / 5) - AndroidUtils.dpToPx(20), Layout.Alignment.ALIGN_NORMAL, 1.1f, 0, false);
        // Moves the origin so the layout's top-left corner lands at 150dp, 370dp, because
        // StaticLayout always draws from (0,0).
        canvas.translate(AndroidUtils.dpToPx(150), AndroidUtils.dpToPx(370));

        layout.draw(canvas);
        canvas.save();
        canvas.restore();
        LogUtils.d("kkkkkkkk", "overlayPicWithItem suc newBitmap --> " + newBitmap);
        // The file name matches the one getQuestionShareCode writes, so the later call replaces
        // the earlier file.
        FileUtils.saveBitmapToSD(newBitmap, FileUtils.getSaveVideoDirectory() + "QuestionShareCode.jpg");

        return newBitmap;
    }

    /**
     * Same steps as getQuestionPrizeShare on question_share_bg, with four differences. The avatar
     * is scaled first, the boxes sit higher, the message is plain with no spans, and the text
     * starts 80dp from the left. userName must be non-null.
     */
    public static Bitmap getQuestionShareCode(String codeX, String userName, Bitmap userAvatarBitmap, String inviteMsg) {
        if (TextUtils.isEmpty(codeX)) {
            return null;
        }

        Bitmap bitmap = BitmapFactory.decodeResource(SameApplication.getApplication().getResources(), R.mipmap.question_share_bg).copy(Bitmap.Config.RGB_565, true);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap);
        Canvas canvas = new Canvas(newBitmap);
        int widthMp = bitmap.getWidth();
        int heightMp = bitmap.getHeight();

        Paint paint = new Paint();

        // The 400 by 400 size is in pixels, not dp, so the avatar's size relative to the dp-based
        // layout changes with screen density.
        Bitmap bmp = BitmapUtils.createScaleBitmap(userAvatarBitmap, 400, 400);
        LogUtils.e("wawaji-debug", "bmp w " + bmp.getWidth() + " h " + bmp.getHeight());

        // 添加头像
        Bitmap head = BitmapUtils.getRoundedCornerBitmap(bmp, AndroidUtils.dpToPx(80));
        canvas.drawBitmap(head, widthMp/2 - AndroidUtils.dpToPx(125)/2, AndroidUtils.dpToPx(180), paint); // 绘制图片

        paint.setTextSize(AndroidUtils.spToPx(60));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Typeface typeFace =Typeface.createFromAsset(SameApplication.getApplication().getAssets(),"fonts/GothamRnd-Bold.ttf");//生成字体'
        paint.setTypeface(typeFace);
        paint.setAntiAlias(true); // 去锯齿

        Paint boxPaint = new Paint();
        boxPaint.setAntiAlias(true);
        boxPaint.setDither(true);
        boxPaint.setStyle(Paint.Style.FILL);

        boxPaint.setColor(SameApplication.getApplication().getResources().getColor(R.color.white));


        int textSpace = AndroidUtils.dpToPx(10);
        int boxWidth = AndroidUtils.dpToPx(60);
        // Uses the same centring as the prize image. A 4-character code on a 1080px image starts
        // at 540 - 2*70dp.
        int startX = widthMp / 2;
        if(codeX.length()%2 == 0) {
            startX -= codeX.length() / 2 * (textSpace + boxWidth);
        } else {
            startX -= codeX.length() / 2 * (textSpace + boxWidth);
            startX -= boxWidth / 2;
        }
        LogUtils.e("wawaji-debug", "codeX.length()/2 " + (codeX.length()/2) + " codeX.length() " + codeX.length());
        // The boxes occupy 555dp to 635dp, with each character 11dp inside and a baseline at
        // 615dp.
        for (int i = 0; i < codeX.length(); i++) {

            RectF rect = new RectF();
            rect.left = startX + i * (textSpace + boxWidth);
            rect.right = rect.left + boxWidth;
            rect.top = AndroidUtils.dpToPx(555);
            rect.bottom = AndroidUtils.dpToPx(635);
            canvas.drawRoundRect(rect, 20, 20, boxPaint);
            canvas.drawText(String.valueOf(codeX.charAt(i)), rect.left + AndroidUtils.dpToPx(11), AndroidUtils.dpToPx(615), paint);


        }

        Paint nameP = new Paint();
        nameP.setColor(SameApplication.getApplication().getResources().getColor(R.color.white));
        // White name text at 23sp, centred the same way as in the prize image.
        nameP.setTextSize(AndroidUtils.spToPx(23));
        nameP.setAntiAlias(true);
        Rect bounds = new Rect();
        nameP.getTextBounds(userName, 0, userName.length(), bounds);// 测量文字宽度与高度
        canvas.drawText(userName, widthMp / 2 - bounds.width() / 2, AndroidUtils.dpToPx(160), nameP);


        // This paint sets no colour, so the message uses Paint's default black. Because no spans
        // are applied, inviteMsg has no minimum length.
        TextPaint mNamePaint = new TextPaint();
        mNamePaint.setTextSize(AndroidUtils.spToPx(22));
        mNamePaint.setAntiAlias(true);

        StaticLayout layout = new StaticLayout(inviteMsg, mNamePaint,
                (canvas.getWidth() * 4 / 5) - AndroidUtils.dpToPx(20), Layout.Alignment.ALIGN_NORMAL, 1.1f, 0, false);
        canvas.translate(AndroidUtils.dpToPx(80), AndroidUtils.dpToPx(370));

        layout.draw(canvas);
        canvas.save();
        canvas.restore();
        LogUtils.d("kkkkkkkk", "overlayPicWithItem suc newBitmap --> " + newBitmap);
        // Writes to QuestionShareCode.jpg, the same path getQuestionPrizeShare uses.
        FileUtils.saveBitmapToSD(newBitmap, FileUtils.getSaveVideoDirectory() + "QuestionShareCode.jpg");

        return newBitmap;
    }



    /**
     * Builds the invite image on invite_share_bg. The avatar sits at the top-left corner, the name
     * and message are placed to its right, and a smaller row of code boxes is drawn near the
     * bottom. codeX must be non-empty, and userName must be non-null.
     */
    public static Bitmap getScratchDollsShareCode(String codeX, String userName, Bitmap userAvatarBitmap, String inviteMsg) {
        if (TextUtils.isEmpty(codeX)) {
            return null;
        }

        Bitmap bitmap = BitmapFactory.decodeResource(SameApplication.getApplication().getResources(), R.mipmap.invite_share_bg).copy(Bitmap.Config.RGB_565, true);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap);
        Canvas canvas = new Canvas(newBitmap);
        int widthMp = bitmap.getWidth();
        int heightMp = bitmap.getHeight();

        Paint paint = new Paint();


        // 添加头像
        Bitmap bmp = BitmapUtils.createScaleBitmap(userAvatarBitmap, 260, 260);
        // The avatar is first scaled to 260 by 260 pixels, then rounded with a 50dp radius and
        // drawn 40dp from the top-left corner.
        Bitmap head = BitmapUtils.getRoundedCornerBitmap(bmp, AndroidUtils.dpToPx(50));
        canvas.drawBitmap(head, AndroidUtils.dpToPx(40), AndroidUtils.dpToPx(40), paint); // 绘制图片

        // Resources.getDimension returns a value already converted to pixels, so the size needs no
        // further spToPx call.
        paint.setTextSize(SameApplication.getApplication().getResources().getDimension(R.dimen.sp30));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Typeface typeFace =Typeface.createFromAsset(SameApplication.getApplication().getAssets(),"fonts/GothamRnd-Bold.ttf");//生成字体'
        paint.setTypeface(typeFace);
        paint.setAntiAlias(true); // 去锯齿

        Paint boxPaint = new Paint();
        boxPaint.setAntiAlias(true);
        boxPaint.setDither(true);
        boxPaint.setStyle(Paint.Style.FILL);

        boxPaint.setColor(SameApplication.getApplication().getResources().getColor(R.color.white));


        int textSpace = AndroidUtils.dpToPx(5);
        int boxWidth = AndroidUtils.dpToPx(44);
        // Boxes are 44dp wide with 5dp gaps, a step of 49dp. A 6-character code starts at
        // widthMp/2 - 147dp. A 5-character code starts at widthMp/2 - 98dp - 22dp.
        int startX = widthMp / 2;
        if(codeX.length()%2 == 0) {
            startX -= codeX.length() / 2 * (textSpace + boxWidth);
        } else {
            startX -= codeX.length() / 2 * (textSpace + boxWidth);
            startX -= boxWidth / 2;
        }
        LogUtils.e("wawaji-debug", "codeX.length()/2 " + (codeX.length()/2) + " codeX.length() " + codeX.length());
        for (int i = 0; i < codeX.length(); i++) {

            RectF rect = new RectF();
            rect.left = startX + i * (textSpace + boxWidth);
            rect.right = rect.left + boxWidth;
            // The box band runs from 805dp to 855dp, with each character 12dp inside and a
            // baseline at 840dp.
            rect.top = AndroidUtils.dpToPx(805);
            rect.bottom = AndroidUtils.dpToPx(855);
            canvas.drawRoundRect(rect, 20, 20, boxPaint);
            canvas.drawText(String.valueOf(codeX.charAt(i)), rect.left + AndroidUtils.dpToPx(12), AndroidUtils.dpToPx(840), paint);


        }

        Paint nameP = new Paint();
        nameP.setTextSize(SameApplication.getApplication().getResources().getDimension(R.dimen.sp19));
        nameP.setAntiAlias(true);
        Rect bounds = new Rect();
        nameP.getTextBounds(userName, 0, userName.length(), bounds);// 测量文字宽度与高度
        // The name is drawn at a fixed point, 145dp from the left on a baseline at 55dp, in
        // default black.
        canvas.drawText(userName, AndroidUtils.dpToPx(145), AndroidUtils.dpToPx(55), nameP);

        TextPaint mNamePaint = new TextPaint();
        mNamePaint.setTextSize(SameApplication.getApplication().getResources().getDimension(R.dimen.sp20));
        mNamePaint.setAntiAlias(true);

        // The message wraps at two thirds of the canvas width minus 30dp and is drawn with its
        // top-left corner at 170dp, 95dp.
        StaticLayout layout = new StaticLayout(inviteMsg, mNamePaint,
                (canvas.getWidth() * 2 / 3) - AndroidUtils.dpToPx(30), Layout.Alignment.ALIGN_NORMAL, 1.1f, 0, false);
        canvas.translate(AndroidUtils.dpToPx(170), AndroidUtils.dpToPx(95));

        layout.draw(canvas);
        canvas.save();
        canvas.restore();
        LogUtils.d("kkkkkkkk", "overlayPicWithItem suc newBitmap --> " + newBitmap);
        FileUtils.saveBitmapToSD(newBitmap, FileUtils.getSaveVideoDirectory() + "InvitationCode.jpg");

        return newBitmap;
    }

    /**
     * Builds the competition code image on competition_code_share_bg. Here every offset is
     * expressed in a 360-unit design width multiplied by scale, so the layout follows the
     * background's pixel width rather than screen density.
     */
    public static Bitmap getCompetitionShareCode(String codeX, String userName, Bitmap userAvatarBitmap) {
        if (TextUtils.isEmpty(codeX)) {
            return null;
        }

        Bitmap bitmap = BitmapFactory.decodeResource(SameApplication.getApplication().getResources(), R.mipmap.competition_code_share_bg).copy(Bitmap.Config.RGB_565, true);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap);
        Canvas canvas = new Canvas(newBitmap);
        int widthMp = bitmap.getWidth();
        int heightMp = bitmap.getHeight();

        // With a 1080px-wide background, scale is 3, so a 48-unit avatar becomes 144px and is
        // drawn at (108, 123).
        float scale = widthMp/360f;
        int headW = (int) (48 * scale);

        Paint paint = new Paint();


        // 添加头像
        canvas.drawBitmap(BitmapUtils.getRoundedCornerBitmap(BitmapUtils.createScaleBitmap(userAvatarBitmap, headW, headW),  AndroidUtils.dpToPx(90)),  (int) (36 * scale), (int) (41 * scale), paint); // 绘制图片

        // The code characters use 22sp in the bundled bold font, and unlike the other sizes here
        // they do not follow scale.
        paint.setTextSize(AndroidUtils.spToPx(22));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Typeface typeFace =Typeface.createFromAsset(SameApplication.getApplication().getAssets(),"fonts/GothamRnd-Bold.ttf");//生成字体'
        paint.setTypeface(typeFace);
        paint.setAntiAlias(true); // 去锯齿

        Paint boxPaint = new Paint();
        boxPaint.setAntiAlias(true);
        boxPaint.setDither(true);
        boxPaint.setStyle(Paint.Style.FILL);

        boxPaint.setColor(SameApplication.getApplication().getResources().getColor(R.color.themeYellow));


        // The gap is 2 units and a box is 28 units, so the step at scale 3 is 90px. A 6-character
        // code then starts at 540 - 270 = 270.
        int textSpace = (int) (2 * scale);
        int boxWidth = (int) (28 * scale);
        int startX = widthMp / 2;
        if(codeX.length()%2 == 0) {
            startX -= codeX.length() / 2 * (textSpace + boxWidth);
        } else {
            startX -= codeX.length() / 2 * (textSpace + boxWidth);
            startX -= boxWidth / 2;
        }
        LogUtils.e("wawaji-debug", "codeX.length()/2 " + (codeX.length()/2) + " codeX.length() " + codeX.length());
        for (int i = 0; i < codeX.length(); i++) {

            RectF rect = new RectF();
            rect.left = startX + i * (textSpace + boxWidth);
            rect.right = rect.left + boxWidth;
            // The band runs from 436 to 474 units, which is 1308px to 1422px at scale 3. Each
            // character is 7 units inside its box, on a baseline at 462 units.
            rect.top = (int) (436 * scale);
            rect.bottom = (int) (474 * scale);
            canvas.drawRoundRect(rect, 20, 20, boxPaint);
            canvas.drawText(String.valueOf(codeX.charAt(i)),rect.left + (int) (7 * scale),  (int) (462 * scale), paint);


        }

        Paint nameP = new Paint();
        nameP.setColor(SameApplication.getApplication().getResources().getColor(R.color.black));
        nameP.setTextSize(AndroidUtils.spToPx(14));
        nameP.setTypeface(Typeface.DEFAULT_BOLD);
        nameP.setAntiAlias(true);
        Rect bounds = new Rect();
        nameP.getTextBounds(userName, 0, userName.length(), bounds);// 测量文字宽度与高度
        // The bold black name is drawn left-aligned at (113, 50) units, beside the avatar.
        canvas.drawText(userName,(int) (113 * scale), (int) (50 * scale), nameP);

        canvas.save();
        canvas.restore();
        FileUtils.saveBitmapToSD(newBitmap, FileUtils.getSaveVideoDirectory() + "competition_share_code.jpg");
        return newBitmap;
    }

    /**
     * Builds the success image in three layers: the item picture, rounded, then the top_bg
     * overlay, then centred text. It returns null only when scaling the item yields null. The text
     * must be non-null.
     */
    public static Bitmap getCompetitionSuccessImage(Bitmap itemRes, String text, int gameId) {
        Bitmap newBitmap;
        // ARGB_8888 keeps alpha, unlike the RGB_565 copies elsewhere, so any transparent areas of
        // the top image show the item drawn beneath.
        Bitmap pic = BitmapFactory.decodeResource(SameApplication.getApplication().getResources(), R.mipmap.competition_success_share_bg).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap top = BitmapFactory.decodeResource(SameApplication.getApplication().getResources(), R.mipmap.competition_success_top_bg).copy(Bitmap.Config.ARGB_8888, true);
        newBitmap = Bitmap.createBitmap(pic);
        Canvas cv = new Canvas(newBitmap);
        // The scale happens after both resources are decoded, so those decodes still run when it
        // returns null.
        Bitmap item = BitmapUtils.createScaleBitmap(itemRes, 960, 960);
        if (item == null) {
            return null;
        }
        int width = pic.getWidth();
        int height = pic.getHeight();

        int itemwidth = item.getWidth();
        int items = item.getHeight();

        int topW = top.getWidth();
        int topH = top.getHeight();

        // Centres the 960px item horizontally. On a 1080px background, space is 60. Math.abs keeps
        // the offset positive if the background is narrower than 960px.
        int space = Math.abs(width - itemwidth) / 2;
        int spaceH = topH / 2;
        // The item's top is half the overlay's height minus 350px. It is drawn before the overlay,
        // so the overlay covers any part of it they share.
        cv.drawBitmap(BitmapUtils.getRoundedCornerBitmap(item, AndroidUtils.dpToPx(200)), space, spaceH - 350, new Paint());

        cv.drawBitmap(top, 0, 0, new Paint());

        TextPaint mNamePaint = new TextPaint(Paint.FAKE_BOLD_TEXT_FLAG);
        mNamePaint.setAntiAlias(true);
        Rect bounds = new Rect();
        // The text size of 80 is in raw pixels.
        mNamePaint.setTextSize(80);
        mNamePaint.getTextBounds(text, 0, text.length(), bounds);

        // Moves the origin to a quarter of the width minus 100px, at 1800px down. The centred
        // layout below is measured from that point.
        cv.translate((width / 4) - 100, 1800);
        // The wrap width is the device screen width, not the bitmap's width, so the visual centre
        // of the text depends on the device.
        StaticLayout layout = new StaticLayout(text, mNamePaint,
                DensityUtils.getScreenWidth(SameApplication.getApplication()), Layout.Alignment.ALIGN_CENTER, 1.2f, 0, true);
        layout.draw(cv);
        cv.save();
        cv.restore();

        LogUtils.d("kkkkkkkk", "overlayPicWithItem suc newBitmap --> " + newBitmap);
        // The file is named from gameId, so gameId 12 writes 12.jpg in that directory.
        FileUtils.saveBitmapToSD(newBitmap, FileUtils.getSaveVideoDirectory() + gameId + ".jpg");
        return newBitmap;
    }


    /**
     * Builds the money-share image on share_money_bg. It draws an avatar, a QR code and four text
     * blocks, each placed by translating the canvas, drawing a StaticLayout, and translating back.
     * It returns null when qrCodeContent is blank.
     */
    public static Bitmap getShareMomeyImage(String topTips, String bottomTips, String qrCodeContent, String newUserGift, String inviteGift, Bitmap avterBitmap) {

        if (StringUtils.isBlank(qrCodeContent)) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(SameApplication.getApplication().getResources(), R.mipmap.share_money_bg).copy(Bitmap.Config.RGB_565, true);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap);
        Canvas canvas = new Canvas(newBitmap);


        Paint paint = new Paint();

        // 添加头像
        if (avterBitmap == null) {
            // A null avatar falls back to the icon_user_default resource. Either image is scaled
            // to 85dp square before rounding.
            avterBitmap = BitmapUtils.createScaleBitmap(BitmapFactory.decodeResource(SameApplication.getApplication()
                    .getResources(), R.mipmap.icon_user_default), AndroidUtils.dpToPx(85), AndroidUtils.dpToPx(85));
        } else {
            avterBitmap = BitmapUtils.createScaleBitmap(avterBitmap, AndroidUtils.dpToPx(85), AndroidUtils.dpToPx(85));
        }

        // The rounded avatar is drawn at 34dp, 107dp.
        Bitmap head = BitmapUtils.getRoundedCornerBitmap(avterBitmap, AndroidUtils.dpToPx(80));
        canvas.drawBitmap(head, AndroidUtils.dpToPx(34),AndroidUtils.dpToPx(107) , paint); // 绘制图片
        // The QR image for qrCodeContent is 100dp square, drawn with its top-left corner at 309dp,
        // 666dp.
        Bitmap qr = QrCodeUtils.createQRImage(qrCodeContent, AndroidUtils.dpToPx(100), AndroidUtils.dpToPx(100));
        canvas.drawBitmap(qr, AndroidUtils.dpToPx(309),AndroidUtils.dpToPx(666) , paint);

        TextPaint mNamePaint = new TextPaint();
        mNamePaint.setColor(Color.BLACK);
        mNamePaint.setTextSize(AndroidUtils.spToPx(15));
        mNamePaint.setAntiAlias(true);
        // The top tips wrap at 280dp in black 15sp text, starting at 152dp, 129dp.
        StaticLayout layoutTopTips = new StaticLayout(topTips, mNamePaint,
                AndroidUtils.dpToPx(280), Layout.Alignment.ALIGN_NORMAL, 1.1f, 0, false);
        canvas.translate(AndroidUtils.dpToPx(152), AndroidUtils.dpToPx(129));

        layoutTopTips.draw(canvas);
        canvas.translate(-AndroidUtils.dpToPx(154), -AndroidUtils.dpToPx(129));

        // 新用户奖励
        mNamePaint.setTypeface(Typeface.DEFAULT_BOLD);
        // The bold typeface and 18sp size stay on mNamePaint, so the invite-gift block below is
        // drawn with them as well.
        mNamePaint.setTextSize(AndroidUtils.spToPx(18));
        StaticLayout layoutNewInviterTips = new StaticLayout(newUserGift, mNamePaint,
                AndroidUtils.dpToPx(94), Layout.Alignment.ALIGN_CENTER, 1.0f, 0, false);
        // The new-user gift is centred within a 94dp-wide column whose left edge is at 94dp and
        // top at 512dp.
        canvas.translate(AndroidUtils.dpToPx(94), AndroidUtils.dpToPx(512));

        layoutNewInviterTips.draw(canvas);
        // This shift exactly cancels the one before it, so the next block's offset is measured
        // from the same origin.
        canvas.translate(-AndroidUtils.dpToPx(94), -AndroidUtils.dpToPx(512));

        // 邀请奖励
        StaticLayout layoutNewInviteTips = new StaticLayout(inviteGift, mNamePaint,
                AndroidUtils.dpToPx(94), Layout.Alignment.ALIGN_CENTER, 1.0f, 0, false);
        // The invite gift uses the same column width and row as the new-user gift, with its left
        // edge at 314dp.
        canvas.translate(AndroidUtils.dpToPx(314), AndroidUtils.dpToPx(512));

        layoutNewInviteTips.draw(canvas);
        canvas.translate(-AndroidUtils.dpToPx(314), -AndroidUtils.dpToPx(512));


        // 底部提示
        mNamePaint.setTextSize(AndroidUtils.spToPx(19));
        // The bottom tips use 19sp bold text, centred within 320dp from 116dp, 822dp. Nothing is
        // drawn after this, so the translation is not undone.
        StaticLayout layoutBottomTips = new StaticLayout(bottomTips, mNamePaint,
                AndroidUtils.dpToPx(320), Layout.Alignment.ALIGN_CENTER, 1.0f, 0, false);
        canvas.translate(AndroidUtils.dpToPx(116), AndroidUtils.dpToPx(822));

        layoutBottomTips.draw(canvas);
        canvas.save();
        canvas.restore();
        LogUtils.d("kkkkkkkk", "overlayPicWithItem suc newBitmap --> " + newBitmap);
        // Writes share_money_image.jpg, and each call replaces the previous file.
        FileUtils.saveBitmapToSD(newBitmap, FileUtils.getSaveVideoDirectory() + "share_money_image.jpg");
        return newBitmap;
    }



}
