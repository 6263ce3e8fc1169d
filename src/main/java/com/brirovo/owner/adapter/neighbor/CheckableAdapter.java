/*
 * Shows Checkable items as rows of text, each with a check mark, and handles row taps as a single
 * choice. A tap clears every item's checked state, checks the tapped item, redraws the list and
 * then tells the OnItemCheckedListener.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.Checkable;

import java.util.List;

/**
 * 可设值选择的适配器
 *
 */
public class CheckableAdapter extends BaseAdapter<Checkable> implements View.OnClickListener{

	/**
	 * May be null, in which case a tap still updates the checked states.
	 */
	private OnItemCheckedListener listener;

	public CheckableAdapter(Context context, List<Checkable> list, OnItemCheckedListener listener) {
		super(context, list);
		this.listener = listener;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_report_note, null);
		}
		TextView textContent = SparseViewHelper.getView(convertView, R.id.reason);
		View checkedView = SparseViewHelper.getView(convertView, R.id.checked);
		Checkable checkable = getItem(position);
		
		if (checkable != null) {
			textContent.setText(checkable.getDescription());
			// INVISIBLE, not GONE, keeps the mark's space so the text never shifts between states.
			checkedView.setVisibility(checkable.isChecked() ? View.VISIBLE : View.INVISIBLE);
		}

		convertView.setOnClickListener(this);
		// The row carries its item under the item_report_note key. It is set on each bind so a
		// recycled row reports the item it now shows.
		convertView.setTag(R.layout.item_report_note, checkable);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		Checkable checkable = (Checkable) v.getTag(R.layout.item_report_note);
		// Clearing every item first leaves exactly the tapped one checked. The listener runs after
		// the redraw is requested, so it sees the new states.
		for(Checkable check: list) {
			check.setCheckedState(false);
		}
		checkable.setCheckedState(true);
		notifyDataSetChanged();
		
		if (listener != null) {
			listener.onItemChecked(checkable);
		}
		
	}
	
	/**
	 * Implemented by the owner to react to the newly checked item.
	 */
	public interface OnItemCheckedListener {
		public void onItemChecked(Checkable checkable);
	}

}
