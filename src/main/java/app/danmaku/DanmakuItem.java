/*
 * Draws one scrolling comment bubble: a single-line StaticLayout of the content, with an icon span
 * on its first character, over a yellow rounded rectangle. Each doDraw call draws the item and
 * then moves it left by baseSpeed times speedFactor. The constructor resolves colour and size and
 * builds the layout, and later positive size or colour changes rebuild it. Callers using
 * MovingItem can rely on getWidth, isOut and willHit to drop items or place new ones. willHit uses
 * the container width that doDraw records, so it means little before the first draw.
 */
package app.danmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.qualavan.wawaji.R;

import app.util.LogUtils;
import app.util.ScreenUtils;

import app.danmaku.MovingItem;

/**
 *
 * Item entity for danmaku view.
 *
 */
public class DanmakuItem implements MovingItem {

	private Context context;

	private SpannableString content;

	private int containerWidth; // 容器宽度
	private int containerHeight; // 容器高度

	/**
	 * Pixel size used by buildLayout; the constructor replaces it through setTextSize, which
	 * treats its argument as sp.
	 */
	private int textSizePx = (int) ScreenUtils.dip2px(12.0F); // 文字大小
	private int textColor = 0xFF000000; // 文字颜色

	private int currX; // 当前位置的X位置
	private int currY; // 当前位置的Y位置

	/**
	 * Shared by every item, so setBaseSpeed changes the step of all items at once; it is pixels
	 * per doDraw before speedFactor scales it.
	 */
	private static int baseSpeed = 3; // 基础滚动速度
	/**
	 * Multiplier on baseSpeed; the short constructors pass 1.
	 */
	private float speedFactor; // 当前速度与基础速度的比率
	/**
	 * One static paint for all items; each buildLayout overwrites its text size, so it holds the
	 * size of the item built last.
	 */
	private static TextPaint strokePaint = new TextPaint();//文字描边画笔
	static {
		//设置描边

		strokePaint.setARGB(255, 0, 0, 0);  //描边的颜色
		strokePaint.setStyle(Paint.Style.STROKE);   //描边的类型
		strokePaint.setStrokeWidth(4.0F);  //画笔的宽度
		strokePaint.setAntiAlias(true);//抗锯齿
	}

	private StaticLayout staticLayout; // 放内容的Layout

	private int layoutWidth; // 内容的宽度
	private int layoutHeight; // 内容的高度

	// 一些保留的边边角角的留白
	private int reservedPadding;
	private Paint backgroundPaint;


	/**
	 * Colour 0 and size 0 keep the default black and fall back to 12sp; speedFactor 1 moves at
	 * baseSpeed.
	 */
	public DanmakuItem(Context context, CharSequence content, int currX) {
		this(context, new SpannableString(content), currX, 0, 0, 0, 1);
	}

	public DanmakuItem(Context context, CharSequence content, int currX, int currY) {
		this(context, new SpannableString(content), currX, currY, 0, 0, 1);
	}

	/**
	 * textColor is a colour resource id and is resolved only when positive; content needs at least
	 * one character because the icon span covers its first one.
	 */
	public  DanmakuItem(Context context, SpannableString content, int currX, int currY, int textColor, int textSize, float speedFactor ) {

		this.backgroundPaint =new Paint();


		this.context =context;
		this.content = content;
		this.currX = currX;
		this.currY = currY;
		// context and content must be assigned before these two calls, since a positive colour or
		// size resolves resources and rebuilds the layout at once.
		setTextColor(textColor);
		setTextSize(textSize);
		this.speedFactor = speedFactor;

		// 在内容开头插入VIP图标
		Drawable vip_danmaku_icon = context.getResources().getDrawable(R.mipmap.vip_danmaku_icon);
		vip_danmaku_icon.setBounds(0, 0, (int) ScreenUtils.dip2px(26.0F), (int) ScreenUtils.dip2px(26.0F));
		// The span is set on the passed SpannableString object itself and covers the first
		// character only.
		content.setSpan(new IconSpan(vip_danmaku_icon), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);  // 指定图片填充的区域

		// Final build, so the layout reflects the span and the resolved colour and size.
		buildLayout();
	}

	/**
	 * Build layout.
	 */
	private void buildLayout() {
		TextPaint newPaint = new TextPaint(); // 画笔
		newPaint.setAntiAlias(true);
		newPaint.setColor(textColor);
		newPaint.setTextSize(textSizePx);
		strokePaint.setTextSize(textSizePx);
		// Height comes from font metrics rather than the StaticLayout, and getHeight reports it.
		layoutHeight = measureLineHeight(newPaint);

		// Width is the text's desired single-line width plus 1dp, truncated to int, so the content
		// does not wrap; e.g. 120.4px plus 3px at density 3 gives 123.
		staticLayout = new StaticLayout(content, newPaint, (int) (android.text.Layout.getDesiredWidth(content, 0, content.length(), newPaint) + ScreenUtils.dip2px(1.0F)), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

		layoutWidth = staticLayout.getWidth();
	}

	/**
	 * 测量行高. 暂时只测量单行的情况, 所以并未将内容的行数带入运算.
	 *
	 * @param paint
	 *        文字画笔
	 * @return 行高
	 */
	private int measureLineHeight(TextPaint paint) {

		Paint.FontMetrics fm = paint.getFontMetrics();

		// top is negative, so descent minus top spans the whole line; e.g. top -11.2 and descent
		// 2.9 give ceil(14.1)=15, then 17 after the 2px margin.
		int h = (int) Math.ceil(fm.descent - fm.top);

		h += 2;
		return h;
	}


	// 基础速度
	public static int getBaseSpeed() {

		return baseSpeed;
	}

	// 设置基础速度
	public static void setBaseSpeed(int baseSpeed) {
		DanmakuItem.baseSpeed = baseSpeed;
	}



	@Override
	public void doDraw(Canvas canvas) {

		// 更新容器高度和宽度
		int w = canvas.getWidth();
		int h = canvas.getHeight();

		// The cached width is what willHit compares against; the height is only logged.
		if (w != containerWidth || h != containerHeight) {
			containerWidth = w;
			containerHeight = h;
		}

		canvas.save();
		canvas.translate(currX, currY);
		// Background in item coordinates after the translate, from 10dp,10dp to layout width plus
		// 8dp across and 33dp down, so its height does not follow the text size.
		RectF rec = new RectF(ScreenUtils.dip2px(10.0F),ScreenUtils.dip2px(10.0F),staticLayout.getWidth()+ScreenUtils.dip2px(8.0F),ScreenUtils.dip2px(33.0F));

		backgroundPaint.setColor(0xFFFFF100);
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setDither(true);
		canvas.drawRoundRect(rec,ScreenUtils.dip2px(12.0F), ScreenUtils.dip2px(12.0F), backgroundPaint);//第二个参数是x半径，第三个参数是y半径

		staticLayout.draw(canvas);
		// Restoring undoes the translate for whatever is drawn next; currX then moves after
		// drawing, and the compound assignment truncates, so 100 minus 3 times 1.5 becomes 95.
		canvas.restore();

		// 向左移动
		currX -= baseSpeed * speedFactor;


		LogUtils.d("mContainerHeight : " + containerHeight + " | mContentHeight : " + layoutHeight + " | staticLayout : "
				+ staticLayout.getHeight());
	}

	@Override
	public int getCurrX() {

		return currX;
	}

	@Override
	public int getCurrY() {

		return currY;
	}

	@Override
	public int getHeight() {

		return layoutHeight;
	}

	@Override
	public float getSpeedFactor() {

		return speedFactor;
	}

	@Override
	public int getWidth() {

		return layoutWidth;
	}

	/**
	 * True only once the right edge has passed the canvas's left side: with width 123, currX -124
	 * is out but -123 is not.
	 */
	@Override
	public boolean isOut() {

		return this.currX < 0 && Math.abs(this.currX) > layoutWidth;
	}

	/**
	 * After this, a positive colour id passed to setTextColor would dereference the null context.
	 */
	@Override
	public void release() {
		context=null;
	}

	@Override
	public void setSpeedFactor(float speedFactor) {

		this.speedFactor = speedFactor;
	}

	@Override
	public void setStartPosition(int position, int y) {

		this.currX = position;
		this.currY = y;
	}

	@Override
	public void setTextColor(int color) {
		if (color > 0) {
			this.textColor = context.getResources().getColor(color);
			buildLayout();
		}
	}

	@Override
	public void setTextSize(int textSize) {
		// Non-positive sizes reset to 12sp without rebuilding, so that size shows only at the next
		// buildLayout.
		if (textSize > 0) {
			this.textSizePx = ScreenUtils.sp2px(textSize);
			buildLayout();
		} else {
			this.textSizePx = ScreenUtils.sp2px(12.0F);
		}
	}

	/**
	 * Returns true while the running item's right edge is beyond containerWidth, which stays 0
	 * until this item is first drawn; a running item at least as fast is never caught. E.g.
	 * running at x 200, width 100, factor 1, base 3 leaves in 100 frames; at factor 1.5 this item
	 * covers 450 in that time, so it hits if its currX is below 450.
	 */
	@Override
	public boolean willHit(MovingItem runningItem) {
		if (!(runningItem.getWidth() + runningItem.getCurrX() > containerWidth)) {
			if (runningItem.getSpeedFactor() >= this.speedFactor) {
				return false;
			}
			float t1 =(runningItem.getCurrX() + runningItem.getWidth() )/ (runningItem.getSpeedFactor() * baseSpeed);
			// This is the distance this item covers in those frames. Covering more than this
			// item's start position means it would catch up before that item leaves.
			float runningRight = t1 * this.speedFactor * baseSpeed;
			return runningRight > this.currX;
		}
		return true;
	}

}
