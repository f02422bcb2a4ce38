/*
 * Builds and shows a drop-down list anchored under an EditText, listing either plain strings or
 * RSMTaskListData names. Everything happens inside the constructor: it stores its inputs, and
 * setupPopup inflates the layout, wraps it in a ZoomView, binds the list and search field to
 * listener objects that receive this instance, picks the adapter and shows the popup. The popup
 * that is shown is the separate popupWindow field, not this object. Each row shows a check mark
 * when its text matches the anchor's current text exactly. Where the popup appears depends on
 * screen orientation and on the caller's anchorPosition.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RSMShiftTaskDropDown extends PopupWindow {

	private ListView dropDownList;
	StringListAdapter stringAdapter;
	TaskListAdapter taskAdapter;
	/**
	 * The caller's list, kept as passed, while taskList holds the copy that the adapter is built
	 * on.
	 */
	List<RSMTaskListData> taskDataList;
	/**
	 * The caller's list, kept as passed, while stringItems holds the copy that the adapter is
	 * built on.
	 */
	List<String> stringList;
	private EditText anchorEditText;
	private Context context;
	/**
	 * Used only to pick the popup offsets in setupPopup.
	 */
	private int anchorPosition;
	private View dropDownView;
	private String placeholderText = "~#^|$%&*!";
	/**
	 * Set only by the task-list constructor, before setupPopup runs, so that TaskListAdapter is
	 * chosen over StringListAdapter.
	 */
	boolean useTaskList = false;
	RSMTaskCallbackInterface callback;
	/**
	 * Only the first constructor sets this. It hides the search field and, in landscape, moves the
	 * popup for anchorPosition 0.
	 */
	private boolean hideSearch = false;
	PopupWindow popupWindow;
	EditText searchEditText;
	List<String> stringItems;
	List<RSMTaskListData> taskList;
	OnDismiss onDismissListener;
	private View zoomView;
	
	
	/**
	 * Returns whatever was last stored by setOnDismissListener(OnDismiss), or null if nothing was
	 * stored.
	 */
	public OnDismiss getOnDismissListener_2() {
		return onDismissListener;
	}

	/**
	 * Reads the context field, so every constructor assigns context before calling setupPopup.
	 */
	public View initialiseZoomView(View view) {

		FrameLayout mZoomView = new ZoomView(context);
		mZoomView.addView(view);

		return  mZoomView;
	}

	/**
	 * This overloads PopupWindow's setOnDismissListener, because it takes this class's own
	 * OnDismiss type. It only stores the listener. Since the popup is already shown by the time
	 * the constructor returns, a listener set here only takes part in events that come later.
	 */
	public void setOnDismissListener(OnDismiss onDismissListener) {
		this.onDismissListener = onDismissListener;
	}

	public interface OnDismiss {
		void onDismiss();
	}
	
	/**
	 * The order matters. bindViews needs dropDownView to be inflated, and the adapter can only be
	 * set after bindViews has assigned dropDownList.
	 */
	private void setupPopup(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

		dropDownView = inflater.inflate(R.layout.drop_down_list_fragment, null);
		zoomView = initialiseZoomView(dropDownView);
		bindViews();

		popupWindow = new PopupWindow(context);
		popupWindow.setContentView(zoomView);

		popupWindow.setHeight(ListView.LayoutParams.WRAP_CONTENT);
		// The width is in pixels, so the popup is 350 px wide whatever the screen density.
		popupWindow.setWidth(350);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(new CopyShiftCallback(this));
		if (useTaskList) {
			taskAdapter = new TaskListAdapter(taskList);
			dropDownList.setAdapter(taskAdapter);
		} else {
			stringAdapter = new StringListAdapter(stringItems);
			dropDownList.setAdapter(stringAdapter);
		}

		// This replaces the white ColorDrawable set above, so the final background is an empty
		// BitmapDrawable.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		// For example, in landscape with the search hidden and position 0, the popup sits at
		// offset (-50, -230) with gravity TOP. Position 0 with the search shown falls to a plain
		// drop-down, and positions 3 and above use (-100, -200). A negative position in landscape
		// matches no branch, so nothing is shown. In portrait, only positions above 5 are lifted,
		// by 450.
		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (hideSearch && anchorPosition == 0) {
				popupWindow.showAsDropDown(anchorEditText, -50, -230, Gravity.TOP);
			} else if (anchorPosition == 0 || anchorPosition == 1 || anchorPosition == 2) {
				popupWindow.showAsDropDown(anchorEditText);
			} else if (anchorPosition == 3 || anchorPosition == 4 || anchorPosition == 5) {
				popupWindow.showAsDropDown(anchorEditText, -100, -200, Gravity.TOP);
			} else if (anchorPosition > 5) {
				popupWindow.showAsDropDown(anchorEditText, -100, -200, Gravity.TOP);
			}
		} else {
			if (anchorPosition > 5) {
				popupWindow.showAsDropDown(anchorEditText, -100, -450, Gravity.TOP);
			} else {
				popupWindow.showAsDropDown(anchorEditText);
			}
		}
	}
	
	/**
	 * Takes the list before the anchor, which separates this constructor from the next one. It
	 * must set hideSearch before setupPopup, because bindViews reads it.
	 */
	public RSMShiftTaskDropDown(View mZoomView,Context context, List<String> item, EditText anchorEditText,int position, RSMTaskCallbackInterface callback) {
		super(context);
		this.hideSearch = true;
		// Copying the list throws NullPointerException when item is null.
		this.stringItems = new ArrayList<>(item);
		this.context = context;
		this.anchorEditText = anchorEditText;
		this.stringList = item;
		this.callback = callback;
		this.anchorPosition = position;
		setupPopup(this.context);
	}

	public RSMShiftTaskDropDown(View mZoomView, Context context, EditText anchorEditText, List<String> item, int position, RSMTaskCallbackInterface callback) {
		super(context);
		this.stringItems = new ArrayList<>(item);
		this.context = context;
		this.anchorEditText = anchorEditText;
		this.stringList = item;
		this.callback = callback;
		this.anchorPosition = position;
		setupPopup(this.context);
	}

	/**
	 * Sets useTaskList before setupPopup so the task adapter is installed over the copied list.
	 */
	public RSMShiftTaskDropDown(Context context, EditText anchorEditText, List<RSMTaskListData> item, int position, RSMTaskCallbackInterface callback) {
		super(context);
		this.useTaskList = true;
		this.taskList = new ArrayList<>(item);
		this.context = context;
		this.anchorEditText = anchorEditText;
		this.taskDataList = item;
		this.callback = callback;
		this.anchorPosition = position;
		setupPopup(this.context);
	}

	/**
	 * The search field is looked up in both branches and only its visibility differs. The text
	 * listener is attached even when the field is hidden.
	 */
	private void bindViews() {
		dropDownList = (ListView) dropDownView.findViewById(R.id.dropDownList);
		if (hideSearch) {
			searchEditText = (EditText) dropDownView.findViewById(R.id.searchValueEdt);
			searchEditText.setVisibility(View.GONE);
		} else {
			searchEditText = (EditText) dropDownView.findViewById(R.id.searchValueEdt);
		}
		searchEditText.addTextChangedListener(new AssociateShiftsCallback2(this));
		dropDownList.setOnItemClickListener(new ActionsClickListener(this));

	}

	/**
	 * Reuses rows through ItemViewHolder, so inflation and view lookups happen only for new rows.
	 * getItemId returns 0 for every row.
	 */
	class StringListAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private List<String> items;

		public StringListAdapter(List<String> items) {
			this.items = items;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder itemHolder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.task_dropdown_item, parent, false);
				itemHolder = new ItemViewHolder(convertView);
				convertView.setTag(itemHolder);
			} else {
				itemHolder = (ItemViewHolder) convertView.getTag();
			}
			itemHolder.nameView.setText(items.get(position));
			// The match is exact and case-sensitive. "Stocking" checks the row when the anchor
			// reads "Stocking", but not when it reads "stocking". A null entry in the list throws
			// here.
			if (items.get(position).equals(anchorEditText.getText().toString())) {
				itemHolder.checkView.setVisibility(View.VISIBLE);
			} else {
				itemHolder.checkView.setVisibility(View.GONE);
			}
			return convertView;
		}

	}

	/**
	 * Same row-reuse and check-mark rules as StringListAdapter, keyed on each task's getName().
	 */
	class TaskListAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private List<RSMTaskListData> taskItems;

		public TaskListAdapter(List<RSMTaskListData> taskItems) {
			this.taskItems = taskItems;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return taskItems.size();
		}

		@Override
		public Object getItem(int position) {
			return taskItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder itemHolder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.task_dropdown_item, parent, false);
				itemHolder = new ItemViewHolder(convertView);
				convertView.setTag(itemHolder);
			} else {
				itemHolder = (ItemViewHolder) convertView.getTag();
			}
			itemHolder.nameView.setText(taskItems.get(position).getName());
			// The comparison is called on the anchor text, so a task with a null name shows no
			// check mark instead of throwing.
			if (anchorEditText.getText().toString().equals(taskItems.get(position).getName())) {
				itemHolder.checkView.setVisibility(View.VISIBLE);
			} else {
				itemHolder.checkView.setVisibility(View.GONE);
			}
			return convertView;
		}

	}

	/**
	 * Plain String.compareTo order, which is case-sensitive: "Z" sorts before "a" because
	 * uppercase letters have lower char values.
	 */
	public class CustomComparator implements Comparator<String> {
		@Override
		public int compare(String o1, String o2) {
			return o1.compareTo(o2);
		}
	}

	/**
	 * Caches the name and check-mark views of one task_dropdown_item row so that recycled rows
	 * skip findViewById.
	 */
	private class ItemViewHolder {
		TextView nameView;
		ImageView checkView;

		public ItemViewHolder(View convertView) {
			nameView = (TextView) convertView.findViewById(R.id.tv_task_name);
			checkView = (ImageView) convertView.findViewById(R.id.checkMark);
		}
	}

	/**
	 * Supplied to every constructor and kept in the package-visible callback field.
	 */
	public interface RSMTaskCallbackInterface {

		void onTaskCallback(String taskCode, RSMTaskListData taskList);

	}
}
