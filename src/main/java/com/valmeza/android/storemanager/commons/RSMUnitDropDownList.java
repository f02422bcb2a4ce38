/*
 * Shows a popup list of store units under an EditText and sends the chosen unit to a callback. The
 * constructor stores its inputs and calls setupPopup, which inflates the view, sorts the list by
 * unit name, binds DropDownAdapter and shows the window anchored to the field. A tap on an item is
 * handled by UnitDropDownItemClickListener, which gets this list.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RSMUnitDropDownList extends PopupWindow {

	PopupWindow popupWindow;
	private EditText anchorEdit;
	private View dropDownView;
	private Context context;
	/**
	 * The list is sorted in place by initList, so the caller's list changes order too.
	 */
	List<RSMSelectStoreModel> unitList;
	private ListView listView;

	RSMEmpCallbackInterface callback;
	public RSMUnitDropDownList(Context context, EditText anchorEdit, List<RSMSelectStoreModel> list,
			RSMEmpCallbackInterface callback) {
		super();
		this.context = context;
		this.anchorEdit = anchorEdit;
		this.unitList = list;
		this.callback = callback;
		setupPopup(this.context);
	}
	/**
	 * Constructing the object is enough to show the popup; initList must run first because it sets
	 * listView, which the adapter is then given.
	 */
	private void setupPopup(Context context) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		dropDownView = inflater.inflate(R.layout.unit_drop_down, null);
		initList();
		popupWindow = new PopupWindow(context);

		popupWindow.setContentView(dropDownView);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Fixed width of 350 px; the height follows the content.
		popupWindow.setWidth(350);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		DropDownAdapter adapter = new DropDownAdapter(unitList);
		listView.setAdapter(adapter);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAsDropDown(anchorEdit);		

	}  

	private void initList()   
	{  
		listView = (ListView)dropDownView.findViewById(R.id.dropDownList);  
		// Sorting happens before the adapter is created, so rows appear in name order.
		Collections.sort(unitList, new CustomComparator());  

		listView.setOnItemClickListener(new UnitDropDownItemClickListener(this));
	}

	/**
	 * ViewHolder for list items.
	 *
	 */
	private class ViewHolder {
		TextView nameText;
		ImageView checkMark;
		public ViewHolder(View v)
		{
			nameText = (TextView)v.findViewById(R.id.tv_task_name);
			checkMark = (ImageView) v.findViewById(R.id.checkMark);
		}
	}
	private class DropDownAdapter extends BaseAdapter{
		private LayoutInflater inflater; 
		private List<RSMSelectStoreModel> units;

		public DropDownAdapter(List<RSMSelectStoreModel> list) {
			this.units = list;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return units.size();
		}

		@Override
		public Object getItem(int position) {
			return units.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0; rows are told apart only by position.
			return 0;
		}

		@Override
		public View getView(int position, View view, ViewGroup viewGroup) {
			ViewHolder holder;
			// Reuses recycled rows: a new row gets a ViewHolder stored in its tag, and a reused
			// row reads it back.
			if(view == null){
				view = inflater.inflate(R.layout.task_dropdown_item, viewGroup, false);
				holder = new ViewHolder(view);
				view.setTag(holder);
			}else{
				holder = (ViewHolder) view.getTag();
			}
			// The check mark is always hidden, including on reused rows.
			holder.checkMark.setVisibility(View.GONE);
			holder.nameText.setText(units.get(position).getUnitName());
			return view;
		}
	}
	public class CustomComparator implements Comparator<RSMSelectStoreModel>
	{

		@Override
		public int compare(RSMSelectStoreModel first, RSMSelectStoreModel second) {
			// String.compareTo is case-sensitive, so "Zeta" sorts before "alpha". A null unit name
			// throws NullPointerException.
			return first.getUnitName().compareTo(second.getUnitName());
		}
	}
	/**
	 * Call back interface for UI call back
	 * 
	 */
	public interface RSMEmpCallbackInterface{
		/**
		 * This will be invoked when an item is selected
		 * @param rsmSelectStore
		 */
		public void onEmpCallback(RSMSelectStoreModel rsmSelectStore);
	}
}
