/*
 * Binds chat messages to a ListView and fades each recent row from its current alpha to fully
 * transparent, so that each message stays visible for about 8 seconds from when it was first seen.
 * getView records a timestamp the first time a message appears, and continueAnimator uses that
 * timestamp to work out how much fade time is left. notifyDataSetChanged trims the shared message
 * list, cancels running fades, refreshes and scrolls to the bottom. The scroll listener toggles
 * isScrolling, which suspends trimming and fading while the user drags. All the list state
 * (messages, shownMessages, itemTimes, runningAnimators) is touched from UI callbacks and posted
 * runnables.
 */
package ui.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.question.bean.ChatEntity;
import com.qualavan.wawaji.question.views.CustomTextView;
import com.qualavan.wawaji.view.CommRoundAngleImageView;

import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChatListAdapter extends BaseAdapter  implements AbsListView.OnScrollListener{
	private static String TAG = ChatListAdapter.class.getSimpleName();
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_SYSTEM = 1;
	/**
	 * Cap on rows kept in messages; shownMessages may hold twice this many entries.
	 */
	private static final int MAX_ITEMS = 50;
	/**
	 * Only the last this-many positions of messages get a fade animation.
	 */
	private static final int ANIMATE_LIMIT = 8;
	/**
	 * Fade length in milliseconds, also used as the total on-screen lifetime of a message.
	 */
	private static final int ANIM_DURATION = 8000;
	/**
	 * Maximum number of bottom rows summed by measureListHeight.
	 */
	private static final int MEASURE_COUNT = 7;

	/**
	 * Static accessor that returns the ListView bound in the constructor.
	 */
	public static ListView getListView(ChatListAdapter adapter) {
		return adapter.listView;
	}

	private LayoutInflater inflater;
	private Context context;
	private ListView listView;
	private List<ChatEntity> messages = null; // 当前ListView中的数据。
	private ArrayList<ChatEntity> shownMessages = new ArrayList<ChatEntity>(); //历史上出现过的Item.
	private LinearLayout loadingLayout;

	private boolean isScrolling = false;
	/**
	 * Cleared while measureListHeight inflates throwaway rows, so getView does not record
	 * timestamps or start fades for views that are never attached.
	 */
	private boolean layoutReady = true;
	private LinkedList<AnimatorSet> runningAnimators;//要暂停的动画.
	private LinkedList<TimedItem> itemTimes;//每个Item的记录时间，用于准确的完成开始消失动画，保证每条消息被显示8s.

	public ChatListAdapter(Context context, ListView listview, List<ChatEntity> objects) {
		this.context = context;
		listView = listview;
		inflater = LayoutInflater.from(context);
		messages = objects;
		runningAnimators = new LinkedList<>();
		itemTimes = new LinkedList<>();
		listView.setOnScrollListener(this);
	}

	/**
	 * Holds the millisecond wall-clock time a message was first shown; index k in itemTimes is
	 * read as the time for message position k.
	 */
	public class TimedItem{
		public long createTime;
		public TimedItem(long uTime){
			createTime = uTime;
		}

		public long getCreateTime() {
			return createTime;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}
	}

	/**
	 * 计算观众名字颜色的逻辑： 对观众名的各字节做异或，取低3位，1-7对应7种颜色，0对应默认颜色.
	 * @param name 观众名字
	 * @return 观众名字颜色
	 */
	private int getNameColor(String name) {
		// A null name maps to 0 rather than a resource colour. For "ab", 0x61 ^ 0x62 = 0x03, and 3
		// & 7 = 3 selects colorSendName3; an empty name XORs to 0 and gets the default colour.
		// Bytes come from the platform default charset.
		if(name == null) return 0;
		byte[] chars = name.getBytes();
		byte charSum = 0;
		for(int i = 0; i < chars.length; i ++) {
			charSum ^= chars[i];
		}
		switch(charSum & 7) {
			case 1: return context.getResources().getColor(R.color.colorSendName1);
			case 2: return context.getResources().getColor(R.color.colorSendName2);
			case 3: return context.getResources().getColor(R.color.colorSendName3);
			case 4: return context.getResources().getColor(R.color.colorSendName4);
			case 5: return context.getResources().getColor(R.color.colorSendName5);
			case 6: return context.getResources().getColor(R.color.colorSendName6);
			case 7: return context.getResources().getColor(R.color.colorSendName7);
			default: return context.getResources().getColor(R.color.colorSendName);
		}
	}


	/**
	 * 裁剪可能存在的多余项.
	 */
	private void trimItems(){
		// Drops the oldest messages from the list passed to the constructor, along with the oldest
		// timestamp for each one, so the two lists stay aligned from the front.
		while(messages.size() > MAX_ITEMS) {
			messages.remove(0);
			if(itemTimes.size() > 0)
				itemTimes.remove(0);
		}
		while(shownMessages.size() > MAX_ITEMS<<1) {
			shownMessages.remove(0);
		}

		// Keeps itemTimes strictly shorter than messages by discarding the oldest timestamps,
		// logging each removal; the size check stops the loop once itemTimes is empty.
		while(itemTimes.size() >= messages.size()){
			LogUtils.e(TAG, "clearFinishItem->error size: " + itemTimes.size() + "/" + messages.size());
			if(itemTimes.size() <= 0) break;
			itemTimes.remove(0);
		}
	}

	/**
	 * 恢复正常消失Item的消失动画.
	 */
	private void resumeVisibleAnimations() {
		// Maps each attached child to its adapter position by adding the first visible position,
		// then re-runs the fade for rows still inside messages.
		int firstVisiblePosition = listView.getFirstVisiblePosition();
		for (int i = 0; i < listView.getChildCount(); i++) {
			View childView = listView.getChildAt(i);
			if(childView != null){
				int index = firstVisiblePosition + i;
				if(index < messages.size()) {
					ChatEntity item = messages.get(index);
					continueAnimator(childView, index, item);
				}
			}

		}
	}

	/**
	 * 播放刚刚显示的Item的消失动画.
	 */
	private void continueAnimator(View view, int pos, final ChatEntity item){
		long remainTime = ANIM_DURATION;
		int msgPos = messages.size();
		// With 20 messages, pos 12 gives 19-12 = 7 < 8 and is animated, while pos 11 gives 8 and
		// is only logged.
		if((msgPos - 1 - pos) < ANIMATE_LIMIT){
			cancelItemAnimator(view);
			float alpha = 1.f;
			if(pos < itemTimes.size()) {
				TimedItem timedItem = itemTimes.get(pos);
				long createTime = timedItem.getCreateTime();
				// A message created 2000 ms ago has 6000 ms left, so it fades from 0.75 to 0 over
				// 6000 ms; with no timestamp at pos it fades from 1 over the full 8000 ms.
				remainTime = ANIM_DURATION - (System.currentTimeMillis() - createTime);
				alpha = (remainTime * 1.f) / ANIM_DURATION ;
				if(remainTime < 0) {
					view.setAlpha(0.f);
					LogUtils.v(TAG, "continueAnimator->already end animator:" + pos + "/" + item.getContext() + "-"+remainTime);
					return;
				}
			}
			LogUtils.v(TAG, "continueAnimator->pos: " + pos + "/" + msgPos + ", alpha:" + alpha + ", dur:" + remainTime);
			startAnimator(view, alpha, remainTime);
		}else{
			LogUtils.v(TAG, "continueAnimator->ignore pos: " + pos + "/" + msgPos);
		}
	}

	/**
	 * 列表暂停后开始逐项播放消失动画.
	 */
	private void playDisappearAnimators() {
		// Restarts the full 8-second fade for every visible row and resets that row's timestamp to
		// now; it stops at the first missing child.
		for (int i = 0; i < listView.getChildCount(); i++) {
			View childView = listView.getChildAt(i);
			if(childView == null) {
				LogUtils.w(TAG, "playDisappearAnimator->view not found: " + i + "/" + listView.getCount());
				break;
			}

			int pos = listView.getFirstVisiblePosition()+i;
			if(pos < itemTimes.size()) {
				TimedItem timedItem = itemTimes.get(pos);
				timedItem.setCreateTime(System.currentTimeMillis());
			}else{
				LogUtils.e(TAG, "playDisappearAnimator->error: " + pos + "/" + itemTimes.size());
			}
			startAnimator(childView, 1.f, ANIM_DURATION);
		}

	}

	/**
	 * 播放消失动画.
	 */
	private void startAnimator(View view, float fv, long duration) {
		ObjectAnimator bgAnim = ObjectAnimator.ofFloat(view, "alpha", fv, 0.f);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(duration);
		animatorSet.play(bgAnim);
		animatorSet.start();
		// The set is both listed for cancelAnimators and tagged on the view, so cancelItemAnimator
		// can find and cancel the one attached to a recycled row.
		runningAnimators.add(animatorSet);
		view.setTag(R.id.tag_second, animatorSet);
	}

	/**
	 * 跟踪新出现的Item.
	 */
	private void trackNewItem(View view,  int pos, final ChatEntity item) {
		//叠加出现过的item.
		if(!shownMessages.contains(item)) {
			// Membership relies on ChatEntity equality, so a message already seen keeps its
			// original timestamp when it is bound again.
			shownMessages.add(item);
			itemTimes.add(new TimedItem(System.currentTimeMillis()));
		}

		// While dragging, a recycled row may still carry a faded alpha, so it is forced opaque
		// rather than animated.
		if(isScrolling)
			view.setAlpha(1.f);
		else
			continueAnimator(view, pos, item);

	}

	private void measureListHeight() {
		if(messages.size() <= 0) return;
		// getView runs below with layoutReady false, so these measurement views skip trackNewItem.
		layoutReady = false;

		int pos = messages.size() - 1;
		int i = 0;
		int height = 0;
		for (; pos >= 0; pos --, i ++) {
			if(i < MEASURE_COUNT) {
				// A fresh view for each of the last rows, measured with an unspecified spec of 0
				// so its natural height is used.
				View item = getView(pos, null, listView);
				item.measure(0, 0);
				height += item.getMeasuredHeight();
			}else
				break;
		}

		layoutReady = true;
		ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
		// Adds one divider between each pair of measured rows: three rows of 40 px with a 2 px
		// divider give 120 + 2*2 = 124.
		layoutParams.height = height + listView.getDividerHeight() * (i-1);
		listView.setLayoutParams(layoutParams);
	}

	private void resetAlpha() {
		 // Makes every attached row fully opaque again.
		 for (int i = 0; i < listView.getChildCount(); i++) {
			 View childView = listView.getChildAt(i);
			 childView.setAlpha(1.f);
		 }
	}

	/**
	 * 停止所有动画.
	 */
	private void cancelAnimators() {
		for(AnimatorSet a : runningAnimators) {
			a.cancel();
		}
		runningAnimators.clear();
	}

	/**
	 * 停止ItemView的动画.
	 * @param itemView Item代表的View.
	 */
	private void cancelItemAnimator(View itemView){
		// Reads the set that startAnimator stored on this view, so only that row's fade is
		// stopped.
		AnimatorSet tag = (AnimatorSet) itemView.getTag(R.id.tag_second);
		if(tag != null) {
			tag.cancel();
			runningAnimators.remove(tag);
		}
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Inflates the row once and caches its child views in a ViewHolder under tag_first;
		// recycled views reuse that holder.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chatmsg, null);
			holder.background = convertView.findViewById(R.id.text_item);
			holder.contentView = convertView.findViewById(R.id.sendcontext);
			holder.avatarView = convertView.findViewById(R.id.sendAvatar);
			convertView.setTag(R.id.tag_first, holder);
		} else {
			holder = (ViewHolder) convertView.getTag(R.id.tag_first);
		}

		// 取当前位置的消息
		ChatEntity message = messages.get(position);
		// A null entry returns the view without binding any text or avatar.
		if (message == null)  return convertView;

		// Starts or resumes the row's fade only during normal layout, never during
		// measureListHeight.
		if(layoutReady)
			trackNewItem(convertView, position, message);

		// The name is capped by StringUtils.getLimitString at 10, and the span ranges below cover
		// only this shortened name, which sits before the two-space separator.
		String name = StringUtils.getLimitString(message.getSenderName(), 10);
		SpannableString style = new SpannableString(name + "  " + message.getContext());

		// Any type other than TYPE_NORMAL, not only TYPE_SYSTEM, gets the bold-italic name and the
		// dark background.
		if (message.getType() != TYPE_NORMAL){//系统消息
			style.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.background.setBackgroundResource(R.drawable.img_chat_black);
			holder.contentView.setTextColor(context.getResources().getColor(R.color.white));
		}else{//普通消息
			holder.background.setBackgroundColor(context.getResources().getColor(R.color.transparent));
			style.setSpan(new ForegroundColorSpan(getNameColor(name)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			holder.contentView.setTextColor(context.getResources().getColor(R.color.white));
		}

		holder.contentView.setText(style);
        // Passes the list's current width to the text view, which is 0 before the list has been
        // laid out.
        holder.contentView.fixViewWidth(listView.getWidth());
		// 读取图片
		if(!TextUtils.isEmpty(message.getAvatar()))
			ImageUtils.displayImage(message.getAvatar(), holder.avatarView);
		else
			ImageUtils.displayImage(R.mipmap.icon_user_default, holder.avatarView);

		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		LogUtils.v(TAG, "notifyDataSetChanged->scroll: " + isScrolling);
		// During a touch scroll, the data is refreshed without trimming, so the list can grow past
		// MAX_ITEMS until the next call made while idle.
		if(isScrolling) {
			super.notifyDataSetChanged();
			return;
		}

		// Trimming must happen before super.notifyDataSetChanged so the ListView never lays out
		// rows that were just removed.
		trimItems();
		cancelAnimators();
		runningAnimators.clear();

		super.notifyDataSetChanged();

		final int count = messages.size();
		// Posted so the selection is applied after the ListView has processed the new count, which
		// keeps the newest message in view.
		listView.post(new Runnable() {
			@Override
			public void run() {
				listView.setSelection(listView.getCount() - 1);
			}
		});

	}


	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			// A fling leaves isScrolling as it was, so it stays true from the touch until the list
			// comes to rest.
			case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				isScrolling = false;
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				isScrolling = true;
				break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	/**
	 * 开始播放消失动画.
	 * @param pos 位置
	 * @param view  ItemView
	 */
	public void playDisappearAnimator(int pos, View view){
		// Starts a full fade from opaque only when pos is at or below the first visible position;
		// otherwise it just logs.
		int lpos = listView.getFirstVisiblePosition();
		if(lpos <= pos)
			startAnimator(view, 1.f, ANIM_DURATION);
		else
			LogUtils.d(TAG, "playDisappearAnimator->unexpect pos: " + pos + "/"+lpos);
	}

	/**
	 * Views cached per row so getView avoids repeated findViewById calls on recycled rows.
	 */
	public static class ViewHolder{
		public LinearLayout background;
		public CustomTextView contentView;
		public CommRoundAngleImageView avatarView;
	}
}
