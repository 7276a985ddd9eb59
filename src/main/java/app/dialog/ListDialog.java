/*
 * A bottom-anchored, full-width list dialog with an optional title and a fixed cancel entry. The
 * constructor inflates and wires every view at once, so setDataList can be called before show().
 * setDataList copies strings into items and then either attaches a ListAdapter or refreshes it;
 * the adapter reads items directly. Tapping a row reports its position to the registered
 * OnItemClickListener, if any, and then dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.qualavan.wawaji.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListDialog extends Dialog
{
	private Context context;
	private List<String> items;
	private OnItemClickListener itemClickListener;
	private ListView listView;
	private TextView cancelView;
	private TextView titleView;
	private ListAdapter adapter;

	/** List 顶部title 以及底部固定取消button */
	public ListDialog(Context context,String listTtitle) 
	{
		super(context, R.style.CommDialogStyle);
		// The root layout is inflated from the application context, while rows are inflated from
		// getContext(), the dialog's own context.
		this.context = context.getApplicationContext();
		setCanceledOnTouchOutside(true);

		Window window = this.getWindow();
		window.setGravity(Gravity.BOTTOM);

		// Zero decor padding together with a MATCH_PARENT width lets the list span the screen edge
		// to edge.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(window.getAttributes());

		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		window.setAttributes(lp);  

		View view = LayoutInflater.from(this.context).inflate(R.layout.comm_view_list_dialog_root, null);
		setContentView(view);
		
		listView = view.findViewById(R.id.comm_lv_list_dialog);
		cancelView = view.findViewById(R.id.comm_lv_list_dialog_tv);
		titleView = view.findViewById(R.id.comm_title_tv);
		// When StringUtils.isNotBlank rejects the title, the title view is hidden instead of
		// showing empty text.
		if (StringUtils.isNotBlank(listTtitle))
			titleView.setText(listTtitle);
		else {
			titleView.setVisibility(View.GONE);
		}
		cancelView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				dismiss();
			}
		});
	}

	@Override
	public void onDetachedFromWindow() 
	{
		super.onDetachedFromWindow();
	}


	/**
	 * A null array is ignored and the current list stays; Arrays.asList wraps the array, and the
	 * List overload copies its elements.
	 */
	public void setDataList(String[] newData)
	{
		if(newData == null)
		{
			return;
		}

		setDataList(Arrays.asList(newData));
	}

	public void setOnListDialogItemClickListener(OnItemClickListener listener)
	{
		this.itemClickListener = listener;
	}


	/**
	 * Items are copied into this dialog's own list, so later changes to the caller's list do not
	 * show. The first call attaches a new adapter; later calls clear and refill items, then notify
	 * the existing adapter.
	 */
	public void setDataList(List<String> newData)
	{
		if(newData == null)
		{
			return;
		}
		if(items == null)
		{
			items = new ArrayList<String>();
		}
		else
		{
			items.clear();
		}
		items.addAll(newData);

		if(adapter == null)
		{
			adapter = new ListAdapter();
			listView.setAdapter(adapter);
		}
		else
		{
			adapter.notifyDataSetChanged();
		}
	}

	public static interface OnItemClickListener
	{
		void onItemClick(int position);
	}

	public class ListAdapter extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			if(items != null)
			{
				return items.size();
			}
			return 0;
		}


		/**
		 * Every row id is 0; rows are told apart by position only.
		 */
		@Override
		public long getItemId(int id) 
		{
			return 0;
		}

		@Override
		public String getItem(int position) 
		{
			return items.get(position);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup root) 
		{
			View view;
			ItemViewHolder itemViewHolder;
			// Rows are recycled through the ItemViewHolder stored as the view's tag, so
			// findViewById runs once per inflated row.
			if(convertView == null)
			{
				itemViewHolder = new ItemViewHolder();
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.comm_view_list_dialog_item, null);
				itemViewHolder.nameView = convertView.findViewById(R.id.comm_tv_name);
				convertView.setTag(itemViewHolder);
				view = convertView;
			}
			else
			{
				itemViewHolder = (ItemViewHolder)convertView.getTag();
				view = convertView;
			}

			itemViewHolder.nameView.setText(getItem(position));
			// The listener is set on every bind so it captures this row's current position, e.g. a
			// recycled view now at position 3 reports 3, not its earlier position.
			itemViewHolder.nameView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					if(itemClickListener != null)
					{
						itemClickListener.onItemClick(position);
					}
					dismiss();
				}
			});


			return view;
		}

		public class ItemViewHolder
		{
			public TextView nameView;
		}
	}

}
