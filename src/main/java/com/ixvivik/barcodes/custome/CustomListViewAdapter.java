package com.ixvivik.barcodes.custome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivik.barcodes.R;

import java.util.List;

/**
 * Shows each RowItem in the given row layout: its flag, its barcode prefix and its country name.
 * Filtering is ArrayAdapter's own, against RowItem.toString().
 */
public class CustomListViewAdapter extends ArrayAdapter<RowItem> {
	private int resourceId;

	public CustomListViewAdapter(Context context, int resourceId, List<RowItem> items) 
	{
		super(context, resourceId, items);
		this.resourceId = resourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is, so every field below must be set on each call or an old
		// row's values would show.
		if (convertView == null) {
			// Inflating against parent without attaching it gives the row the parent's layout
			// params; the ListView adds it itself.
			convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
		}
		// position indexes the current list, which after filtering is the filtered subset, not the
		// full item list.
		RowItem rowItem = getItem(position);
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(rowItem.getImage());
		((TextView) convertView.findViewById(R.id.title)).setText(rowItem.getTitle());
		((TextView) convertView.findViewById(R.id.desc)).setText(rowItem.getDesc());
		return convertView;
	}
}
